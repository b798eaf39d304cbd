package com.google.firebase.v;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds the user agent string. The registered versions are joined once here, while the set from
 * e_2 is read again on every call.
 */
public class d_2 implements i_2 {
  private final String a;
  private final e_2 b;

  d_2(Set<g_2> libraryVersions, e_2 infoProvider) {
    this.a = d(libraryVersions);
    this.b = infoProvider;
  }

  public static n<i_2> b() {
    return n.c(i_2.class)
        .b(u.l(g_2.class))
        .e(
            container ->
                new d_2(
                    container.e(g_2.class), e_2.a()))
        .c();
  }

  // this is of the form "library1/version1 library2/version2 ..."
  @Override
  public String a() {
    Set<g_2> versionList = b.b();
    // With nothing extra, the cached part is returned alone, so no trailing space is added.
    if (versionList.isEmpty()) {
      return a;
    }

    return a + ' ' + d(b.b());
  }

  /**
   * Joins the given versions as "{name}/{version}" entries separated by spaces.
   *
   * @param componentList the versions to join.
   * @return the joined user agent components.
   */
  private static String d(Set<g_2> componentList) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator<g_2> iterator = componentList.iterator();

    while (iterator.hasNext()) {
      g_2 component = iterator.next();
      stringBuilder.append(component.b()).append('/').append(component.c());
      // A space goes only between entries. For example, {a/1, b/2} gives "a/1 b/2", and an empty
      // set gives "".
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }
}
