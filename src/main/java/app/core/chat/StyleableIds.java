package app.core.chat;

import com.video.mini.R;

/**
 * Styleable attribute tables and indices that the app.core.chat code reads by name, each taken
 * from the app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleableIds {
    public static final int[] ArcImageView = R.styleable.ArcImageView;
    public static final int ArcImageView_arcHeight = R.styleable.ArcImageView_arcHeight;

    private StyleableIds() {
    }
}
