package com.brivotec.utils.env;

import android.content.Context;

import app.parser.AppUtils;

/**
 * Gives code without a context of its own the application context.
 */
public final class ContextProvider {

    private ContextProvider() {
    }

    public static Context getContext() {
        return AppUtils.getAppContext();
    }
}
