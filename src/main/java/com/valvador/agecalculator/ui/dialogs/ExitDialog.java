package com.valvador.agecalculator.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks whether to leave the app. Yes runs the given callback; both buttons close the dialog.
 */
public class ExitDialog extends AlertDialog {

    public ExitDialog(Activity activity, Runnable onExit) {
        super(activity);
        setMessage("Do you want to exit the app?");
        setButton(BUTTON_POSITIVE, "Yes", (dialog, which) -> onExit.run());
        setButton(BUTTON_NEGATIVE, "No", (dialog, which) -> {
        });
    }
}
