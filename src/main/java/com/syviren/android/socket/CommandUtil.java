/*
 * Turns a Command into frame bytes. It draws a random serial number and fills a WriteCommand (code
 * 0x16), or a ReadCommand (code 0x15) for QueryLock, then returns what Bind produces.
 */
package com.syviren.android.socket;

import java.util.Random;

public class CommandUtil {
    /**
     * 根据指定的cmd拼接为指令
     *
     * @param HardCode 硬件模块号
     * @return
     */
    public static byte[] CreateCommand(String HardCode, Command cmd, short value) {
        // A new Random on each call; nextInt(32000) keeps the serial in 0..31999, so it always
        // fits a non-negative short.
        Random r = new Random();
        short sn = (short) r.nextInt(32000);// 随机获得一个0-31999的流水号
        switch (cmd) {
            // Each mode command makes two AddData calls, with 4104 and 4105, carrying the same
            // constant. Only that constant differs between modes, and value goes unused.
            case Stop:
                WriteCommand scmd = new WriteCommand(HardCode, sn, (byte) 0x16);
                scmd.AddData((short) 4104, (byte) 1, (short) -29836);
                scmd.AddData((short) 4105, (byte) 1, (short) -29836);
                return scmd.Bind();
            case Man:
                WriteCommand mcmd = new WriteCommand(HardCode, sn, (byte) 0x16);
                mcmd.AddData((short) 4104, (byte) 1, (short) -29834);
                mcmd.AddData((short) 4105, (byte) 1, (short) -29834);
                return mcmd.Bind();
            case Auto:
                WriteCommand acmd = new WriteCommand(HardCode, sn, (byte) 0x16);
                acmd.AddData((short) 4104, (byte) 1, (short) -29835);
                acmd.AddData((short) 4105, (byte) 1, (short) -29835);
                return acmd.Bind();
            case Start:
                WriteCommand cmd2 = new WriteCommand(HardCode, sn, (byte) 0x16);
                cmd2.AddData((short) 4104, (byte) 1, (short) -29831);
                cmd2.AddData((short) 4105, (byte) 1, (short) -29831);
                return cmd2.Bind();
            case Load:
                WriteCommand cmd3 = new WriteCommand(HardCode, sn, (byte) 0x16);
                cmd3.AddData((short) 4104, (byte) 1, (short) -29828);
                cmd3.AddData((short) 4105, (byte) 1, (short) -29828);
                return cmd3.Bind();
            case Mains:
                WriteCommand cmd4 = new WriteCommand(HardCode, sn, (byte) 0x16);
                cmd4.AddData((short) 4104, (byte) 1, (short) -29827);
                cmd4.AddData((short) 4105, (byte) 1, (short) -29827);
                return cmd4.Bind();
            case UnLock:
                WriteCommand cmd5 = new WriteCommand(HardCode, sn, (byte) 0x16);
                // UnLock is the only case that uses value, sent with 288 and followed by 1 with
                // 289; QueryLock reads 288.
                cmd5.AddData((short) 288, (byte) 1, value);
                cmd5.AddData((short) 289, (byte) 1, (short) 0x01);
                return cmd5.Bind();
            case QueryLock:
                ReadCommand readCmd = new ReadCommand(HardCode, sn, (byte) 0x15);
                readCmd.AddData((short) 288, (byte) 1);
                return readCmd.Bind();
            // A null cmd throws NullPointerException at the switch; a constant without a case gets
            // an empty array.
            default:
                return new byte[0];
        }

    }
}
