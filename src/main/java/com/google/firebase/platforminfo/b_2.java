package com.google.firebase.platforminfo;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

/**
 * Basic implementation of {@link h}.
 */
public class b_2 implements h {
  private final String a;
  private final d b;

  /**
   * The set passed here is formatted once, so later changes to it do not show in a().
   */
  b_2(Set<f> libraryVersions, d libraryRegistry) {
    this.a = a(libraryVersions);
    this.b = libraryRegistry;
  }

  /** Format all libraries as a user agent string. */
  private static String a(Set<f> libraries) {
    // Each entry becomes a(), then '/', then b(), with single spaces between entries: two entries
    // give "x/1 y/2", and an empty set gives "".
    StringBuilder agentBuilder = new StringBuilder();
    for (Iterator<f> it = libraries.iterator(); it.hasNext(); ) {
      f lib = it.next();
      agentBuilder.append(lib.a()).append('/').append(lib.b());
      if (it.hasNext()) {
        agentBuilder.append(' ');
      }
    }
    return agentBuilder.toString();
  }

  /**
   * Exposes the component providing the user-agent publisher.
   */
  public static com.google.firebase.components.b_2<h> b() {
    return com.google.firebase.components.b_2.a(h.class)
        .a(n.c(f.class))
        .a(c_2.a())
        .c();
  }

  @Override
  public String a() {
    if (b.a().isEmpty()) {
      return a;
    }
    return a + " " + a(b.a());
  }
}
