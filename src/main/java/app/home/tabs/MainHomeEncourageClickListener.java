/*
 * Click handler for the main home encourage entrance: it asks the consumer home fragment to show
 * the entrance for the clicked view, then logs a click event with no parameters.
 */
package app.home.tabs;

import android.view.View;

import com.video.live.ui.home.ConsumerMainHomeFragment;

import app.analytics.events.CallEvents;

public final class MainHomeEncourageClickListener implements View.OnClickListener {
    public final ConsumerMainHomeFragment fragment;

    public MainHomeEncourageClickListener(ConsumerMainHomeFragment consumerMainHomeFragment) {
        this.fragment = consumerMainHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.showEncourageEntrance(view);
        CallEvents.trackEvent("click_main_encourage_entrance", null);
    }
}
