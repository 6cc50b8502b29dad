// Stand-in for the consent SDK's ConsentInfoUpdateListener: a(status) updated, a(error) failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void a(String errorDescription);
}
