/*
 * Shows the privacy policy, an HTML file bundled in the app's assets, in a WebView, with the
 * toolbar's up arrow closing the screen.
 */
package com.valvador.agecalculator.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvador.agecalculator.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }

    /**
     * Finishes instead of navigating to a parent, so the user returns to whichever screen opened
     * this one.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
