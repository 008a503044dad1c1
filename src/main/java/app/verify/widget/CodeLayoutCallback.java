package app.verify.widget;

import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;

/**
 * Adds no members to VerificationCodeLayout.Callback; instances act only as that interface
 * defines.
 */
public class CodeLayoutCallback implements VerificationCodeLayout.Callback {
}
