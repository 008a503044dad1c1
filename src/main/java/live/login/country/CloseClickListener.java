/*
 * Click handler for the close control on the country list screen. It finishes the activity it was
 * built with and sets no result.
 */
package live.login.country;

import android.view.View;

import com.video.live.ui.login.country.CountryListActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final CountryListActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public CloseClickListener(CountryListActivity activity) {
        this.activity = activity;
    }
}
