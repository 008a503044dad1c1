package app.resource.string;

import com.video.mini.R;

/**
 * Drawable resource ids that the app.resource.string code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class StringIds {
    public static final int icon_male = R.drawable.icon_male;

    private StringIds() {
    }
}
