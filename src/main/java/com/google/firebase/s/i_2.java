package com.google.firebase.s;

/**
 * Provides the encoded heart beat payload.
 *
 */
public interface i_2 {

  /** Returns the encoded heart beat string, or an empty string when it cannot be read. */
  c.b.a.b.f.i_2<String> a();
}
