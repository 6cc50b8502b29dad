package com.valvador.agecalculator.ui.dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;

import com.valvador.agecalculator.EventViewModel;
import com.valvador.agecalculator.R;
import com.valvador.agecalculator.model.Event;
import com.valvador.agecalculator.utils.DateUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Adds or edits an event: name, birthday or anniversary, date and an optional picture. Save
 * stores it (insert or update) and closes the dialog.
 */
public class DateEntryDialog extends Dialog {

    static final int PICK_IMAGE = 1;

    /**
     * Shows the date picker through the fragment manager. It only works with the picker set before
     * showing.
     */
    public static class DatePickerFragment extends DialogFragment {
        Dialog picker;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return picker;
        }
    }

    Activity activity;
    Event event;
    EditText nameInput;
    RadioGroup typeGroup;
    Button dateButton;
    ImageView imageView;

    public DateEntryDialog(Activity activity, FragmentManager fragmentManager, Event event) {
        super(activity);
        this.activity = activity;
        this.event = event;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_entry);
        nameInput = findViewById(R.id.name);
        typeGroup = findViewById(R.id.type);
        dateButton = findViewById(R.id.date);
        imageView = findViewById(R.id.image);

        nameInput.setText(event.name);
        typeGroup.check(event.isBirthday ? R.id.birthday : R.id.anniversary);
        showDate();
        event.loadImage(imageView);

        // The picked date goes straight into the event. Event months are 1-based, the picker's
        // 0-based.
        dateButton.setOnClickListener(v -> {
            DatePickerFragment fragment = new DatePickerFragment();
            fragment.picker = new DatePickerDialog(activity, (view, year, month, day) -> {
                event.year = year;
                event.month = month + 1;
                event.day = day;
                showDate();
            }, event.year, event.month - 1, event.day);
            fragment.show(fragmentManager, "date");
        });
        // The result comes back through the activity's onActivityResult to handleImageResult
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, PICK_IMAGE);
        });
        findViewById(R.id.save).setOnClickListener(v -> {
            if (nameInput.getText().length() == 0) {
                nameInput.setError("Enter a name");
                return;
            }
            event.name = nameInput.getText().toString();
            event.isBirthday = typeGroup.getCheckedRadioButtonId() == R.id.birthday;
            ViewModelProviders.of(activity).get(EventViewModel.class).update(event);
            dismiss();
        });
    }

    private void showDate() {
        dateButton.setText(DateUtils.dateFormat.format(event.getDate().toDate()));
    }

    /**
     * Keeps a picked image as a small Base64 PNG in the event; other results are ignored.
     */
    public void handleImageResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null)
            return;
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // The longer side becomes 128 px
            float scale = 128f / Math.max(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                    (int) Math.ceil(bitmap.getHeight() * scale), true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            event.imageName = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
            event.loadImage(imageView);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
