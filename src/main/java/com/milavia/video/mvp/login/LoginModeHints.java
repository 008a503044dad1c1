/*
 * Maps login modes 257–260 to tip strings shown on the login screen; modes 257 and 260 share the
 * same hint.
 */
package com.milavia.video.mvp.login;

import com.milavia.video.R;

import java.util.HashMap;

public class LoginModeHints {
    private static HashMap<Integer, Integer> hints = new HashMap<>();

    static {
        hints.put(257, R.string.login_magic_status_hint);
        hints.put(258, R.string.follow_guide_tips);
        hints.put(259, R.string.comment_guide_tips);
        hints.put(260, R.string.login_magic_status_hint);
    }

    public static int getHintRes(int loginMode) {
        return hints.get(loginMode);
    }
}
