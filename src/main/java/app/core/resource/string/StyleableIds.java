package app.core.resource.string;

import com.video.mini.R;

/**
 * Styleable attribute tables and indices that the app.core.resource.string code reads by name,
 * each taken from the app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleableIds {
    public static final int[] MentionEditText = R.styleable.MentionEditText;
    public static final int MentionEditText_mentionColor = R.styleable.MentionEditText_mentionColor;

    private StyleableIds() {
    }
}
