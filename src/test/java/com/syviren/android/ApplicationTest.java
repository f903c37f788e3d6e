/*
 * Checks the application object Robolectric creates from the manifest. Its first start stores
 * default units and flags in shared preferences and in static fields, and a saved choice wins on a
 * later start. The language header each request carries follows the saved or system language. The
 * file also pins the rounding of the unit helpers and how the API client turns relative paths into
 * URLs.
 */
package com.syviren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvavia.mvvm.App;
import com.loopj.android.http.TextHttpResponseHandler;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.base.MyApplication;
import com.syviren.android.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cz.msebera.android.httpclient.Header;

/** The manifest's Application: it starts, writes its first-run settings, sets the language; its unit rules. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    /**
     * Robolectric has already run onCreate on this instance before each test, so the first-run
     * settings are in place when the tests look.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences account = app.getSharedPreferences("account", Context.MODE_PRIVATE);

    @Test
    public void theFirstStartWritesTheDefaultUnitsAndFollowsTheSystemLanguage() {
        assertSame(app, MyApplication.getInstance());
        assertSame(app, App.Companion.getInstance());
        assertEquals("true", account.getString("第一次安装", ""));
        assertEquals("℃", account.getString("温度", ""));
        assertEquals("kPa", account.getString("压力", ""));
        SharedPreferences flags = app.getSharedPreferences("scanode", Context.MODE_PRIVATE);
        assertFalse(flags.getBoolean("消息", true));
        assertTrue(flags.getBoolean("机组列表", false));
        assertEquals("moren", account.getString("language", ""));
        assertEquals("kPa", MyApplication.Pressure);
        assertEquals("℃", MyApplication.temperature);
        // With no saved choice the default Robolectric locale is English, so requests carry "en".
        assertEquals("en", languageTheServerHears());
    }

    @Test
    @Config(qualifiers = "zh")
    public void aChineseSystemMakesTheServerAnswerInChinese() {
        assertEquals("zh", languageTheServerHears());
    }

    @Test
    public void aLaterStartKeepsTheChosenUnitsAndLanguage() {
        // commit rather than apply, so the values are stored before onCreate is called a second
        // time to stand for a later start.
        account.edit().putString("压力", "bar").putString("温度", "℉").putString("language", "zh").commit();
        app.onCreate();
        assertEquals("bar", MyApplication.Pressure);
        assertEquals("℉", MyApplication.temperature);
        // The saved "zh" also switches the app's string resources, not just the request header.
        assertEquals("语言选择", app.getString(R.string.Lange));
        assertEquals("zh", languageTheServerHears());
    }

    @Test
    public void unitConversionsRound() {
        // kPa to psi uses about 0.145 per kPa, so 1000 kPa is 145 psi, and bar is kPa / 100; both
        // round to the nearest whole, with 2.5 going up to 3.
        assertEquals(9, MyApplication.kPatopsi(60));     // 8.7
        assertEquals(145, MyApplication.kPatopsi(1000));
        assertEquals(0, MyApplication.kPatopsi(3));
        assertEquals(3, MyApplication.kPatobar(250));    // 2.5
        assertEquals(0, MyApplication.kPatobar(49));
        // Celsius to Fahrenheit is C × 9/5 + 32, rounded: 25 gives 77, and −40 is where both
        // scales meet.
        assertEquals(77, MyApplication.tohushisheshidu(25));
        assertEquals(100, MyApplication.tohushisheshidu(37.5)); // 99.5
        assertEquals(-40, MyApplication.tohushisheshidu(-40));
    }

    @Test
    public void relativePathsJoinTheApiUrlAndFullUrlsStay() {
        // The API URL is static, so it is restored in finally for the other tests.
        String saved = ApiHttpClient.getApiUrl();
        try {
            ApiHttpClient.setApiUrl("http://127.0.0.1:1/api/%s");
            // The URL is a %s template; a leading slash on the path is dropped so the join has one
            // slash, a query is kept, and an absolute URL is returned unchanged.
            assertEquals("http://127.0.0.1:1/api/user/login", ApiHttpClient.getAbsoluteApiUrl("/user/login"));
            assertEquals("http://127.0.0.1:1/api/user/login?x=1", ApiHttpClient.getAbsoluteApiUrl("user/login?x=1"));
            assertEquals("http://127.0.0.1:2/file.png", ApiHttpClient.getAbsoluteApiUrl("http://127.0.0.1:2/file.png"));
        } finally {
            ApiHttpClient.setApiUrl(saved);
        }
    }

    /** The language header of a request the app sends. */
    private static String languageTheServerHears() {
        TestServer.start();
        // The handler does nothing because only the request's headers are checked, read from what
        // the test server received.
        ApiHttpClient.get("ping", new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String body) {
            }
        });
        return TestServer.await("/ping").headers.get("language");
    }
}
