// Stand-in for the Facebook SDK's AppLinkData: there is never a deferred link.
package com.facebook.applinks;

import android.content.Context;

public final class AppLinkData {
    /** Receives the deferred app link, or null. */
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(null);
    }
}
