// The user-agent publisher: a() is the user-agent string.
package com.google.firebase.platforminfo;

public interface h {
    String a();
}
