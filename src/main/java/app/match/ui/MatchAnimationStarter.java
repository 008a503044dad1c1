package app.match.ui;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.chat2.StringIds;
import app.parser.AppUtils;
import com.brivotec.video.chat.match.BaseMatchActivity;

public final class MatchAnimationStarter implements Runnable {

    public final BaseMatchActivity activity;

    public MatchAnimationStarter(BaseMatchActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the waiting state, then slides avatarView and avatarWrapper in opposite directions by
     * the same dpToPx(80) distance over 800 ms with overshoot. The listener is cleared so that no
     * earlier one fires.
     */
    @Override
    public final void run() {
        BaseMatchActivity instance = this.activity;
        instance.loadingView.setVisibility(View.VISIBLE);
        instance.stateText.setText(StringIds.waiting_for_match);

        int distance = AppUtils.dpToPx(80.0F);
        instance.avatarView.animate().translationX((float) (-distance)).setDuration(800L).setListener(null).setInterpolator(new OvershootInterpolator()).start();
        instance.avatarWrapper.animate().translationX((float) distance).setDuration(800L).setListener(null).setInterpolator(new OvershootInterpolator()).start();
    }
}
