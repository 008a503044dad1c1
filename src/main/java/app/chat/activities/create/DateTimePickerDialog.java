/*
 * Two-wheel picker for an activity's start: one wheel lists three dates and the other lists
 * half-hour times. onCreate builds all 48 times of a day, plus the subset still ahead of now
 * today. When no time remains today, it makes tomorrow the first date. The day wheel's listener
 * swaps the time wheel between that subset, for the first date, and the full list, for the other
 * dates, and copies the shown list into timeValues. TimePickerOkListener reads both wheels'
 * 1-based values back through dateLabels and timeValues.
 */
package app.chat.activities.create;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import app.chat.LayoutIds;
import app.chat.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTimePickerDialog extends Dialog {
    public NumberPicker dayPicker;
    /**
     * This format gives the date half of the result string; the time half uses timeFormat's
     * 24-hour HH:mm.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    public List<String> dateLabels = new ArrayList<>();
    public List<String> allTimeSlots = new ArrayList<>();
    /**
     * Today's slots still ahead of now. When none remain today, every slot, for tomorrow shown first.
     */
    public List<String> availableTimeSlots = new ArrayList<>();
    public NumberPicker timePicker;
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    /**
     * A copy of the list the time wheel currently shows, so a wheel value v maps to
     * timeValues.get(v - 1).
     */
    public List<String> timeValues = new ArrayList<>();
    /**
     * Set from outside; while it is null, OK only closes the dialog and reports no time.
     */
    public TimeSelectListener listener;

    public interface TimeSelectListener {
    }

    public DateTimePickerDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_Dialog);
    }

    /**
     * Configures a wheel whose values run from 1 to list.size(), each value showing list.get(value
     * - 1). The wheel starts on the first entry and does not wrap.
     */
    public final void setupPicker(NumberPicker numberPicker, List<String> list) {
        numberPicker.setMinValue(1);
        // Displayed values are cleared before the range changes, so the picker never pairs the new
        // maximum with an older, shorter labels array when switching between 48 times and fewer.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMaxValue(list.size());
        numberPicker.setDisplayedValues(list.toArray(new String[list.size()]));
        numberPicker.setValue(1);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setDescendantFocusability(393216);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(null);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // FEATURE_NO_TITLE must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(LayoutIds.dialog_date_time_picker);
        this.dayPicker = (NumberPicker) findViewById(ViewIds.date_picker);
        this.timePicker = (NumberPicker) findViewById(ViewIds.time_picker);
        this.allTimeSlots.clear();
        this.availableTimeSlots.clear();
        this.dateLabels.clear();
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        long nowMillis = time.getTime();
        // Field 6 is Calendar.DAY_OF_YEAR; it is later used to keep only the slots that fall on
        // today.
        int today = instance.get(6);
        instance.setTime(time);
        // Fields 12 and 10 are Calendar.MINUTE and Calendar.HOUR. HOUR is the 12-hour field, so
        // the first slot is 00:00 before noon and 12:00 after it. Either way, 48 half-hour steps
        // cover every HH:mm of a day exactly once.
        instance.set(12, 0);
        instance.set(10, 0);
        Date slot = instance.getTime();
        this.allTimeSlots.add(this.timeFormat.format(slot));
        if (slot.getTime() > nowMillis) {
            this.availableTimeSlots.add(this.timeFormat.format(slot));
        }
        // 48 half-hour slots
        for (int i = 0; i < 47; i++) {
            // 1800000 ms is 30 minutes. When the loop starts at noon, the day check keeps the
            // slots that pass midnight out of today's list.
            slot = new Date(slot.getTime() + 1800000);
            this.allTimeSlots.add(this.timeFormat.format(slot));
            instance.setTime(slot);
            int slotDay = instance.get(6);
            if (slot.getTime() > nowMillis && today == slotDay) {
                this.availableTimeSlots.add(this.timeFormat.format(slot));
            }
        }
        // Sorting the HH:mm strings puts them in clock order, 00:00, 00:30 … 23:30, whatever hour
        // the loop started at. availableTimeSlots is already in clock order because it holds only
        // today's slots, which were added in time order.
        Collections.sort(this.allTimeSlots);
        // Resets the calendar to now, undoing the slot stepping, before the date labels are built.
        instance.setTime(time);
        // With no slot left today, the first day is tomorrow and it offers every slot.
        if (this.availableTimeSlots.isEmpty()) {
            // Example: at 23:45 no slot today is ahead of now, so all 48 times are offered and the
            // date list starts one day later.
            this.availableTimeSlots.addAll(this.allTimeSlots);
            instance.add(6, 1);
        }
        // Three labels: the first day and the next two days; DAY_OF_YEAR addition rolls over the year end.
        for (int i = 0; i < 3; i++) {
            this.dateLabels.add(this.dateFormat.format(instance.getTime()));
            instance.add(6, 1);
        }
        // timeValues starts as a copy of availableTimeSlots, which matches the first date that
        // setupPicker selects.
        setupPicker(this.timePicker, this.availableTimeSlots);
        this.timeValues.addAll(this.availableTimeSlots);
        setupPicker(this.dayPicker, this.dateLabels);
        this.dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // setupPicker resets the time wheel to its first entry, so changing the date drops
                // the chosen time.
                DateTimePickerDialog.this.timeValues.clear();
                List<String> target;
                List<String> source;
                // only today is limited to the slots still ahead
                if (newVal == 1) {
                    DateTimePickerDialog dateTimePickerDialog = DateTimePickerDialog.this;
                    dateTimePickerDialog.setupPicker(dateTimePickerDialog.timePicker, DateTimePickerDialog.this.availableTimeSlots);
                    target = DateTimePickerDialog.this.timeValues;
                    source = DateTimePickerDialog.this.availableTimeSlots;
                } else {
                    DateTimePickerDialog dialog = DateTimePickerDialog.this;
                    dialog.setupPicker(dialog.timePicker, DateTimePickerDialog.this.allTimeSlots);
                    target = DateTimePickerDialog.this.timeValues;
                    source = DateTimePickerDialog.this.allTimeSlots;
                }
                // timeValues is refilled only after the wheel is rebuilt, which keeps it equal to
                // what the wheel shows.
                target.addAll(source);
            }
        });
        findViewById(ViewIds.tv_time_picker_ok).setOnClickListener(new TimePickerOkListener(this));
        findViewById(ViewIds.tv_time_picker_cancel).setOnClickListener(new TimePickerCancelListener(this));
    }
}
