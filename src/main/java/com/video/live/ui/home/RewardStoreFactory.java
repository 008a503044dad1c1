/*
 * Zero-argument Kotlin function whose invoke returns a new SettingsRepository each time; its
 * shared INSTANCE is what RewardPresenter passes to its lazy holder.
 */
package com.video.live.ui.home;

import app.live.network.SettingsRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardStoreFactory extends Lambda<SettingsRepository> implements Function0<SettingsRepository> {
    public static final RewardStoreFactory INSTANCE = new RewardStoreFactory();

    public RewardStoreFactory() {
        super(0);
    }

    @Override
    public SettingsRepository invoke() {
        return new SettingsRepository();
    }
}
