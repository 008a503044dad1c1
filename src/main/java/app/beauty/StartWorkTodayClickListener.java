/*
 * Click handler in FUBeautyActivity that asks the today video presenter to fetch a video, passing
 * false, and then logs click_start_work_today_video. When the activity has no presenter, only the
 * event is logged.
 */
package app.beauty;

import android.view.View;

import com.video.live.ui.match.FUBeautyActivity;
import com.video.live.ui.match.TodayVideoPresenter;

import app.analytics.events.TrackEvents;

import kotlin.jvm.internal.Intrinsics;
public final class StartWorkTodayClickListener implements View.OnClickListener {
    public final FUBeautyActivity activity;

    public StartWorkTodayClickListener(FUBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FUBeautyActivity activity = this.activity;
        String tag = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TodayVideoPresenter presenter = activity.todayVideoPresenter;
        if (presenter != null) {
            int type = TodayVideoPresenter.DEFAULT_VALUE;
            presenter.fetchVideo(false);
        }
        TrackEvents.logEvent("click_start_work_today_video");
    }
}
