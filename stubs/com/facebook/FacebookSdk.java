// Stand-in for the Facebook SDK's FacebookSdk: setApplicationId keeps the app id.
package com.facebook;

public final class FacebookSdk {
    private static String appId;

    public static void setApplicationId(String id) {
        appId = id;
    }
}
