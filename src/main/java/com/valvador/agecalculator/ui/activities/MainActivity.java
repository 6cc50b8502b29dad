/*
 * Main screen: a three-page ViewPager of calculator, saved dates and facts, moved both by swiping
 * and by the bottom navigation bar, plus an options menu for sharing, privacy consent, more apps
 * and date format choice. onCreate sets up the SDKs, the rating prompt and the consent check,
 * creates the three fragments that the pager adapter hands out, and loads one interstitial each
 * for pages 1 and 2. The page change listener shows those ads and adjusts the toolbar items and
 * title. Back on any page other than the first returns to page 0; on the first page it opens
 * ExitDialog, which ends through the default back handling. The chosen date format is saved in the
 * "prefs" preferences and pushed to two fragments.
 */
package com.valvador.agecalculator.ui.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvador.agecalculator.R;
import com.valvador.agecalculator.app.DateFormats;
import com.valvador.agecalculator.ui.dialogs.DateEntryDialog;
import com.valvador.agecalculator.ui.dialogs.ExitDialog;
import com.valvador.agecalculator.ui.fragments.CalculatorFragment;
import com.valvador.agecalculator.ui.fragments.FactsFragment;
import com.valvador.agecalculator.ui.fragments.MyDatesFragment;
import com.vorlonsoft.android.rate.AppRate;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends AdActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public DateEntryDialog eventDialog;
    Toolbar toolbar;
    public CalculatorFragment calculatorFragment;
    public MyDatesFragment myDatesFragment;
    public FactsFragment factsFragment;
    ViewPager viewPager;
    InterstitialAd myDatesAd, factsAd;
    ExitDialog exitDialog;
    ConsentForm consentForm;

    /**
     * Returns the fragment instances created in onCreate rather than new ones, so pages 0, 1 and 2
     * are the same calculator, my-dates and facts fragments that this activity later calls for
     * sharing and date format changes.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return calculatorFragment;
                case 1:
                    return myDatesFragment;
                // Any index above 1 maps to the facts page; getCount limits the indices to 0
                // through 2.
                default:
                    return factsFragment;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu ids other than calculator and my dates go to page 2. When the page actually
        // changes, onPageSelected then applies the same toolbar and ad logic as a swipe would.
        viewPager.setCurrentItem(item.getItemId() == R.id.navigation_calculator ? 0
                : item.getItemId() == R.id.navigation_my_dates ? 1
                : 2);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        eventDialog.handleImageResult(requestCode, resultCode, imageReturnedIntent);
    }

    @Override
    public void onBackPressed() {
        // On the first page, back asks for confirmation through ExitDialog; on the other pages it
        // only returns to page 0.
        if (viewPager.getCurrentItem() == 0)
            exitDialog.show();
        else
            viewPager.setCurrentItem(0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        // The fetched deferred link data goes to onAppLinkReceived, which does nothing with it.
        AppLinkData.fetchDeferredAppLinkData(this, MainActivity::onAppLinkReceived);
        setSupportActionBar(toolbar = findViewById(R.id.toolbar));
        // monitor() records this launch before showRateDialogIfMeetsConditions checks the
        // install-day, launch-count and remind-interval thresholds, so these two calls need to
        // stay in this order.
        AppRate.with(this)
                .setInstallDays((byte) 0)
                .setLaunchTimes((byte) 3)
                .setRemindInterval((byte) 2)
                .setThemeResId(R.style.RateUsDialog)
                .setShowLaterButton(true)
                .setDebug(false).monitor();
        AppRate.showRateDialogIfMeetsConditions(this);

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"YOUR_PUBLISHER_ID"};
        // DEBUG_GEOGRAPHY_EEA makes the consent library treat the device as inside the EEA. The
        // update listener ignores both outcomes, so the resulting consent status is not used here.
        consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });

        // Init fragments & viewpager
        calculatorFragment = new CalculatorFragment();
        myDatesFragment = new MyDatesFragment();
        factsFragment = new FactsFragment();
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // myDatesAd and factsAd are assigned further down in onCreate; this listener reads them
        // only when a page is selected after that.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Menu items may not exist yet if the page changes before the menu has been
                // inflated. The resulting NullPointerException is logged and the title is still
                // updated. The share actions show only on page 0, and the date format action is
                // hidden on page 2.
                try {
                    toolbar.getMenu().findItem(R.id.action_share).setVisible(i == 0);
                    toolbar.getMenu().findItem(R.id.action_share_calculation).setVisible(i == 0);
                    toolbar.getMenu().findItem(R.id.action_date_format).setVisible(i != 2);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                setTitle(i == 0 ? "Age Calculator"
                        : i == 1 ? "My Dates"
                        : "Facts About Our Life");
                switch (i) {
                    case 1:
                        // Shows the page's interstitial at once if it is ready. Otherwise it
                        // installs a listener that shows the ad when loading finishes, but only if
                        // page 1 is still current. Each visit to the page replaces any earlier
                        // listener.
                        if (myDatesAd.isLoaded())
                            myDatesAd.show();
                        else
                            myDatesAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (viewPager.getCurrentItem() == 1)
                                        myDatesAd.show();
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdClosed() {
                                }

                                @Override
                                public void onAdLeftApplication() {
                                }
                            });
                        break;
                    case 2:
                        // Same rule for the facts page's ad, checked against page 2.
                        if (factsAd.isLoaded())
                            factsAd.show();
                        else
                            factsAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (viewPager.getCurrentItem() == 2)
                                        factsAd.show();
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdClosed() {
                                }

                                @Override
                                public void onAdLeftApplication() {
                                }
                            });
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        ((BottomNavigationView) findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(this);

        // Init ads
        myDatesAd = new InterstitialAd(this);
        myDatesAd.setAdUnitId("YOUR_MY_DATES_AD_UNIT_ID");
        myDatesAd.loadAd(new AdRequest.Builder().build());
        factsAd = new InterstitialAd(this);
        factsAd.setAdUnitId("YOUR_FACTS_AD_UNIT_ID");
        factsAd.loadAd(new AdRequest.Builder().build());

        // ExitDialog is given exitApp as its callback.
        exitDialog = new ExitDialog(this, this::exitApp);
    }

    /**
     * Calls the inherited back handling directly, skipping this class's onBackPressed so the exit
     * dialog is not opened again.
     */
    private void exitApp() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent = null;

        switch (id) {
            // Both share actions go to the calculator fragment.
            case R.id.action_share:
            case R.id.action_share_calculation:
                calculatorFragment.share();
                break;

            case R.id.action_privacy:
                try {
                    // The consent form loads asynchronously and shows itself once loaded. If
                    // loading fails it opens PrivacyPolicyActivity instead, and a malformed URL
                    // reaches the same screen through intent below. consentForm is a field so that
                    // the listener can reach the form after it is built.
                    consentForm = new ConsentForm.Builder(this, new URL("https://docs.google.com/document/d/YOUR_PRIVACY_POLICY_DOCUMENT_ID/edit?usp=sharing"))
                            .withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    consentForm.show();
                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
                                }

                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                }
                            })
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .build();
                    consentForm.load();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    intent = new Intent(this, PrivacyPolicyActivity.class);
                }
                break;

            case R.id.action_more_apps:
                // Opens the store listing in whichever app handles ACTION_VIEW for it.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                break;

            case R.id.action_date_format:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_date_format);

                RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);

                // The saved index, 0 by default, decides which radio button starts out checked.
                int dateFormat = getSharedPreferences("prefs", MODE_PRIVATE).getInt("dateFormat", 0);
                for (int i = 0; i < DateFormats.formats.length; i++) {
                    RadioButton rb = new RadioButton(this);
                    // Each label pairs the pattern with today's date formatted in that pattern.
                    rb.setText(DateFormats.formats[i] + " (" + new SimpleDateFormat(DateFormats.formats[i]).format(new Date()) + ")");
                    if (i == dateFormat)
                        rb.setChecked(true);
                    radioGroup.addView(rb);
                }
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        // The checked button's position in the group is used as the format index.
                        // This matches because the buttons were added in the order of
                        // DateFormats.formats. The index is saved, passed to both fragments, and
                        // the dialog closes after the first choice.
                        for (int i = 0, c = radioGroup.getChildCount(); i < c; i++)
                            if (radioGroup.getChildAt(i).getId() == checkedId) {
                                getSharedPreferences("prefs", MODE_PRIVATE).edit().putInt("dateFormat", i).apply();
                                calculatorFragment.setDateFormat(i);
                                myDatesFragment.setDateFormat(i);
                                dialog.dismiss();
                                break;
                            }
                    }
                });
                dialog.show();
                break;
        }

        // Only the more-apps path and the malformed-URL privacy fallback set intent.
        if (intent != null)
            startActivity(intent);

        return super.onOptionsItemSelected(item);
    }

    /**
     * Callback for fetchDeferredAppLinkData; it receives the data and does not use it.
     */
    private static void onAppLinkReceived(AppLinkData appLinkData) {

    }
}
