package com.syviren.android.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper's due tasks until a condition holds: the app's HTTP client and the hub
 * answer on background threads and post their results to the main looper. The wait is generous: CI
 * runs four test JVMs on two cores, where a log-in's round trips alone took 2.5 s here.
 */
public final class Idle {
    public static final long TIMEOUT_MS = 20000;

    private Idle() {
    }

    public static void until(BooleanSupplier condition) {
        until(condition, TIMEOUT_MS);
    }

    public static void until(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
