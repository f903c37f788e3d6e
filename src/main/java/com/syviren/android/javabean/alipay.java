package com.syviren.android.javabean;

/**
 * Alipay payment parameters for an order. The Alipay step is not wired up, so nothing reads them.
 */
public class alipay {
}
