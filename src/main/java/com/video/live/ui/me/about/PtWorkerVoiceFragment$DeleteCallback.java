package com.video.live.ui.me.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Run by the view model after a voice is deleted. It refetches the current user's media through
 * the fragment's view model.
 */
public final class PtWorkerVoiceFragment$DeleteCallback extends FunctionReferenceImpl implements Function0<Unit> {
    public PtWorkerVoiceFragment$DeleteCallback(Object obj) {
        super(0, obj, PtWorkerVoiceFragment.class, "onDeleteVoiceSuccess", "onDeleteVoiceSuccess()V", 0);
    }

    @Override
    public Unit invoke() {
        PtWorkerVoiceFragment fragment = (PtWorkerVoiceFragment) this.receiver;
        fragment.getViewModel().fetchAllMyMedia();
        return Unit.INSTANCE;
    }
}
