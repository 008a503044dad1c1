/*
 * Forwards a title tap to the click listener in the holder's current config. The config is read at
 * tap time, so a rebound holder uses its new config, and nothing happens when the config or its
 * listener is null.
 */
package app.wall.girl.holder;

import android.view.View;

import com.video.live.ui.wall.holder.TitleConfig;

public final class TitleClickListener implements View.OnClickListener {
    public final TitleHolder holder;

    public TitleClickListener(TitleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        TitleHolder holder = this.holder;
        TitleConfig config = holder.config;
        if (config != null) {
            View.OnClickListener listener = config.clickListener;
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
