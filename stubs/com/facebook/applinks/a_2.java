// Stand-in for the Facebook SDK's AppLinkData (com.facebook.applinks.a_2): there is never a deferred link.
package com.facebook.applinks;

import android.content.Context;

public final class a_2 {
    /** Receives the deferred app link, or null. */
    public interface a {
        void a(a_2 appLinkData);
    }

    public static void a(Context context, a handler) {
        handler.a(null);
    }
}
