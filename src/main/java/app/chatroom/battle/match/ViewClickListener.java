/*
 * Adapts a Kotlin one-argument function to a click listener. Each click passes the clicked view to
 * the function, and a null return fails the non-null check and throws.
 */
package app.chatroom.battle.match;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final Function1 action;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(view), "invoke(...)");
    }

    public ViewClickListener(Function1 action) {
        this.action = action;
    }
}
