// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: keeps lasting cookies in memory
// for the life of the process.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final List<Cookie> cookies = new ArrayList<>();

    /**
     * Context is ignored; the library saves cookies to SharedPreferences, outliving the process,
     * unlike this list.
     */
    public SharedPrefsCookiePersistor(Context context) {
    }

    @Override
    public synchronized List<Cookie> loadAll() {
        return new ArrayList<>(cookies);
    }

    @Override
    public synchronized void saveAll(Collection<Cookie> newCookies) {
        removeAll(newCookies);
        cookies.addAll(newCookies);
    }

    @Override
    public synchronized void removeAll(Collection<Cookie> old) {
        for (Cookie o : old) {
            cookies.removeIf(c -> c.name().equals(o.name()) && c.domain().equals(o.domain()) && c.path().equals(o.path()));
        }
    }
}
