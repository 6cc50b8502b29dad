// Stand-in for Firebase's Dependency (components.n): c(Class) depends on the set of that type.
package com.google.firebase.components;

public final class n {
    public final Class<?> a;

    private n(Class<?> a) {
        this.a = a;
    }

    public static n c(Class<?> type) {
        return new n(type);
    }
}
