/*
 * Row click handler for the country list. It logs a "click_country_item" event, returns the chosen
 * Country to the launching screen as the "COUNTRY" extra with RESULT_OK, and closes the list.
 */
package live.login.country;

import android.app.Activity;
import android.content.Intent;

import com.brivotec.user.domain.Country;
import com.video.live.ui.login.country.CountryListActivity;

import java.util.Objects;

import app.callback.ClickListener;
import app.analytics.events.CallEvents;

public final class CountryPickListener implements ClickListener {
    public final CountryListActivity activity;

    @Override
    public final void onClick(Object entity, int pos) {
        Activity activity = this.activity;
        // The cast needs the adapter to pass Country entities; any other type throws
        // ClassCastException. pos is not used.
        Country country = (Country) entity;
        Objects.requireNonNull(activity);
        CallEvents.trackEvent("click_country_item", null);
        Intent intent = new Intent();
        intent.putExtra("COUNTRY", country);
        // The caller checks RESULT_OK before reading the extra.
        activity.setResult(Activity.RESULT_OK, intent);
        // setResult runs before finish so the result is attached when the activity closes.
        activity.finish();
    }

    public CountryPickListener(CountryListActivity activity) {
        this.activity = activity;
    }
}
