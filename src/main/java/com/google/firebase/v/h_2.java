package com.google.firebase.v;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

/**
 * Registers library names and versions as components.
 *
 */
public class h_2 {

  // A component for a fixed library name and version
  public static n<?> a(String libraryName, String version) {
    return n.j(g_2.a(libraryName, version), g_2.class);
  }

  // A component whose version is extracted from the Context
  public static n<?> b(
      final String libraryName, final a<Context> versionExtractor) {
    // Declares Context as a required dependency. The extractor runs only when the container builds
    // this component, using that Context.
    return n.k(g_2.class)
        .b(u.j(Context.class))
        .e(
            container ->
                g_2.a(libraryName, versionExtractor.a(container.a(Context.class))))
        .c();
  }

  /** A function that extracts string of a particular type. */
  public interface a<T> {
    /**
     * Extracts string from an instance.
     *
     * @param t instance to extract string from
     * @return result of extraction
     */
    String a(T t);
  }
}
