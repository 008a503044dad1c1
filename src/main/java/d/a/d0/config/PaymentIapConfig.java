/*
 * Reads the customer's name, email and phone from a preferences store named PaymentIapConfig,
 * passing an empty string as the default for each.
 */
package d.a.d0.config;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

public class PaymentIapConfig extends SharedPrefs {

    private final static String CUSTOMER_NAME_KEY = "customer_name_key";
    private final static String CUSTOMER_EMAIL_KEY = "customer_email_key";
    private final static String CUSTOMER_PHONE_KEY = "customer_phone_key";

    public static volatile PaymentIapConfig instance;

    public PaymentIapConfig() {
        super(AppUtils.getAppContext(), "PaymentIapConfig");
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock once an instance
     * exists, and the inner check stops two threads that both saw null from building two
     * instances.
     */
    public static PaymentIapConfig getInstance() {
        if (instance == null) {
            synchronized (PaymentIapConfig.class) {
                if (instance == null) {
                    instance = new PaymentIapConfig();
                }
            }
        }

        return instance;
    }

    public String getCustomerName() {
        return getString(CUSTOMER_NAME_KEY, "");
    }

    public String getCustomerEmail() {
        return getString(CUSTOMER_EMAIL_KEY, "");
    }

    public String getCustomerPhone() {
        return getString(CUSTOMER_PHONE_KEY, "");
    }
}
