// Replacement for AndroidRate's AppRate: counts launches and asks for a store rating.
package com.vorlonsoft.android.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class AppRate {
    private static final long DAY = 86_400_000L;
    private static AppRate prompt;
    private Context context;
    private int installDays, launches, remindDays, theme;
    private boolean showLater, debug;

    /** The one prompt, now working with this context. */
    public static AppRate with(Context context) {
        if (prompt == null)
            prompt = new AppRate();
        prompt.context = context.getApplicationContext();
        return prompt;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
    }

    public AppRate setInstallDays(byte days) {
        installDays = days;
        return this;
    }

    public AppRate setLaunchTimes(byte times) {
        launches = times;
        return this;
    }

    public AppRate setRemindInterval(byte days) {
        remindDays = days;
        return this;
    }

    public AppRate setThemeResId(int themeResId) {
        theme = themeResId;
        return this;
    }

    public AppRate setShowLaterButton(boolean show) {
        showLater = show;
        return this;
    }

    public AppRate setDebug(boolean always) {
        debug = always;
        return this;
    }

    /** Counts this launch; the first one also remembers the install time. */
    public void monitor() {
        SharedPreferences p = prefs(context);
        SharedPreferences.Editor e = p.edit().putInt("launches", p.getInt("launches", 0) + 1);
        if (!p.contains("installed"))
            e.putLong("installed", System.currentTimeMillis());
        e.apply();
    }

    /** Shows the dialog once the launches and days are met and it was not turned down. */
    public static void showRateDialogIfMeetsConditions(Activity activity) {
        AppRate r = prompt;
        SharedPreferences p = prefs(activity);
        long now = System.currentTimeMillis();
        if (!r.debug && (p.getBoolean("never", false) || p.getInt("launches", 0) < r.launches
                || now - p.getLong("installed", now) < r.installDays * DAY
                || now - p.getLong("later", 0) < r.remindDays * DAY))
            return;
        AlertDialog.Builder b = new AlertDialog.Builder(activity, r.theme)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", (d, w) -> {
                    p.edit().putBoolean("never", true).apply();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                })
                .setNegativeButton("No thanks", (d, w) -> p.edit().putBoolean("never", true).apply());
        if (r.showLater)
            b.setNeutralButton("Later", (d, w) -> p.edit().putLong("later", now).apply());
        b.show();
    }
}
