package app.core.videochat.main.ui.dial.activity.rec;

import android.view.View;

import com.brivotec.video.chat.ui.dial.activity.rec.RecDialActivity;

import app.launcher.DialOutLauncher;

/**
 * Call button of the recommended-user card: dials the recommended user and closes the card.
 */
public final class RecCallClickListener implements View.OnClickListener {
    public final RecDialActivity activity;

    public RecCallClickListener(RecDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialOutLauncher launcher = new DialOutLauncher();
        launcher.params.putParcelable("mUser", activity.mRecUser);
        launcher.withNeedLike(false);
        launcher.launch(activity);
        activity.finish();
    }
}
