/*
 * Zero-argument factory that builds a new TodayVideoDialogBuilder each time it is invoked; its
 * shared INSTANCE backs FUBeautyActivity's lazy builder, so the builder is made on first use.
 */
package com.video.live.ui.match;

import app.beauty.TodayVideoDialogBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultUploadStateFactory extends Lambda<TodayVideoDialogBuilder> implements Function0<TodayVideoDialogBuilder> {
    public static final DefaultUploadStateFactory INSTANCE = new DefaultUploadStateFactory();

    public DefaultUploadStateFactory() {
        super(0);
    }

    @Override
    public TodayVideoDialogBuilder invoke() {
        return new TodayVideoDialogBuilder();
    }
}
