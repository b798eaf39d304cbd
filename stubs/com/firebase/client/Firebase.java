// Stand-in for the legacy Firebase client (com.firebase.client.Firebase): its server cannot be had and the served
// client speaks only that server's protocol. This one reads the JSON tree at the URL with an HTTP GET of <url>.json.
package com.firebase.client;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * A location in a JSON tree served over HTTP. Each added listener gets one read of the tree: a
 * GET of {@code <url>.json} on a thread of its own, answered on that thread with onDataChange, or
 * with onCancelled when the server cannot be reached, answers with a status other than 200, or
 * sends no JSON. A listener removed before the answer arrives hears nothing.
 */
public class Firebase {

    private static final int TIMEOUT_MILLIS = 15000;

    private final String url;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    public Firebase(String url) {
        this.url = url;
    }

    /**
     * Accepted for the served API; the stand-in needs no context.
     */
    public static void setAndroidContext(Context context) {
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }

        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(listener);
            }
        }, "firebase-read");
        reader.setDaemon(true);
        reader.start();

        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void read(ValueEventListener listener) {
        DataSnapshot snapshot = null;
        FirebaseError error = null;
        try {
            Object tree = new JSONTokener(get(jsonUrl())).nextValue();
            snapshot = new DataSnapshot(tree);
        } catch (IOException e) {
            error = new FirebaseError(FirebaseError.NETWORK_ERROR, "Unable to read " + url + ": " + e.getMessage());
        } catch (JSONException e) {
            error = new FirebaseError(FirebaseError.OPERATION_FAILED, "No JSON at " + url + ": " + e.getMessage());
        }

        synchronized (listeners) {
            if (!listeners.contains(listener))
                return;
        }

        if (error == null)
            listener.onDataChange(snapshot);
        else
            listener.onCancelled(error);
    }

    /**
     * The url with ".json" after its path, trailing slashes dropped: {@code http://host/a/} gives
     * {@code http://host/a.json}, the root {@code http://host/} gives {@code http://host/.json}.
     */
    private URL jsonUrl() throws IOException {
        URL location = new URL(url);
        String path = location.getPath();
        while (path.endsWith("/"))
            path = path.substring(0, path.length() - 1);
        String file = (path.isEmpty() ? "/" : path) + ".json"
                + (location.getQuery() != null ? "?" + location.getQuery() : "");
        return new URL(location.getProtocol(), location.getHost(), location.getPort(), file);
    }

    private static String get(URL address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) address.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP status " + status);

            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1)
                    body.write(buffer, 0, n);
                return new String(body.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
