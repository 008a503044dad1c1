/*
 * Shows the guide tips fragment for one NoticeInfo url in the given activity.
 * ActivityCountdownTimer posts it only for workers, and only when the url is not empty.
 */
package app.call.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.video.chat.ui.onevone.guide.VideoGuideTipsFragment;

import app.model2.NoticeInfo;

public final class ShowGuideRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final NoticeInfo info;

    @Override
    public final void run() {
        VideoGuideTipsFragment.showInActivity(this.activity, this.info.url);
    }

    public ShowGuideRunnable(AppCompatActivity activity, NoticeInfo info) {
        this.activity = activity;
        this.info = info;
    }
}
