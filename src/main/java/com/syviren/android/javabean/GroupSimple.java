package com.syviren.android.javabean;

/**
 * One group of a Tweet; nothing reads its fields.
 */
public class GroupSimple {
}
