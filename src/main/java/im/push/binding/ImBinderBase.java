/*
 * Holds the state that ImBinder and its login and bind callbacks share. This is the push service,
 * a flag marking a bind still in flight, and one PushTokenPrefs instance backed by "im_p_tk.pref"
 * that records bound tokens.
 */
package im.push.binding;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;
import im.push.PushService;

public class ImBinderBase {
    public final PushTokenPrefs prefs = PushTokenPrefs.instance;
    public boolean pushPending = false;
    public final PushService service;

    public ImBinderBase(PushService service) {
        this.service = service;
    }

    public static class PushTokenPrefs extends SharedPrefs {
        public static final PushTokenPrefs instance = new PushTokenPrefs();

        public PushTokenPrefs() {
            super(AppUtils.getAppContext(), "im_p_tk.pref");
        }
    }
}
