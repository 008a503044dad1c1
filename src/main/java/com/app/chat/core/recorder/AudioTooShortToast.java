/*
 * Shows the long "audio too short" toast in the app context; the single shared instance is posted
 * to the main-thread handler.
 */
package com.app.chat.core.recorder;

import app.parser.AppUtils;
import app.chat2.StringIds;
import app.util2.ToastUtils;

public final class AudioTooShortToast implements Runnable {
    public static final AudioTooShortToast INSTANCE = new AudioTooShortToast();

    @Override
    public final void run() {
        ToastUtils.showLong(AppUtils.getAppContext(), StringIds.audio_too_short);
    }
}
