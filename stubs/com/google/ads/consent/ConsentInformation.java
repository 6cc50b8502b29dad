// Stand-in for the consent SDK's ConsentInformation: the consent service can't be reached here.
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void setDebugGeography(DebugGeography geography) {
    }

    /** Asks for the consent status: always fails here, through the listener's error method. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onFailedToUpdateConsentInfo("Consent service not reachable");
    }
}
