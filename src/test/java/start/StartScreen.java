/*
 * Shows one screen under Robolectric and reports it for start.Start. It points the app's two HTTP
 * clients at start.url, then builds the activity named in start.activity, or the manifest's
 * launcher, with the string extras from start.extras. It runs the main looper for about two
 * seconds, prints every visible text and draws the window into the PNG at start.png. All input
 * comes through system properties, which Start sets before it runs this class.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The screen that start.Start runs (not a test: its name keeps it out of the test run). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void show() throws Exception {
        String url = System.getProperty("start.url");
        // This client gets the URL with a /%s placeholder appended, the Retrofit one below with a
        // trailing slash; call skips either if its class is absent.
        call("com.syviren.android.apis.ApiHttpClient", null, "setApiUrl", url + "/%s");
        // The Retrofit setter lives on the Kotlin companion object, so it is invoked on the
        // Companion field of RetrofitClient.
        call("com.calvavia.mvvm.api.retrofit.RetrofitClient$Companion", "com.calvavia.mvvm.api.retrofit.RetrofitClient",
                "setBASE_URL", url + "/");

        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity");
        // Start passes an empty name when no class was given, which falls back to the launcher
        // activity.
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
            if (launcher == null) throw new IllegalStateException("the manifest has no launcher: name an activity class");
            name = launcher.activityInfo.name;
        }
        Intent intent = new Intent(context, Class.forName(name));
        // Extras are newline-separated key=value pairs; an empty property splits into one empty
        // string, which is skipped. Only the first '=' splits, so a=b=c gives key a and value b=c.
        for (String extra : System.getProperty("start.extras").split("\n")) {
            if (!extra.isEmpty()) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        // visible() attaches the window so the views are laid out and have a size to draw.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().visible().get();
        // let the answers of the server reach the screen
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Each pass runs whatever other threads have posted to the main looper by then, every
            // 50 ms until the two seconds are up.
            shadowOf(Looper.getMainLooper()).idle();
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + name);
        printTexts(root);
        // Each size is at least 1 because createBitmap rejects zero width or height.
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File png = new File(System.getProperty("start.png"));
        // Creates the output directory if the build directory does not have it yet.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }

    /** Calls the static-like setter owner.method(value) if the class is in the build; holder names a class whose static field holds owner. */
    private static void call(String owner, String holder, String method, String value) throws Exception {
        Class<?> c;
        try {
            c = Class.forName(owner);
        } catch (ClassNotFoundException e) {
            // A missing class is skipped, so a build may lack either client.
            return;
        }
        // With no holder the target is null and the method is called as a static one.
        Object target = holder == null ? null : Class.forName(holder).getField("Companion").get(null);
        c.getMethod(method, String.class).invoke(target, value);
    }

    private static void printTexts(View v) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty EditText prints its hint instead, so input fields still show what they ask
            // for.
            CharSequence s = t.getText().length() == 0 && t instanceof EditText ? t.getHint() : t.getText();
            if (s != null && s.length() > 0) System.out.println(s);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
