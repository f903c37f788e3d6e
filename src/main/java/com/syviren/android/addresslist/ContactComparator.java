/*
 * Orders strings by their first character, upper-cased. Strings starting with A–Z come before all
 * others, and within each group they are ordered by char code. For example, "b…" sorts before
 * "#…", and "A…" sorts before "c…".
 */
package com.syviren.android.addresslist;

import java.util.Comparator;

/**
 * 组织机构按字典排序
 *
 */
public class ContactComparator implements Comparator<String> {

    public int compare(String o1, String o2) {
        int n1 = (("" + o1.charAt(0)).toUpperCase()).hashCode();
        int n2 = (("" + o2.charAt(0)).toUpperCase()).hashCode();
        //判断是否为英文
        boolean b1 = n1 >= 65 && n1 <= 90;
        boolean b2 = n2 >= 65 && n2 <= 90;
        if (!b1 && b2) {//a在后 b在前
            return 1;
        }
        if (b1 && !b2) {//a在前 b在后
            return -1;
        }
        return n1 - n2;
    }
}
