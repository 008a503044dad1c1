package com.milavia.video.mvp.main.publish;

import android.app.Activity;
import android.widget.ImageView;

import com.milavia.video.R;

/**
 * Sets up the publish button of the main screen: its still icon and its description; the tap
 * itself is handled by the screen (publish menu).
 */
public final class PublishButtonBinder {
    private static final PublishButtonBinder INSTANCE = new PublishButtonBinder();

    private PublishButtonBinder() {
    }

    public static PublishButtonBinder getInstance() {
        return INSTANCE;
    }

    public void bind(ImageView button, Activity activity) {
        if (button == null || activity == null || activity.isFinishing()) {
            return;
        }
        button.setImageResource(R.drawable.icon_start);
        button.setContentDescription(activity.getString(R.string.share_app_name));
    }
}
