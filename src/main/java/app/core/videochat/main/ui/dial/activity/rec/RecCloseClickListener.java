package app.core.videochat.main.ui.dial.activity.rec;

import android.view.View;

import com.brivotec.video.chat.ui.dial.activity.rec.RecDialActivity;

/**
 * Close button of the recommended-user card: closes the card without calling.
 */
public final class RecCloseClickListener implements View.OnClickListener {
    public final RecDialActivity activity;

    public RecCloseClickListener(RecDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
