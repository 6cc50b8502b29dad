// Stand-in for the consent SDK's ConsentForm: a() load can't load here and reports it; b() show does nothing.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public final class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public void a() {
        listener.a("Consent form can't be loaded");
    }

    public void b() {
    }

    public static final class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder a(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** With the personalized ads option. */
        public Builder a() {
            return this;
        }

        /** With the non-personalized ads option. */
        public Builder b() {
            return this;
        }

        public ConsentForm c() {
            return new ConsentForm(listener);
        }
    }
}
