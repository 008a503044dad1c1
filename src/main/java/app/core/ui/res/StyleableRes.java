package app.core.ui.res;

import com.video.mini.R;

/**
 * Styleable attribute tables and indices that the app.core.ui.res code reads by name, each taken
 * from the app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleableRes {
    public static final int[] LevelLabelView = R.styleable.LevelLabelView;
    public static final int LevelLabelView_level_colors = R.styleable.LevelLabelView_level_colors;
    public static final int LevelLabelView_level_icons = R.styleable.LevelLabelView_level_icons;

    private StyleableRes() {
    }
}
