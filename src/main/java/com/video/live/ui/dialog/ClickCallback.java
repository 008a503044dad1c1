/*
 * Adapts a View.OnClickListener to a Kotlin one-argument function: invoke forwards the view to
 * onClick and returns Unit.
 */
package com.video.live.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ClickCallback extends Lambda<Unit> implements Function1<View, Unit> {
    public final View.OnClickListener listener;

    @Override
    public Unit invoke(View view) {
        this.listener.onClick(view);
        return Unit.INSTANCE;
    }

    public ClickCallback(View.OnClickListener listener) {
        // The 1 is the function's arity.
        super(1);
        this.listener = listener;
    }
}
