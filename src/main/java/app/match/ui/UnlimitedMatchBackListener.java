package app.match.ui;

import android.view.View;

import com.brivotec.video.chat.match.UnlimitedMatchActivity;

public final class UnlimitedMatchBackListener implements View.OnClickListener {

    public final UnlimitedMatchActivity activity;

    public UnlimitedMatchBackListener(UnlimitedMatchActivity activity) {
        this.activity = activity;
    }

    /**
     * The back button acts exactly like a system back press on the activity.
     */
    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }

}
