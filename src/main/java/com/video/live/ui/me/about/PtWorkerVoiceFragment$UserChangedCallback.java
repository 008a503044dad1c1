package com.video.live.ui.me.about;

import com.brivotec.user.domain.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference passed into the view model callbacks. Each User it receives is forwarded to
 * onChanged on the fragment it was built with.
 */
public final class PtWorkerVoiceFragment$UserChangedCallback extends FunctionReferenceImpl implements Function1<User, Unit> {
    public PtWorkerVoiceFragment$UserChangedCallback(Object obj) {
        super(1, obj, PtWorkerVoiceFragment.class, "onChanged", "onChanged(Lcom/brivotec/user/domain/User;)V", 0);
    }

    @Override
    public Unit invoke(User user) {
        invoke2(user);
        return Unit.INSTANCE;
    }

    public final void invoke2(User p0) {
        ((PtWorkerVoiceFragment) this.receiver).onChanged(p0);
    }
}
