// Stand-in for the consent SDK's ConsentInfoUpdateListener: status updated, or the update failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
