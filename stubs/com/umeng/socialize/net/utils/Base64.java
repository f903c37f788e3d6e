// Stand-in for Umeng Share's Base64 helper: a lenient decoder that takes the standard and the
// URL-safe alphabet, skips whitespace and other characters outside them, and needs no padding.
package com.umeng.socialize.net.utils;

import java.io.ByteArrayOutputStream;

public class Base64 {
    public static byte[] decodeBase64(String text) {
        if (text == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '=') break;
            int v = valueOf(c);
            if (v < 0) continue;
            buffer = ((buffer << 6) | v) & 0xFFFF;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xFF);
            }
        }
        return out.toByteArray();
    }

    private static int valueOf(char c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == '+' || c == '-') return 62;
        if (c == '/' || c == '_') return 63;
        return -1;
    }
}
