/*
 * Callback subtype taken by UserRepository's sign-in, profile and user-info methods.
 */
package app.user.repository;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;

public interface UserCallback extends Callback {
}
