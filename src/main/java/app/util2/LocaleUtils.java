/*
 * Switches the locale that resources use, from a tag such as "zh-CN" or "zh". wrapContext builds a
 * new context with a copied configuration and leaves the original untouched. setLocale instead
 * changes the configuration of the context's existing Resources in place. setLocaleAll applies
 * setLocale to both the given context and its application context.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {

    /**
     * 包装Context，使其使用指定的Locale（仅Android N及以上）
     */
    public static Context wrapContext(Context context, String localeString) {
        // Below Android N, or for an empty tag, the same context is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!TextUtils.isEmpty(localeString)) {
                Resources res = context.getResources();
                Locale locale = parseLocale(localeString);
                // Copying the configuration keeps the original Resources on their current locale.
                Configuration config = new Configuration(res.getConfiguration());
                config.setLocale(locale);
                config.setLocales(new LocaleList(locale));

                // Callers must use the returned context; only it carries the new locale.
                context = context.createConfigurationContext(config);
            }

        }
        return context;
    }

    public static void setLocale(Context context, String localeString) {
        if (context != null && !TextUtils.isEmpty(localeString)) {
            Resources res = context.getResources();
            // This is the live configuration object; it is changed in place and then pushed
            // through updateConfiguration.
            Configuration config = res.getConfiguration();
            Locale locale = parseLocale(localeString);
            final int sdkInt = Build.VERSION.SDK_INT;
            // Both branches set the primary locale; from N, the locale list is also replaced by
            // that single locale.
            if (sdkInt < Build.VERSION_CODES.N) {
                config.setLocale(locale);
            } else {
                config.setLocale(locale);
                config.setLocales(new LocaleList(locale));
            }
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    public static void setLocaleAll(Context context, String localeString) {
        setLocale(context, localeString);
        // A null context does nothing, because setLocale also ignores null.
        if (context != null) {
            // 同时将Application Context也设置为此Locale
            Context appContext = context.getApplicationContext();
            setLocale(appContext, localeString);
        }
    }

    public static LocaleSetter DEFAULT_SETTER = new DefaultLocaleSetter();

    /**
     * 将字串转换为Locale，格式为zh-cn或zh
     */
    public static Locale parseLocale(String localeString) {
        // The text before the first hyphen is the language and the next part the country: "zh-CN"
        // gives Locale("zh", "CN"). Any parts after a second hyphen are ignored.
        if (localeString.contains("-")) {
            String[] split = localeString.split("-");
            return new Locale(split[0], split[1]);// 如zh-CN
        } else {
            return new Locale(localeString);
        }
    }

    public interface LocaleSetter {

    }

    public static class DefaultLocaleSetter implements LocaleSetter {

    }

}
