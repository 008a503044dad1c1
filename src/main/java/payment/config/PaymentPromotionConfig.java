/*
 * Lazily creates one shared preferences store named "PaymentPromotionConfig", bound to the
 * application context.
 */
package payment.config;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

public class PaymentPromotionConfig extends SharedPrefs {
    public static volatile PaymentPromotionConfig instance;

    public PaymentPromotionConfig() {
        super(AppUtils.getAppContext(), "PaymentPromotionConfig");
    }

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock keep
     * racing threads from building two instances.
     */
    public static PaymentPromotionConfig getInstance() {
        if (instance == null) {
            synchronized (PaymentPromotionConfig.class) {
                if (instance == null) {
                    instance = new PaymentPromotionConfig();
                }
            }
        }
        return instance;
    }
}
