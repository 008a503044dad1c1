/*
 * Wraps another DialogBinder and fills the gaps it leaves in a LinearTextsBinding. The delegate
 * binds first. The title and close views are then hidden if they are empty, and priceText is
 * always shown. The countDownText view gets a fixed string resource if it is empty. The close and
 * countDownText views each get a dismissing listener only when they have none.
 */
package app.common.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.LinearTextsBinding;

public final class DefaultButtonsBinder implements DialogBinder {
    public final DialogBinder delegate;

    public DefaultButtonsBinder(DialogBinder dialogBinder) {
        this.delegate = dialogBinder;
    }

    @Override
    public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
        // The binding must be a LinearTextsBinding. Any other type throws ClassCastException.
        LinearTextsBinding linearTextsBinding = (LinearTextsBinding) viewBinding;
        this.delegate.bind(linearTextsBinding, dialogInterface);
        linearTextsBinding.priceText.setVisibility(View.VISIBLE);
        String text = linearTextsBinding.titleText.getText().toString();
        linearTextsBinding.titleText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        text = linearTextsBinding.closeButton.getText().toString();
        linearTextsBinding.closeButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // A listener set by the delegate is kept, and the default is added only if none was set.
        if (!linearTextsBinding.closeButton.hasOnClickListeners()) {
            linearTextsBinding.closeButton.setOnClickListener(new DialogDismissingClickListener(dialogInterface));
        }
        if (TextUtils.isEmpty(linearTextsBinding.countDownText.getText().toString())) {
            linearTextsBinding.countDownText.setText(17039370);
        }
        if (!linearTextsBinding.countDownText.hasOnClickListeners()) {
            linearTextsBinding.countDownText.setOnClickListener(new DialogDismissingClickListener(dialogInterface));
        }
    }
}
