/*
 * Fills a dialog's text layout with the register_beyond_max_num string; the binder is shared as a
 * stateless singleton.
 */
package app.user.login;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import com.video.live.ui.login.LoginActivity;
import com.video.mini.R;

import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;

public final class AccountLimitDialogBinder implements DialogBinder {
    public static final AccountLimitDialogBinder INSTANCE = new AccountLimitDialogBinder();

    @Override
    public final void bind(ViewBinding binding, DialogInterface dialogInterface) {
        // The cast requires the dialog to use a LinearTextsBinding; any other binding throws
        // ClassCastException.
        LinearTextsBinding textsBinding = (LinearTextsBinding) binding;
        int errorCode = LoginActivity.ERROR_CODE_BEYOND_ACCOUNT_MUN;
        textsBinding.priceText.setText(R.string.register_beyond_max_num);
    }
}
