// Stand-in for the consent SDK's ConsentStatus: no status is ever reported here.
package com.google.ads.consent;

public enum ConsentStatus {
}
