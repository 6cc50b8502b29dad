// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.i): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class i {
    public i(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 request) {
    }

    public void a(b_2 listener) {
    }

    /** Whether an ad is loaded: never here. */
    public boolean a() {
        return false;
    }

    public void b() {
    }
}
