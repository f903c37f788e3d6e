/*
 * Static helpers for building and reading byte frames: converting between List<Byte> and byte[],
 * splitting a byte stream at a marker, encoding and decoding integers in either byte order, hex
 * and binary dumps, and Cast, which picks a decoder from a type-name string. Split builds each
 * chunk with InsertRange, AddRange, Take and ToByteArray. Cast sends the bytes to the ByteTo*
 * decoders or ByteToHexString. No state is kept. InsertRange and AddRange change the list passed
 * in and return it.
 */
package com.syviren.android.socket;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ByteUtils {

    /**
     * 插入字节列表
     *
     * @param lst    源列表
     * @param index  插入的索引
     * @param rnglst 要插入的列表
     * @return
     */
    public static List<Byte> InsertRange(List<Byte> lst, int index, List<Byte> rnglst) {
        // An empty range returns lst untouched. Otherwise items go in at index, index+1 and so on,
        // keeping their order, so index must lie within 0..lst.size() or add throws
        // IndexOutOfBoundsException.
        if (rnglst.size() <= 0) {
            return lst;
        }
        for (int i = 0; i < rnglst.size(); i++) {
            lst.add(index + i, rnglst.get(i));
        }
        return lst;
    }

    /**
     * 插入字节列表
     *
     * @param lst    源列表
     * @param index  插入的索引
     * @param rnglst 要插入的列表
     * @return
     */
    public static List<Byte> InsertRange(List<Byte> lst, int index, byte[] rnglst) {
        if (rnglst.length <= 0) {
            return lst;
        }
        for (int i = 0; i < rnglst.length; i++) {
            lst.add(index + i, rnglst[i]);
        }
        return lst;
    }

    /**
     * 将字节列表追加到list中去
     *
     * @param lst
     * @param rnglst
     * @return
     */
    public static List<Byte> AddRange(List<Byte> lst, List<Byte> rnglst) {
        if (rnglst.size() <= 0) {
            return lst;
        }
        for (int i = 0; i < rnglst.size(); i++) {
            lst.add(rnglst.get(i));
        }
        return lst;
    }

    /**
     * 将字节列表追加到list中去
     *
     * @param lst
     * @param rnglst
     * @return
     */
    public static List<Byte> AddRange(List<Byte> lst, byte[] rnglst) {
        if (rnglst.length <= 0) {
            return lst;
        }
        for (int i = 0; i < rnglst.length; i++) {
            lst.add(rnglst[i]);
        }
        return lst;
    }

    /**
     * 获取字节列表中第一个字节开始，指定数量的的字节列表（以字节为单位）
     *
     * @param lst   字节列表
     * @param count 字节数量
     * @return
     */
    public static List<Byte> Take(List<Byte> lst, int count) {
        // When the list holds no more than count bytes, the same list object comes back rather
        // than a copy, so changes to the result reach the caller's list.
        if (lst.size() <= count) {
            return lst;
        }
        List<Byte> lst2 = new ArrayList<Byte>();
        for (int i = 0; i < count; i++) {
            lst2.add(lst.get(i));
        }
        return lst2;
    }

    /**
     * 获取字节列表中第一个字节开始，指定数量的的字节列表（以字节为单位）
     *
     * @param lst   字节列表
     * @param count 字节数量
     * @return
     */
    public static List<Byte> Take(byte[] lst, int count) {
        List<Byte> lst2 = new ArrayList<Byte>();
        // Unlike the list overload, this always builds a new list holding at most count bytes.
        if (lst.length <= count) {
            for (int i = 0; i < lst.length; i++) {
                lst2.add(lst[i]);
            }
            return lst2;
        }
        for (int i = 0; i < count; i++) {
            lst2.add(lst[i]);
        }
        return lst2;
    }

    public static byte[] ToByteArray(List<Byte> lst) {
        // Null or empty input yields null, not an empty array.
        if (lst == null || lst.size() < 1) {
            return null;
        }
        byte[] r = new byte[lst.size()];
        for (int i = 0; i < lst.size(); i++) {
            r[i] = lst.get(i);
        }
        return r;
    }

    /**
     * 分割字节数组为按照分割标记的为分割点数组
     *
     * @param data  字节数组
     * @param split 分割标记
     * @return
     */
    public static List<byte[]> Split(byte[] data, byte[] split) {
        List<byte[]> dlst = new ArrayList<byte[]>();
        // Data no longer than the marker is returned whole as one element, even if it equals the
        // marker.
        if (data.length <= split.length) {
            dlst.add(data);
            return dlst;
        }
        List<Byte> buff = new ArrayList<Byte>();
        // s counts marker bytes matched so far; those bytes stay out of buff until the match
        // completes or fails.
        int s = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i] == split[s]) {
                s++;
                if (s != split.length) {
                    continue;
                }
                // A full marker closes the current chunk, which is emitted with the marker put in
                // front; back-to-back markers emit nothing because buff is empty.
                if (buff.size() > 0) {
                    InsertRange(buff, 0, split);
                    dlst.add(ToByteArray(buff));
                    buff = new ArrayList<Byte>();
                }
                s = 0;
                continue;
            }
            // On a mismatch the held-back partial marker bytes go into buff as data, then the
            // current byte either starts a new match or is appended.
            AddRange(buff, ByteUtils.Take(split, s));
            if (data[i] == split[0]) {
                s = 1;
            } else {
                s = 0;
                buff.add(data[i]);
            }
        }
        // 最后尾部没有匹配，但是会有一部分split segment的情况
        AddRange(buff, ByteUtils.Take(split, s));
        // Every emitted chunk starts with the marker, even the bytes before the first marker: data
        // AA 55 01 02 AA 55 03 with marker AA 55 gives [AA 55 01 02] and [AA 55 03].
        if (buff.size() > 0) {
            InsertRange(buff, 0, split);
            dlst.add(ToByteArray(buff));
        }
        return dlst;
    }

    /**
     * short 转成 byte
     *
     * @param number    需要转换的值
     * @param bitOrder  字节顺序
     *                  Little表示低字节在前
     *                  Big表示高字节在前
     * @return
     */
    public static byte[] ShortToByte(short number, BitOrder bitOrder) {
        // 0x1234 gives 12 34 for Big and 34 12 for Little.
        byte[] b = new byte[2];
        switch (bitOrder) {
            case Big:
                b[1] = (byte) (number & 0xFF);
                b[0] = (byte) ((number >> 8) & 0xFF);
                break;
            case Little:
                b[0] = (byte) (number & 0xFF);
                b[1] = (byte) ((number >> 8) & 0xFF);
                break;
        }
        return b;
    }

    /**
     * 字节求和
     *
     * @param list 求和的数组，求和结果截取为short
     * @return
     */
    public static short Sum(List<Byte> list) {
        // Bytes are summed as unsigned 0..255 in an int and the total is cut to 16 bits, so 0xFF
        // plus 0x01 gives 256 and a total of 65536 wraps to 0.
        int res = 0;
        for (byte b : list) {
            res += (b & 0xFF);
        }
        return (short) (res);
    }

    /**
     * 字节列表转字符串
     *
     * @param b 字节数组
     */
    public static String ByteToHexString(byte[] b) {

        if (b == null) {
            throw new IllegalArgumentException(
                    "Argument b ( byte array ) is null! ");
        }
        // Each byte becomes two uppercase hex digits and a space, trailing space included: {0x0A,
        // 0xFF} gives "0A FF ". An empty array gives an empty string.
        String str = "";
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            str += hex + ' ';
        }
        return str.toUpperCase();
    }

    /**
     * 字节列表转2进制字符串
     *
     * @param b 字节数组
     */
    public static String ByteToBinaryString(byte[] b) {

        if (b == null) {
            throw new IllegalArgumentException(
                    "Argument b ( byte array ) is null! ");
        }
        String str = "";
        for (int i = 0; i < b.length; i++) {
            // Adding 0x100 forces nine binary digits, so substring(1) leaves exactly eight,
            // zero-padded: 0x05 becomes 100000101, then 00000101.
            str += Integer.toBinaryString((b[i] & 0xFF) + 0x100).substring(1);
        }
        return str;
    }

    /**
     * 将2字节转换为Short数字
     *
     * @param b        需要转换的字节
     * @param bitOrder 字节顺序
     * @return
     */
    public static short ByteToShort(byte[] b, BitOrder bitOrder) {
        // Only b[0] and b[1] are read and the result is signed: Big {0xFF, 0xFE} gives -2, and
        // Little treats b[1] as the high byte.
        short h = (short) (b[0] & 0xFF);
        short l = (short) (b[1] & 0xFF);

        switch (bitOrder) {
            case Big:
                return (short) ((h << 8) | l);
            case Little:
                return (short) ((l << 8) | h);
        }
        return 0;
    }

    /**
     * 将2字节转换为无符号Short数字
     *
     * @param b        需要转换的字节
     * @param bitOrder 字节顺序
     * @return
     */
    public static int ByteToUShort(byte[] b, BitOrder bitOrder) {
        int h;
        int l;
        switch (bitOrder) {
            case Big:
                // b[0] << 8 sign-extends, but the final & 0xFFFF removes that: Big {0xFF, 0xFE}
                // gives -256 + 254 = -2, masked to 65534.
                h = b[0] << 8;
                l = b[1] & 0xFF;
                return (h + l) & 0xFFFF;
            case Little:
                h = b[1] << 8;
                l = b[0] & 0xFF;
                return (h + l) & 0xFFFF;
        }
        return 0;
    }

    /**
     * 将4字节转换成int
     *
     * @param b
     * @param bitOrder
     */
    public static int ByteToInt(byte[] b, BitOrder bitOrder) {
        // Uses the first four bytes. With Big b[0] is the highest; otherwise b[0] is the lowest,
        // so [78,56,34,12] gives 0x12345678.
        if (bitOrder == BitOrder.Big) {
            return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | b[3] & 0xFF;
        }
        int i = b[0] & 0xFF |
                (b[1] & 0xFF) << 8 |
                (b[2] & 0xFF) << 16 |
                (b[3] & 0xFF) << 24;
        return i;
    }

    public static int ByteToInt2(byte[] b) {
        // Always little-endian and unsigned over the first two bytes: {0x34, 0x12} gives 0x1234.
        int i = (b[0] & 0xFF) |
                (b[1] & 0xFF) << 8;
        return i;
    }

    public static byte[] ByteToByte(byte[] b) {
        // Swaps b[0] and b[1] in place and returns the same array, so the caller's array changes
        // too.
        byte tmp = b[0];
        b[0] = b[1];
        b[1] = tmp;
        return b;
    }

    /**
     * 字节转LONG
     * @param array
     * @param bitOrder
     * @return
     * */
    public static long ByteToLong(byte[] array, BitOrder bitOrder) {
        // Reads in ByteBuffer's default big-endian order. flip moves the position back to 0 so
        // getLong reads what put wrote. array needs exactly 8 bytes: more makes put throw
        // BufferOverflowException, fewer makes getLong throw BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.put(array, 0, array.length);
        buffer.flip();//need flip
        return buffer.getLong();
    }


    public static float ByteToFloat(byte[] array, BitOrder bitOrder) {
        // Same scheme with a 4-byte buffer, so exactly 4 bytes are read big-endian as a float.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.put(array, 0, array.length);
        buffer.flip();//need flip
        return buffer.getFloat();
    }

    public static double ByteToDouble(byte[] array, BitOrder bitOrder) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.put(array, 0, array.length);
        buffer.flip();//need flip
        return buffer.getDouble();
    }

    /**
     * 将各种字节转换成各种数据类型
     *
     * @param b         字节
     * @param datatype  数据类型
     *                  支持：short,int,long,float,double,ushort,xshort,hex,string
     * @param decimal   小数位数
     * @param bitOrder  字节顺序
     */
    public static Object Cast(byte[] b, String datatype,int decimal, BitOrder bitOrder) {
        // Integer types return a boxed value when decimal is 0 and a Double divided by 10^decimal
        // otherwise: a short of 1234 with decimal 2 gives 12.34. A null datatype throws
        // NullPointerException, and an unknown name returns Integer 0.
        switch (datatype.toLowerCase()) {
            case "short":
                if (decimal == 0)
                    return ByteToShort(b, bitOrder);
                else
                    return ByteToShort(b, bitOrder) / Math.pow(10, decimal);
            case "int":
                if (decimal == 0)
                    return ByteToInt(b, bitOrder);
                else
                    return ByteToInt(b, bitOrder) / Math.pow(10, decimal);
            case "long":
                if (decimal == 0)
                    return ByteToLong(b, bitOrder);
                else
                    return ByteToLong(b, bitOrder) / Math.pow(10, decimal);
            // float is always divided, by 1 when decimal is 0; double does not use decimal.
            case "float": return ByteToFloat(b,bitOrder)/Math.pow(10,decimal);
            case "double": return ByteToDouble(b,bitOrder);
            case "ushort":
                if (decimal == 0)
                    return ByteToUShort(b, bitOrder);
                else
                    return (double)ByteToUShort(b, bitOrder) / Math.pow(10, decimal);
            case "xshort":
                // xshort reads bit 15 as a sign and bits 0-11 as the magnitude: num/2^15 truncates
                // to 1 only when bit 15 is set, and the modulo drops bits 12-14. Example: 0x8064
                // (32868) with decimal 1 gives 100 / 10, negated to -10.0.
                double num= ByteToUShort(b, bitOrder);
                double numN=num/Math.pow(2,15);//正负
                double num2=(num%(Math.pow(2,12))/Math.pow(10, decimal));
                return (int)numN==0 ? num2:(-1)*num2;
            case "hex":return ByteToHexString(b);
            case "string":
                // Decodes with the platform default charset, then removes every NUL character, so
                // zero-padded text fields shrink to their text.
                String res= new String(b);
                res=res.replace("\0","");//去掉字符串消除无效字符
                return res;
        }
        return 0;
    }

    public static byte[] Copy(byte[] src, int start, int len) {
        // Copies len bytes of src starting at start; a range outside src makes System.arraycopy
        // throw IndexOutOfBoundsException.
        byte[] dest = new byte[len];
        System.arraycopy(src, start, dest, 0, len);
        return dest;
    }
}
