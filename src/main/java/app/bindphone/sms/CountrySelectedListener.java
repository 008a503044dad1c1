/*
 * Keeps EnterTelephoneActivity.areaCode in step with the selected item: each time an item is
 * selected, its position is looked up in the adapter and the result is stored as a String.
 */
package app.bindphone.sms;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.video.live.ui.phone.sms.EnterTelephoneActivity;

public class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
    public final EnterTelephoneActivity activity;
    public final ArrayAdapter adapter;

    /**
     * Clearing the selection leaves the last areaCode in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public CountrySelectedListener(EnterTelephoneActivity enterTelephoneActivity, ArrayAdapter arrayAdapter) {
        this.activity = enterTelephoneActivity;
        this.adapter = arrayAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast needs the adapter to hold Strings; any other item type throws
        // ClassCastException.
        this.activity.areaCode = (String) this.adapter.getItem(position);
    }
}
