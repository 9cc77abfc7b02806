/*
 * Provides two network helpers: a connectivity check, and a fetch that reads a URL's whole
 * response body into a string.
 */
package com.example.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.InputStream;
import java.net.URL;

public class JsonUtils {

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo gives null when no network is active, so the null check makes that
        // case false instead of throwing.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getJSONString(String url) {
        try (InputStream in = new URL(url).openStream()) {
            // The bytes are decoded with the platform default charset.
            return new String(in.readAllBytes());
        } catch (Exception e) {
            // Any failure, whether a bad URL, no connection or a read error, yields null, so
            // callers must check for null.
            return null;
        }
    }
}
