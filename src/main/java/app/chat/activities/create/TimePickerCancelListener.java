/*
 * Cancel button handler for the date and time picker. It dismisses the dialog through AppUtils
 * without reading the wheels or notifying the listener.
 */
package app.chat.activities.create;

import android.view.View;

import app.parser.AppUtils;

public final class TimePickerCancelListener implements View.OnClickListener {
    public final DateTimePickerDialog dialog;

    public TimePickerCancelListener(DateTimePickerDialog dateTimePickerDialog) {
        this.dialog = dateTimePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        DateTimePickerDialog dateTimePickerDialog = this.dialog;
        AppUtils.dismissDialog(dateTimePickerDialog);
    }
}
