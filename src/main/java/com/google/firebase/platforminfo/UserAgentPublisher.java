// The user-agent publisher: getUserAgent() is the user-agent string.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
