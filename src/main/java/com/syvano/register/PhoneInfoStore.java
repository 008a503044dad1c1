package com.syvano.register;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the phone number (and its country calling code) last used to sign in, so the login
 * form can be prefilled next time.
 */
public final class PhoneInfoStore {
    private static final PhoneInfoStore INSTANCE = new PhoneInfoStore();
    private static final String PREFS = "phone_info";

    private Context context;

    private PhoneInfoStore() {
    }

    public static PhoneInfoStore getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void saveNumArea(String countryCode) {
        put("num_area", countryCode);
    }

    public void savePhoneNum(String phoneNumber) {
        put("phone_num", phoneNumber);
    }

    private void put(String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).apply();
    }
}
