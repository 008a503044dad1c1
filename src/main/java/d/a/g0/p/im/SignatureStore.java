/*
 * Provides SignatureApi at PmConfig's base URL and holds the shared-preferences file where
 * SaveSignatureCallback keeps signatures by user id.
 */
package d.a.g0.p.im;

import app.parser.AppUtils;
import app.chat.config.PmConfig;
import d.a.net.ApiProvider;
import d.a.n1.app.SharedPrefs;

public class SignatureStore extends ApiProvider<SignatureApi> {

    /**
     * Created with each store, so the app context must already be available when a SignatureStore
     * is constructed.
     */
    public Preference preference = new Preference();

    public SignatureStore() {
        super(PmConfig.getInstance().getBaseUrl());
    }

    public static class Preference extends SharedPrefs {
        public Preference() {
            super(AppUtils.getAppContext(), "TimUserPreference");
        }
    }

}
