package app.match.ui;

import android.view.View;

import com.brivotec.video.chat.match.BaseMatchActivity;

public final class BaseMatchBackListener implements View.OnClickListener {

    public final BaseMatchActivity activity;

    public BaseMatchBackListener(BaseMatchActivity activity) {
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
