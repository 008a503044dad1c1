/*
 * Adapts a Kotlin one-argument callback to DebouncedClickListener, passing each view from
 * onSafeClick to the callback and ignoring its Unit result.
 */
package app.view.binding;

import android.view.View;

import app.ui.click.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class ViewClickListener extends DebouncedClickListener {
  public final Function1<View, Unit> callback;

  public ViewClickListener(Function1<? super View, Unit> callback) {
    // The cast holds because a callback that accepts any supertype of View also accepts a View.
    this.callback = (Function1<View, Unit>) callback;
  }

  @Override public void onSafeClick(View view) {
    callback.invoke(view);
  }
}
