package com.app.media;

import com.video.mini.R;

/**
 * Resource ids that the com.app.media code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class PlayerViewIds {
    public static final int exo_player_controls = R.layout.exo_player_controls;

    private PlayerViewIds() {
    }
}
