package com.milavia.video.mvp.main.setting;

import com.belvalin.library.video.controller.PlayerHost;

/**
 * The player host of screens that play one video without a feed card (local player, story
 * screens): nothing has to be undone when the player view leaves it.
 */
public final class NullFeedHolder implements PlayerHost {
    private static final NullFeedHolder INSTANCE = new NullFeedHolder();

    private NullFeedHolder() {
    }

    public static NullFeedHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDetach() {
    }
}
