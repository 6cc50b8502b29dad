// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.b_2): never called here.
package com.google.android.gms.ads;

public interface b_2 {
    void a();

    void a(int errorCode);

    void b();

    void c();

    void d();
}
