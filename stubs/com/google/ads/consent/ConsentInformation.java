// Stand-in for the consent SDK's ConsentInformation: the consent service can't be reached here.
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
    public static ConsentInformation a(Context context) {
        return new ConsentInformation();
    }

    public void a(DebugGeography geography) {
    }

    /** Asks for the consent status: always fails here, through the listener's error method. */
    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.a("Consent service not reachable");
    }
}
