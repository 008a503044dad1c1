/*
 * Shared completion handler that ignores both the error and the Boolean result, for requests sent
 * without reacting to their outcome.
 */
package app.encourage.action;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class BooleanResultCallback implements Callback<Boolean> {
  public static final BooleanResultCallback INSTANCE = new BooleanResultCallback();

  @Override public final void onComplete(RequestError error, Boolean obj) {
  }
}
