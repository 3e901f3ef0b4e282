// Small stand-in for OkGo 3.x (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Persistent cookies: kept in memory and in SharedPreferences ("okgo_cookies", one string set
 * per host, each entry the host's url and the cookie in Set-Cookie form). Expired cookies are
 * dropped when read.
 */
public class DBCookieStore implements CookieStore {
    private final SharedPreferences prefs;
    /** host -> (name;domain;path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookies", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (Object line : (Set<?>) e.getValue()) {
                String s = (String) line;
                int cut = s.indexOf(' ');
                HttpUrl url = HttpUrl.parse(s.substring(0, cut));
                Cookie cookie = url == null ? null : Cookie.parse(url, s.substring(cut + 1));
                if (cookie != null) {
                    hostCookies.put(key(cookie), cookie);
                }
            }
            cookies.put(e.getKey(), hostCookies);
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : list) {
            // An expired cookie, which a server sends to delete one, is stored here like any other
            // and only skipped in loadCookie. OkGo's own DBCookieStore removes such a cookie when
            // it is saved.
            hostCookies.put(key(cookie), cookie);
        }
        Set<String> lines = new HashSet<>();
        String base = url.scheme() + "://" + url.host() + "/";
        for (Cookie cookie : hostCookies.values()) {
            lines.add(base + " " + cookie);
        }
        prefs.edit().putStringSet(url.host(), lines).apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Cookie> hostCookies : cookies.values()) {
            for (Cookie cookie : hostCookies.values()) {
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + ";" + cookie.domain() + ";" + cookie.path();
    }
}
