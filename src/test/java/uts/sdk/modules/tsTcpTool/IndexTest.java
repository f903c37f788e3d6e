/*
 * Checks the plug-in's log-level switch by what it prints to System.out: an unknown level is
 * reported as invalid only while logging is on. After each test, System.out is restored and the
 * level set back to OFF.
 */
package uts.sdk.modules.tsTcpTool;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class IndexTest {
    private final PrintStream out = System.out;

    @After
    public void restore() {
        System.setOut(out);
        // The level is shared across tests, so it is left off for the ones that follow.
        IndexKt.getUtsSetTcpPluginLogLevel().invoke("OFF");
    }

    /** What the plug-in logs on the host console while it refuses an unknown level. */
    private String logOfUnknownLevel() {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        // verbose is not a level the plug-in accepts, so it logs the refusal when logging is on.
        IndexKt.getUtsSetTcpPluginLogLevel().invoke("verbose");
        System.setOut(out);
        return console.toString().trim();
    }

    @Test
    public void logLevelSwitchesThePluginLogOnAndOff() {
        IndexKt.getUtsSetTcpPluginLogLevel().invoke("DEBUG");
        assertEquals("[TCP_TOOL_PLUGIN] log level is not valid: verbose", logOfUnknownLevel());
        IndexKt.getUtsSetTcpPluginLogLevel().invoke("OFF");
        assertEquals("", logOfUnknownLevel());
        // After debug is set through the JS entry point, the empty level passed next still leaves
        // logging on, as the final check shows.
        IndexKt.utsSetTcpPluginLogLevelByJs("debug");
        IndexKt.getUtsSetTcpPluginLogLevel().invoke("");
        assertEquals("[TCP_TOOL_PLUGIN] log level is not valid: verbose", logOfUnknownLevel());
    }
}
