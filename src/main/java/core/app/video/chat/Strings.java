package core.app.video.chat;

import com.video.mini.R;

/**
 * String resource ids that the core.app.video.chat code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class Strings {
    public static final int no_network = R.string.no_network;
    public static final int not_friend_tip = R.string.not_friend_tip;

    private Strings() {
    }
}
