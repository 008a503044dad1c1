package app.gift.ui;

import com.video.mini.R;

/**
 * Layout resource ids that the app.gift.ui code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class GiftLayoutResources {
    public static final int gift_popup_user_list_item = R.layout.gift_popup_user_list_item;

    private GiftLayoutResources() {
    }
}
