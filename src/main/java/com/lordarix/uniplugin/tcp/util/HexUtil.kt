/*
 * Converts byte arrays to uppercase hex strings and back, two characters per byte, high nibble
 * first; null input gives null.
 */
package com.lordarix.uniplugin.tcp.util

object HexUtil {
    private val hexChars = charArrayOf(
        '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'A', 'B',
        'C', 'D', 'E', 'F'
    )

    fun bytesToHex(bytes: ByteArray?): String? {
        bytes ?: return null
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF maps negative bytes into 0..255, so -1 becomes "FF".
            val v: Int = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = HexUtil.hexChars[v ushr 4]
            hexChars[j * 2 + 1] = HexUtil.hexChars[v and 0x0F]
        }
        return String(hexChars)
    }

    fun hexToBytes(hexString: String?): ByteArray? {
        hexString ?: return null
        var bytes: ByteArray? = null
        // Odd-length input returns null; a non-hex character makes toInt(16) throw.
        if (hexString.length % 2 == 0) {
            bytes = ByteArray(hexString.length / 2)
            var i = 0
            while (i < hexString.length) {
                // For "7F" this is 7 shl 4 or 15 = 127.
                bytes[i / 2] =
                    (hexString[i].toString().toInt(16) shl 4 or hexString[i + 1].toString()
                        .toInt(16)).toByte()
                i += 2
            }
        }
        return bytes
    }
}
