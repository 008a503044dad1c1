/*
 * Keeps the follow button hidden at all times: update only sets the container GONE without reading
 * the user, clicks go to a listener that does nothing, and both presenter callbacks do nothing.
 */
package com.brivotec.video.chat.ui.favorite;

import android.view.View;
import android.view.ViewGroup;

import com.brivotec.user.domain.User;

public class PtWorkerFavLayoutController extends FavLayoutController {
    public PtWorkerFavLayoutController(ViewGroup container, User user, boolean hasClick, String source) {
        super(container, user, hasClick, source);
    }

    public PtWorkerFavLayoutController(ViewGroup container, User user, boolean enalbe, int underlineColor, String source) {
        super(container, user, enalbe, underlineColor, source);
    }

    /**
     * super.setupClick still attaches the presenter, so onDestroy has a presenter to detach.
     */
    @Override
    public void setupClick() {
        super.setupClick();
        container.setOnClickListener(new EmptyClickListener());
    }

    @Override
    public void update() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFavSuccess() {
        // Do nothing.
    }

    @Override
    public void onFavRemoved() {
        // Do nothing.
    }

    public static class EmptyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Do nothing.
        }
    }
}
