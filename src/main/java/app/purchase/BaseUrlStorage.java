package app.purchase;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

/**
 * Process-wide SharedPrefs store named "BaseUrlStorage", created lazily by getInstance;
 * PurchaseManager reads the "api_base_url_key" entry from it.
 */
public class BaseUrlStorage extends SharedPrefs {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile BaseUrlStorage instance;

    public BaseUrlStorage() {
        super(AppUtils.getAppContext(), "BaseUrlStorage");
    }

    public static BaseUrlStorage getInstance() {
        if (instance == null) {
            synchronized (BaseUrlStorage.class) {
                if (instance == null) {
                    instance = new BaseUrlStorage();
                }
            }
        }

        return instance;
    }
}
