package app.gift.ui;

import com.video.mini.R;

/**
 * View ids that the app.gift.ui code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class GiftIdResources {
    public static final int sweet_pop_avatar = R.id.sweet_pop_avatar;
    public static final int sweet_pop_text = R.id.sweet_pop_text;

    private GiftIdResources() {
    }
}
