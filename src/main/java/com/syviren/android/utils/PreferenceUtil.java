/*
 * Wraps the default SharedPreferences in static getters and synchronous commits, and adds secret
 * strings sealed with an AES key kept in the Android Keystore. init stores the preferences in a
 * static field that every other method reads, so any call before init throws a
 * NullPointerException. commitSecret writes the IV and the ciphertext, each in Base64, joined by a
 * colon. getSecret splits at the first colon, which Base64 never produces, to rebuild the cipher.
 * Both get their key through secretKey, which creates the key on first use.
 */
package com.syviren.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The app's default preferences (log-in data, third-party ids, the last location). init must run
 * first; the Application does it. PreferenceHelper keeps its own files beside these.
 */
public class PreferenceUtil {

    /**
     * Null until init runs; it is taken from the application context, so no activity is held by
     * it.
     */
    private static SharedPreferences mSharedPreferences;
    private static final String SECRET_KEY_ALIAS = "preference_secret";

    public static void init(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String getString(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public static void commitString(String key, String value) {
        // commit writes to disk before it returns, so the caller's thread waits; the success flag
        // it returns is ignored.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    /** Stores value encrypted (AES/GCM, Android Keystore key); an empty value, API < 23 or a failure removes key. */
    public static void commitSecret(String key, String value) {
        String sealed = null;
        if (!TextUtils.isEmpty(value) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // No IV is passed, so the cipher makes a fresh one for each value; that is why
                // getIV is read after init and stored beside the ciphertext.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey());
                sealed = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
                        + Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Writing null drops the entry, so an earlier secret under the same key never outlives a
        // failed or skipped seal.
        mSharedPreferences.edit().putString(key, sealed).commit();
    }

    /** The value commitSecret stored under key, decrypted; defValue if there is none or it can't be read. */
    public static String getSecret(String key, String defValue) {
        String sealed = mSharedPreferences.getString(key, "");
        // colon > 0 turns away an absent entry (the "" default), text without a colon and an empty
        // IV part; all of these end in defValue.
        int colon = sealed.indexOf(':');
        if (colon > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                byte[] iv = Base64.decode(sealed.substring(0, colon), Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // 128 is the GCM tag length in bits and must match the one used when sealing; a
                // wrong key or altered text makes doFinal throw, which also returns defValue.
                cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, iv));
                byte[] plain = cipher.doFinal(Base64.decode(sealed.substring(colon + 1), Base64.NO_WRAP));
                return new String(plain, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    private static SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // With no key under the alias a new one is made, and any value sealed under an earlier key
        // then fails to decrypt, so getSecret gives defValue for it.
        if (keyStore.containsAlias(SECRET_KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(SECRET_KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key is limited to GCM with no padding, the same as the transformation both methods
        // request, so the Keystore accepts it for that cipher.
        generator.init(new KeyGenParameterSpec.Builder(SECRET_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    public static void commitBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }
}
