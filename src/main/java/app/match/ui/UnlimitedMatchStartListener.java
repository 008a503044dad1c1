package app.match.ui;

import android.view.View;

import com.brivotec.video.chat.match.UnlimitedMatchActivity;

public final class UnlimitedMatchStartListener implements View.OnClickListener {

    public final UnlimitedMatchActivity activity;

    public UnlimitedMatchStartListener(UnlimitedMatchActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows loading before starting the match. MatchStartCallback hides it when the result
     * arrives.
     */
    @Override
    public final void onClick(View v) {
        activity.showLoading();
        activity.presenter.startMatch();

    }
}
