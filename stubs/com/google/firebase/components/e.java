// Stand-in for Firebase's ComponentContainer (components.e): b(Class) is the set it holds of that type.
package com.google.firebase.components;

import java.util.Set;

public interface e {
    <T> Set<T> b(Class<T> type);
}
