package app.core.common.data;

import com.video.mini.R;

import app.parser.AppUtils;

/**
 * Default avatars that lists show while a user's own avatar loads; a list position picks one, so
 * neighbouring rows don't all look the same.
 */
public final class AvatarHelper {
    private static final int[] DEFAULT_AVATARS = {R.drawable.alaska_icon_avatar_default, R.drawable.ic_avatar_default};

    private AvatarHelper() {
    }

    /** The default avatar for list position {@code position}, as a URI string Glide loads. */
    public static String getDefaultAvatar(int position) {
        int resId = DEFAULT_AVATARS[Math.abs(position % DEFAULT_AVATARS.length)];
        return "android.resource://" + AppUtils.getAppContext().getPackageName() + "/" + resId;
    }
}
