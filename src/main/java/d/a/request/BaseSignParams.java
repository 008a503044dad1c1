/*
 * SignParams base backed by a ParamStore whose params map is returned as the header map. When the
 * store is enabled, every read writes the current non-empty language into that map under the key
 * lang, overwriting the previous value.
 */
package d.a.request;

import android.text.TextUtils;

import app.language.LanguageManager;
import app.params.ParamStore;

import java.util.Map;

public abstract class BaseSignParams implements AuthInterceptor.SignParams {

    public final ParamStore params;

    public BaseSignParams(final ParamStore params) {
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() {
        final ParamStore params = this.params;
        if (params.enabled) {
            final String lang = LanguageManager.getInstance().getCurrentLanguage();
            if (!TextUtils.isEmpty(lang)) {
                params.params.put("lang", lang);
            }
        }
        return params.params;
    }
}
