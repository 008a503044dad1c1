/*
 * Runnable that, when run, swaps the activity's flag view image to the closed bonus icon drawable;
 * it reads viewHolder at run time, not at construction.
 */
package app.video.chat.onevone.listeners;

import app.video.chat.R;
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

public final class BonusIconRunnable implements Runnable {

    public final VideoChat1v1Activity activity;

    public BonusIconRunnable(VideoChat1v1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewHolder.flagView.setImageResource(R.drawable.alaska_icon_bonus_close);
    }
}
