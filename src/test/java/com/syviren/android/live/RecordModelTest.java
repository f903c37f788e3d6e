package com.syviren.android.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.syviren.android.javabean.RecordModel;

import org.junit.Test;

import java.util.Base64;

/** The alarm bitfield a unit reports: Base64 bytes, last byte first, one hex digit per alarm. */
public class RecordModelTest {
    private static String b64(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
        return Base64.getEncoder().encodeToString(b);
    }

    @Test
    public void bytesAreReadLastFirst() {
        assertEquals("0A FF 01 ", RecordModel.Base64ToHexString(b64(0x01, 0xFF, 0x0A)));
    }

    @Test
    public void codesTwoToFiveAreWarningsAtTheirPosition() {
        String[] w = RecordModel.WarningTexts;
        // last byte first: 02 30 45 -> "023045": positions 1 (2), 2 (3), 4 (4), 5 (5)
        assertArrayEquals(new String[]{w[1], w[2], w[4], w[5]}, RecordModel.GetWarnings(b64(0x45, 0x30, 0x02)));
        // 1, 6 and hex letters are no warnings
        assertEquals(0, RecordModel.GetWarnings(b64(0x16, 0xAB, 0x10)).length);
    }
}
