/*
 * OK button handler for the date and time picker. It joins the chosen date label and time into one
 * string, shows that string in the create fragment's start time field when a listener is set, and
 * then closes the dialog.
 */
package app.chat.activities.create;

import android.view.View;

import app.parser.AppUtils;

public final class TimePickerOkListener implements View.OnClickListener {
    public final DateTimePickerDialog dialog;

    public TimePickerOkListener(DateTimePickerDialog dateTimePickerDialog) {
        this.dialog = dateTimePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        DateTimePickerDialog dateTimePickerDialog = this.dialog;
        dateTimePickerDialog.dayPicker.clearFocus();
        // Wheel values are 1-based, hence the - 1. For example, day value 2 and time value 3 pick
        // the second date label and the third entry of timeValues, joined by a space.
        StringBuilder sb = new StringBuilder(dateTimePickerDialog.dateLabels.get(dateTimePickerDialog.dayPicker.getValue() - 1)).append(" ");
        dateTimePickerDialog.timePicker.clearFocus();
        sb.append(dateTimePickerDialog.timeValues.get(dateTimePickerDialog.timePicker.getValue() - 1));
        DateTimePickerDialog.TimeSelectListener timeSelectListener = dateTimePickerDialog.listener;
        if (timeSelectListener != null) {
            // This requires the listener to be an ActivitiesCreateListenerAdapter, since the cast
            // below goes through it to the fragment.
            String time = sb.toString();
            // shows the chosen "date time" in the create fragment's start time field
            ((ActivitiesCreateListenerAdapter) timeSelectListener).listener.startTimeText.setText(time);
        }
        AppUtils.dismissDialog(dateTimePickerDialog);
    }
}
