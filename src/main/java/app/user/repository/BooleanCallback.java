/*
 * Callback subtype whose callers in UserRepository pass a boolean as the result.
 */
package app.user.repository;

import d.a.callback.Callback;

public interface BooleanCallback extends Callback {
}
