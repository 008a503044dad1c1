/*
 * Wraps a PtWorkerVoiceFragment as a one-argument Kotlin function of a User. invoke hands the user
 * to onChanged, which casts the receiver and forwards to the fragment's own onChanged, and invoke
 * then returns Unit.
 */
package com.video.live.ui.me.about;

import com.brivotec.user.domain.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PtWorkerVoiceFragment$UserChangedCallback implements Function1<User, Unit> {
    /** the object the referenced method is called on */
    public final Object receiver;

    public PtWorkerVoiceFragment$UserChangedCallback(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(User user) {
        onChanged(user);
        return Unit.INSTANCE;
    }

    public final void onChanged(User user) {
        ((PtWorkerVoiceFragment) this.receiver).onChanged(user);
    }
}
