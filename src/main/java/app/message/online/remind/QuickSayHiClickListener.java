/*
 * Quick say-hi button handler that shows loading, starts the presenter's say-hi batch from index 0
 * of the fragment's adapter, and logs an analytics event.
 */
package app.message.online.remind;

import android.view.View;

import app.analytics.events.CallEvents;

import com.video.live.ui.message.online.OnlineRemindListFragment;

public final class QuickSayHiClickListener implements View.OnClickListener {

    public final OnlineRemindListFragment fragment;

    public QuickSayHiClickListener(OnlineRemindListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoading();
        fragment.presenter.sayHiBatch(0, fragment.adapter);
        CallEvents.trackEvent("click_online_remind_quick_say_hi", null);
    }
}
