/*
 * Adapts the voice fragment's photo-deleted callback into a no-argument Kotlin function. Invoking
 * it casts the stored receiver to PtWorkerVoiceFragment and asks that fragment's view model to
 * fetch all media again.
 */
package com.video.live.ui.me.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PtWorkerVoiceFragment$DeleteCallback implements Function0<Unit> {
    /** the object the referenced method is called on */
    public final Object receiver;

    public PtWorkerVoiceFragment$DeleteCallback(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public Unit invoke() {
        PtWorkerVoiceFragment fragment = (PtWorkerVoiceFragment) this.receiver;
        fragment.getViewModel().fetchAllMyMedia();
        return Unit.INSTANCE;
    }
}
