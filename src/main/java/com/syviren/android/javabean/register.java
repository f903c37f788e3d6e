package com.syviren.android.javabean;

/**
 * The answer of the communication (push) registration; ApiHttpClient.register parses it, but
 * nothing reads its fields.
 */
public class register {
}
