/*
 * Each call creates a fresh SharedPrefs handle for the "guide_config" store.
 */
package d.y.a.h.k.guide;

import d.a.n1.app.SharedPrefs;

public class GuideConfig {
    public final SharedPrefs getGuideStore() {
        return new SharedPrefs("guide_config");
    }
}
