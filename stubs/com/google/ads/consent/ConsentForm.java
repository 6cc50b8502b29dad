// Stand-in for the consent SDK's ConsentForm: load() can't load here and reports it; show() does nothing.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public final class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onConsentFormError("Consent form can't be loaded");
    }

    public void show() {
    }

    public static final class Builder {
        private ConsentFormListener listener;

        /**
         * The context, the privacy URL and the ad options set later are all ignored; the built
         * form holds only the listener.
         */
        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}
