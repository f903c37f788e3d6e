package com.syviren.android.javabean;

/**
 * The same answer envelope as Result, under the name the log and contact screens use.
 */
public class ResultContact extends Result {
}
