package app.res;

import com.video.mini.R;

/**
 * View ids that the app.res code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class IdRes2 {
    public static final int civ_user_avatar = R.id.civ_user_avatar;
    public static final int tv_user_id = R.id.tv_user_id;
    public static final int tv_user_name = R.id.tv_user_name;

    private IdRes2() {
    }
}
