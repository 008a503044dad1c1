/*
 * Process-wide registry that decides whether activities get an RTL-swapping AppCompat delegate.
 * RTL language codes and a delegate factory are registered on the singleton or through the
 * Builder, which only forwards to getInstance. create then checks the current UI language against
 * that set and falls back to the stock delegate when the language is not listed, no factory is
 * set, or the factory returns null. The current language is read lazily from LanguageManager and
 * kept while non-empty, until setCurrentLanguage replaces it.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.UIAppCompatDelegate;

import app.language.LanguageManager;

import java.util.HashSet;
import java.util.Set;

public class InflaterDelegate {

    private static volatile InflaterDelegate sInstance;
    public String mCurrentLanguage = "";
    public RtlDelegateFactory mRtlDelegateFactory;
    /**
     * Codes are stored as given, but isSupportRtl lowercases the current language before lookup,
     * so an entry with uppercase letters never matches.
     */
    public final Set<String> mRtlLanguages = new HashSet<>();
    public static final String ARAB_LANG = "ar";

    public static InflaterDelegate getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // instance.
        if (sInstance == null) {
            synchronized (InflaterDelegate.class) {
                if (sInstance == null) {
                    sInstance = new InflaterDelegate();
                }
            }
        }

        return sInstance;
    }

    public InflaterDelegate addRtlLanguage(String language) {
        if (language != null && !mRtlLanguages.contains(language)) {
            mRtlLanguages.add(language);
        }

        return this;
    }

    public UIAppCompatDelegate create(Activity activity, AppCompatCallback callback) {
        UIAppCompatDelegate delegate = null;
        if (isSupportRtl() && mRtlDelegateFactory != null) {
            delegate = mRtlDelegateFactory.createDelegate(activity, callback);
        }

        return delegate == null ? UIAppCompatDelegate.create(activity, callback) : delegate;
    }

    public boolean isSupportRtl() {
        // A null or empty cached value is fetched again on each call, for example after
        // setCurrentLanguage("").
        if (TextUtils.isEmpty(mCurrentLanguage)) {
            mCurrentLanguage = LanguageManager.getInstance().getUiLanguage();
        }

        String language = mCurrentLanguage != null ? mCurrentLanguage.toLowerCase() : "";
        return mRtlLanguages.contains(language);
    }

    public void setCurrentLanguage(String language) {
        this.mCurrentLanguage = language;
    }

    public InflaterDelegate setRtlDelegateFactory(RtlDelegateFactory factory) {
        this.mRtlDelegateFactory = factory;
        return this;
    }

    public static final class Builder {
        public Builder addRtlLanguage(String language) {
            InflaterDelegate.getInstance().addRtlLanguage(language);
            return this;
        }

        public Builder setRTLDelegateFactory(RtlDelegateFactory factory) {
            InflaterDelegate.getInstance().setRtlDelegateFactory(factory);
            return this;
        }

        public InflaterDelegate build() {
            return InflaterDelegate.getInstance();
        }
    }
}
