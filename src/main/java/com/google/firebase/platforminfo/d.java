// The global registry of library versions: b() the one instance, a() the versions registered so far.
package com.google.firebase.platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class d {
    private static final d c = new d();
    private final Set<f> a = new LinkedHashSet<>();

    private d() {
    }

    public static d b() {
        return c;
    }

    public Set<f> a() {
        return a;
    }

    public void a(String name, String version) {
        a.add(new f(name, version));
    }
}
