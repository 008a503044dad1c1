package app.verify.widget;

import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;

/**
 * Adds no members to VerificationCodeLayout.VerificationCodeStyle; instances act only as that interface
 * defines.
 */
public class CodeLayoutCallback implements VerificationCodeLayout.VerificationCodeStyle {
}
