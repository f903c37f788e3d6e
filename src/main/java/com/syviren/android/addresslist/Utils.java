/*
 * Builds a pinyin spelling of a name for grouping the address book, one character at a time. Each
 * Chinese character becomes its first reading and anything else is copied unchanged.
 */
package com.syviren.android.addresslist;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 通讯录工具：把名字转成拼音，用于按首字母分组
 */
public class Utils {

    /**
     * Chinese characters become their pinyin (lower case, no tone); other characters stay as they are.
     */
    public static String getPingYin(String inputString) {
        // Lower case without tone marks, so 中 becomes zhong.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder output = new StringBuilder();
        // A null input throws NullPointerException here.
        for (char c : inputString.toCharArray()) {
            try {
                // A character with several readings gets several strings, and only pinyin[0] is
                // used. A non-Chinese character gives null and is appended as it is.
                String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                output.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Only thrown for an invalid format combination; the character is kept rather than
                // lost.
                output.append(c);
            }
        }
        return output.toString();
    }
}
