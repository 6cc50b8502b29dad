// Stand-in for Firebase's Component (components.b_2): a type, its dependencies and its factory.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class b_2<T> {
    /** Read by the container that runs the component. */
    public final Class<T> a;
    public final List<n> b;
    public final g c;

    private b_2(Class<T> a, List<n> b, g c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static <T> a<T> a(Class<T> type) {
        return new a<>(type);
    }

    /** Builder. */
    public static final class a<T> {
        private final Class<T> a;
        private final List<n> b = new ArrayList<>();
        private g c;

        a(Class<T> a) {
            this.a = a;
        }

        public a<T> a(n dependency) {
            b.add(dependency);
            return this;
        }

        public a<T> a(g factory) {
            c = factory;
            return this;
        }

        public b_2<T> c() {
            return new b_2<>(a, b, c);
        }
    }
}
