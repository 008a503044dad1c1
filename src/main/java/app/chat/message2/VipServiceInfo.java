/*
 * A preference store for a single named file. Holder creates its one instance lazily on first
 * access, and class initialization makes that thread-safe.
 */
package app.chat.message2;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

/**
 * Store VIP service info
 */
public class VipServiceInfo extends SharedPrefs {

    public VipServiceInfo() {
        super(AppUtils.getAppContext(), "msg_exclusive_vip_service_info");
    }

    public static class Holder {
        public static final VipServiceInfo instance = new VipServiceInfo();
    }
}
