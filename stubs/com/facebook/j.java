// Stand-in for the Facebook SDK's setup class (com.facebook.j): a(appId) keeps the app id.
package com.facebook;

public final class j {
    private static String appId;

    public static void a(String id) {
        appId = id;
    }
}
