/*
 * Hides the given view with GONE on any click, so it also gives up its layout space.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

public final class HideViewClickListener implements View.OnClickListener {

    public final View view;

    public HideViewClickListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
