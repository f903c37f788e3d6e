package com.calvavia.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvavia.mvvm.api.HttpUtil;
import com.calvavia.mvvm.bean.ChooseBean;
import com.calvavia.mvvm.ui.general.MyPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.RestServer;

/** The configuration screens' test helpers: the server stand-in, opening screens, menus, the picker. */
public final class Calvavia {
    private static RestServer server;

    private Calvavia() {
    }

    /** One server for the whole run (RetrofitClient takes its base URL once), emptied for each test. */
    public static synchronized RestServer server() {
        if (server == null) {
            try {
                server = RestServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            HttpUtil.setBaseUrl(server.url() + "/");
        }
        return server;
    }

    public static void reset() {
        server().reset();
    }

    /** The server answers path with success and data (JSON). */
    public static void answer(String path, String data) {
        server().answer(path, 200, "{\"success\":true,\"errorCode\":0,\"data\":" + data + "}");
    }

    /** The form the app sent to path (waits for it), once the screen has taken the answer. */
    public static Map<String, String> sent(String path) {
        RestServer.Request request = server().awaitRequest(path, Idle.TIMEOUT_MS);
        assertNotNull("nothing sent to " + path, request);
        // the answer is read on the app's request threads before it reaches the main thread
        for (long end = System.currentTimeMillis() + Idle.TIMEOUT_MS; requestRunning() && System.currentTimeMillis() < end; ) {
            sleep();
        }
        idle();
        return request.form;
    }

    public static void nothingSent(String path) {
        idle();
        for (RestServer.Request r : server().journal()) assertNull("sent to " + path, r.path.equals("/" + path) ? r : null);
    }

    /** Runs the main looper until the app's requests have come back. */
    public static void idle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean requestRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            boolean requestThread = t.getName().startsWith("OkHttp") || t.getName().startsWith("DefaultDispatcher-worker");
            if (requestThread && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static <A extends Activity> A open(Class<A> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        A a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** Opens the screen that from started last, with the intent it used. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        intent = copy(intent);
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A a = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent as the other screen receives it: through a parcel, so no object is shared. */
    public static Intent copy(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Taps view id, then opens the screen that it started. */
    public static <A extends Activity> A tapAndOpen(Activity from, int id) {
        tap(from.findViewById(id));
        return opened(from);
    }

    /** Taps view id and checks that it started screen cls (not opened). */
    public static void assertOpens(Activity from, int id, Class<?> cls) {
        tap(from.findViewById(id));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** Taps the toolbar's back arrow. */
    public static void back(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.tb_main);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) Tap.on(toolbar.getChildAt(i));
        }
    }

    /** Touches the label or icon that the user sees in view (view itself if it is a text or an icon), as a finger does. */
    public static void tap(View view) {
        Tap.seen(view);
        idle();
    }

    public static void read(Activity screen) {
        menu(screen, R.id.read);
    }

    public static void write(Activity screen) {
        menu(screen, R.id.write);
    }

    static void menu(Activity screen, int id) {
        ((Toolbar) screen.findViewById(R.id.tb_main)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity screen, int id) {
        return text(root(screen), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        type(root(screen), id, text);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Types value into the number field of the progress bar id, as a user does. */
    public static void setBar(Activity screen, int id, String value) {
        type(screen.findViewById(id), R.id.ed_text, value);
    }

    /** The number that the progress bar id shows in its field. */
    public static String bar(Activity screen, int id) {
        return text(screen.findViewById(id), R.id.ed_text);
    }

    public static void check(Activity screen, int id, boolean checked) {
        ((CheckBox) screen.findViewById(id)).setChecked(checked);
    }

    public static boolean checked(Activity screen, int id) {
        return ((CheckBox) screen.findViewById(id)).isChecked();
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The view of tab index of the screen's pager. */
    public static View page(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.vp_pager);
        return ((MyPagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    /** Shows page index of the screen's pager by touching its tab. */
    public static void tab(Activity screen, int index) {
        tap(((TabLayout) screen.findViewById(R.id.tv_tab)).getTabAt(index).view);
        ViewPager pager = screen.findViewById(R.id.vp_pager);
        assertEquals(index, pager.getCurrentItem());
        // the frames of the pager's scroll to the page (Robolectric draws none)
        for (int frame = 0; frame < 100 && pager.getScrollX() != index * pager.getWidth(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        idle();
    }

    /** In the picker that from opened: picks option and saves. */
    @SuppressWarnings("unchecked")
    public static void choose(Activity from, String option) {
        Activity picker = opened(from);
        RecyclerView list = picker.findViewById(R.id.rv_list);
        List<ChooseBean> items = (List<ChooseBean>) picker.getIntent().getSerializableExtra("chooseList");
        int position = -1;
        for (int i = 0; i < items.size(); i++) if (items.get(i).getName().equals(option)) position = i;
        list.scrollToPosition(position);
        idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name));
        tap(picker.findViewById(R.id.btn_save));
    }
}
