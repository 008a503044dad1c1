/*
 * Wraps one named SharedPreferences file of a Context with typed getters and setters. When the
 * name is null or empty it falls back to the runtime class's simple name, so a subclass gets its
 * own file by default. Each call reopens the preferences through getPreferences, which first makes
 * sure a provider exists. Writes go through apply, so they are stored asynchronously. Every method
 * ignores a null or empty key: setters do nothing and getters return the given default.
 */
package d.a.n1.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.parser.AppUtils;

import java.util.Objects;

public class SharedPrefs {
    
    public String name;
    public Context context;

    /**
     * Shared by all instances; created as a DefaultProvider on the first getPreferences call.
     */
    public static Provider provider;

    @Deprecated
    public SharedPreferences getPreferences() {

        if (provider == null) {
            provider = new DefaultProvider();
        }
        // only the default provider exists; it reads the context's private preferences
        Objects.requireNonNull((DefaultProvider) provider);
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(name, 0);
    }

    public SharedPrefs(Context context, String name) {
        this.context = context;
        // Example: a subclass named Foo that passes an empty name reads and writes the file "Foo".
        this.name = TextUtils.isEmpty(name) ? getClass().getSimpleName() : name;
    }

    public SharedPrefs(String name) {
        // Binds to the application context returned by AppUtils.
        this(AppUtils.getAppContext(), name);
    }

    public void putString(String key, String val) {

        if ( TextUtils.isEmpty(key) ) {
            return;
        }

        getPreferences().edit().putString(key, val).apply();
    }

    public String getString(String key, String defVal) {

        if ( TextUtils.isEmpty(key) ) {
            return defVal;
        }

        return getPreferences().getString(key, defVal);
    }

    public void putBoolean(String key, boolean val) {

        if ( TextUtils.isEmpty(key) ) {
            return;
        }

        getPreferences().edit().putBoolean(key, val).apply();
    }

    public boolean getBoolean(String key, boolean defVal) {

        if ( TextUtils.isEmpty(key) ) {
            return defVal;
        }

        return getPreferences().getBoolean(key, defVal);
    }

    public void putInt(String key, int val) {

        if ( TextUtils.isEmpty(key) ) {
            return;
        }

        getPreferences().edit().putInt(key, val).apply();
    }

    /** Same as putInt(key, val). */
    public void saveInt(String key, int val) {
        putInt(key, val);
    }

    public int getInt(String key,int defVal) {

        if ( TextUtils.isEmpty(key) ) {
            return defVal;
        }

        return getPreferences().getInt(key, defVal);
    }

    public void putLong(String key, long val) {

        if ( TextUtils.isEmpty(key) ) {
            return;
        }

        getPreferences().edit().putLong(key, val).apply();
    }

    public long getLong(String key, long defVal) {

        if ( TextUtils.isEmpty(key) ) {
            return defVal;
        }

        return getPreferences().getLong(key, defVal);
    }

    public void clearAll() {
        // Removes every key in this named file, asynchronously through apply.
        getPreferences().edit().clear().apply();
    }

    public interface Provider {

    }

    public static class DefaultProvider implements Provider {

    }

}
