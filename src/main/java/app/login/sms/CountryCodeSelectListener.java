/*
 * Spinner listener for the SMS login screen that stores the chosen country code on the activity
 * whenever the selection changes.
 */
package app.login.sms;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.brivotec.user.ui.login.activity.SmsLoginActivity;

public class CountryCodeSelectListener implements AdapterView.OnItemSelectedListener {
    public final SmsLoginActivity activity;
    public final ArrayAdapter adapter;

    public CountryCodeSelectListener(SmsLoginActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's items must be Strings, since each selected item is cast and becomes the
        // activity's areaCode.
        this.activity.areaCode = (String) this.adapter.getItem(position);
    }

    /**
     * Clearing the selection leaves the previous areaCode in place.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
