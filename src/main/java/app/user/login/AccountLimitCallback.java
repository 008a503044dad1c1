/*
 * Stateless singleton listener handed to a permission request; onResult receives whether the
 * permission was granted.
 */
package app.user.login;

import com.video.live.ui.login.LoginActivity;

import d.a.l1.permission.PermissionResultListener;

public final class AccountLimitCallback implements PermissionResultListener {

    /**
     * One shared instance, so callers need not allocate a listener per request.
     */
    public static final AccountLimitCallback INSTANCE = new AccountLimitCallback();

    @Override
    public final void onResult(boolean ok) {
        int errorCode = LoginActivity.ERROR_CODE_BEYOND_ACCOUNT_MUN;
    }
}
