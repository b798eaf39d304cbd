/*
 * Registers a component that stores the current time with a version string and later serialises
 * the stored entries into a gzip-compressed, Base64-encoded JSON string. b() declares the
 * dependencies and builds an instance from the container. i() and a() run their work on the
 * injected executor. Both return an immediate result when the b.d.d.h_2 check on the context
 * fails, and i() also does so when the injected g_2 set is empty. g() and d() synchronize on the
 * instance, so a write and a read of the storage never interleave.
 */
package com.google.firebase.s;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.firebase.components.e0;
import com.google.firebase.components.n;
import com.google.firebase.components.u;
import com.google.firebase.n.a.a;
import com.google.firebase.t.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f_2 implements i_2, j_2 {
  private final Context b_4;
  /**
   * Lazily supplied storage; get() is only called inside the synchronized blocks.
   */
  private final b_2<k> a;
  /**
   * Only its size is read, to skip recording when nothing was injected.
   */
  private final Set<g_2> d;
  private final Executor e;
  private final b_2<com.google.firebase.v.i_2> c_4;

  private f_2(
      Context context,
      String persistenceKey,
      Set<g_2> heartBeatInfos,
      b_2<com.google.firebase.v.i_2> versionProvider,
      Executor workerExecutor) {
    // The storage is only created when the provider is first asked for it
    this(
        () -> new k(context, persistenceKey),
        heartBeatInfos,
        workerExecutor,
        versionProvider,
        context);
  }

  /**
   * Package-private constructor that takes every collaborator directly, including the storage
   * provider that the private constructor builds around a new k.
   */
  f_2(
      b_2<k> storageProvider,
      Set<g_2> heartBeatInfos,
      Executor executor,
      b_2<com.google.firebase.v.i_2> versionProvider,
      Context context) {
    this.a = storageProvider;
    this.d = heartBeatInfos;
    this.e = executor;
    this.c_4 = versionProvider;
    this.b_4 = context;
  }

  public static n<f_2> b() {
    e0 backgroundExecutor = e0.a(a.class, Executor.class);

    // Publishes the instance under f_2, i_2 and j_2 and fills each constructor argument from the
    // container. The persistence key is read from com.google.firebase.i_2 through p().
    return n.d(f_2.class, i_2.class, j_2.class)
        .b(u.j(Context.class))
        .b(u.j(com.google.firebase.i_2.class))
        .b(u.l(g_2.class))
        .b(u.k(com.google.firebase.v.i_2.class))
        .b(u.i(backgroundExecutor))
        .e(
            container ->
                new f_2(
                    container.a(Context.class),
                    container.a(com.google.firebase.i_2.class).p(),
                    container.e(g_2.class),
                    container.c(com.google.firebase.v.i_2.class),
                    (Executor) container.d(backgroundExecutor)))
        .c();
  }

  @Override
  public c.b.a.b.f.i_2<String> a() {
    // When the check fails, returns an already-completed result holding an empty string without
    // touching storage.
    if (!b.d.d.h_2.a(b_4)) {
      return c.b.a.b.f.l.e("");
    }

    return c.b.a.b.f.l.c(e, this::d);
  }

  public c.b.a.b.f.i_2<Void> i() {
    // Nothing is recorded when no g_2 entries were injected; size() is never negative, so this is
    // an emptiness check.
    if (d.size() <= 0) {
      return c.b.a.b.f.l.e(null);
    }

    if (!b.d.d.h_2.a(b_4)) {
      return c.b.a.b.f.l.e(null);
    }

    return c.b.a.b.f.l.c(e, this::g);
  }

  private Void g() {
    synchronized (this) {
      k heartBeatStorage = a.get();
      // Pairs the current wall-clock time with the version provider's string, which is read fresh
      // on each call.
      heartBeatStorage.e(System.currentTimeMillis(), c_4.get().a());
    }

    return null;
  }

  private String d() throws IOException, JSONException {
    synchronized (this) {
      k heartBeatStorage = a.get();

      List<l> heartBeats = heartBeatStorage.c();
      // Runs after the entries are read and before encoding, inside the same lock as g().
      heartBeatStorage.b();

      JSONArray datasJson = new JSONArray();

      // Each entry becomes {"agent": ..., "dates": [...]}, giving a payload of the form
      // {"heartbeats":[...],"version":"2"}.
      for (int i = 0; i < heartBeats.size(); i++) {
        l heartBeat = heartBeats.get(i);
        JSONObject dateJson = new JSONObject();
        dateJson.put("agent", heartBeat.c());
        dateJson.put("dates", new JSONArray(heartBeat.b()));
        datasJson.put(dateJson);
      }

      JSONObject jsonPayload = new JSONObject();
      jsonPayload.put("heartbeats", datasJson);
      jsonPayload.put("version", "2");

      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      // Uses the URL-safe alphabet with no padding or line breaks, so the result is a single line.
      int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
      // Resources close in reverse order. The GZIP stream writes its trailer into the Base64
      // stream, which then flushes its final bytes, so the buffer is complete only after the try
      // block ends.
      try (Base64OutputStream base64OutputStream =
              new Base64OutputStream(byteArrayOutputStream, flags);
          GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream); ) {

        // write compressed json.
        gzipOutputStream.write(jsonPayload.toString().getBytes("UTF-8"));
      }
      // Base64 output is ASCII, so decoding the buffer as UTF-8 returns it unchanged.
      return byteArrayOutputStream.toString("UTF-8");
    }
  }
}
