// Stand-in for the consent SDK's ConsentFormListener: a() loaded, a(error) failed, a(status, adFree) closed.
package com.google.ads.consent;

public interface ConsentFormListener {
    void a();

    void a(String errorDescription);

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
