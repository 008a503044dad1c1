/*
 * A zero-argument Kotlin function object that builds a new GiftRepository on each invoke; its
 * shared INSTANCE is the lazy initializer for TodayVideoPresenter's repository.
 */
package com.video.live.ui.match;

import app.live.network.GiftRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelFactory extends Lambda<GiftRepository> implements Function0<GiftRepository> {
    public static final ModelFactory INSTANCE = new ModelFactory();

    public ModelFactory() {
        super(0);
    }

    @Override
    public final GiftRepository invoke() {
        return new GiftRepository();
    }
}
