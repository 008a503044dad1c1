package app.payment;

import com.video.mini.R;

/**
 * Layout resource ids that the app.payment code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class LayoutResources {
    public static final int dialog_edit_phone_and_email = R.layout.dialog_edit_phone_and_email;

    private LayoutResources() {
    }
}
