package app.match.ui;

import android.view.View;

import com.brivotec.video.chat.match.UnlimitedMatchActivity;

public final class UnlimitedMatchRetryListener implements View.OnClickListener {
    public final UnlimitedMatchActivity activity;


    public UnlimitedMatchRetryListener(UnlimitedMatchActivity activity) {
        this.activity = activity;
    }

    /**
     * Retry does the same as the start button: it shows loading, then starts the match again.
     */
    @Override
    public final void onClick(View v) {
        activity.showLoading();
        activity.presenter.startMatch();
    }

}
