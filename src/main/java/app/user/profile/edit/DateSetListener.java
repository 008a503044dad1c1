/*
 * Turns a date picked in DatePickerDialog into a year-month-day string joined by dashes and hands
 * it to an optional ValueCallback.
 */
package app.user.profile.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final ValueCallback callback;

    public DateSetListener(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so year Y, month 0, day 5 becomes Y-01-05.
        int realmonth = month + 1;
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        // Values up to 9 get a leading zero, so month and day always have two digits.
        if (realmonth <= 9) {
            sb.append("-0");
        } else {
            sb.append("-");
        }
        sb.append(realmonth);
        if (dayOfMonth <= 9) {
            sb.append("-0");
        } else {
            sb.append("-");
        }
        sb.append(dayOfMonth);

        String date = sb.toString();
        ValueCallback callback = this.callback;
        if (callback != null) {
            callback.onValueSelected(date);
        }

    }
}
