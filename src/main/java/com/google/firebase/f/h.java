// The user-agent publisher: a() is the user-agent string.
package com.google.firebase.f;

public interface h {
    String a();
}
