package start;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.RestServer;

/**
 * The start command: starts the REST server stand-in on 127.0.0.1, then runs a screen under
 * Robolectric (StartScreen), which prints the texts it shows and writes its picture to a PNG.
 *
 *   mvn -q test-compile exec:java -Dexec.mainClass=start.Start -Dexec.classpathScope=test \
 *       -Dexec.args="[activity class] [key=value ...] [--answer path=body ...]"
 *
 * Without a class it starts the manifest's launcher. Each key=value is a string extra of the
 * starting intent; each --answer sets the server's answer (status 200) to a path.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        String activity = "";
        List<String> extras = new ArrayList<>();
        RestServer server = RestServer.start();
        Result result;
        try {
            for (int i = 0; i < args.length; i++) {
                if (args[i].equals("--answer") && i + 1 < args.length) {
                    String[] a = args[++i].split("=", 2);
                    server.answer(a[0], 200, a.length > 1 ? a[1] : "");
                } else if (args[i].contains("=")) {
                    extras.add(args[i]);
                } else {
                    activity = args[i];
                }
            }
            // what surefire's argLine sets for the tests
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
            if (System.getProperty("maven.repo.local") == null)
                System.setProperty("maven.repo.local", System.getProperty("user.home") + "/.m2/repository");
            // the screen runs in Robolectric's own class loader: it reads these
            System.setProperty("start.url", server.url());
            System.setProperty("start.activity", activity);
            System.setProperty("start.extras", String.join("\n", extras));
            System.setProperty("start.png", new File(System.getProperty("buildDir", "target"), "start.png").getAbsolutePath());
            System.out.println("server: " + server.url());
            result = new JUnitCore().run(StartScreen.class);
            for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        } finally {
            server.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
