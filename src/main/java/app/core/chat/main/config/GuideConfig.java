package app.core.chat.main.config;

import d.a.n1.app.SharedPrefs;

/**
 * The "guide_config" prefs: which first-use guides of the main screen were already shown
 * (e.g. main_guide_like / main_guide_dislike / main_guide_countdown of the match cards).
 */
public final class GuideConfig {
    public static final SharedPrefs prefs = new SharedPrefs("guide_config");

    private GuideConfig() {
    }
}
