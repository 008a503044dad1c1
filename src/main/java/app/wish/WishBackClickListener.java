/*
 * Forwards every click to the stored activity's onBackPressed, so the view runs the activity's
 * normal back handling.
 */
package app.wish;

import android.view.View;

import com.brivotec.wish.WishBaseActivity;

public final class WishBackClickListener implements View.OnClickListener {

    public final WishBaseActivity activity;

    public WishBackClickListener(WishBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
