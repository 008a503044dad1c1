/*
 * Wraps another DialogBinder for a RecyclerBinding. After the delegate binds, footerText is hidden
 * when its trimmed text is empty, so "  " hides it too. titleText gets a dismissing listener only
 * if it has none. With ListDialogBinder as the delegate, the footer holds the title.
 */
package app.common.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.RecyclerBinding;

public final class MessageDialogBinder implements DialogBinder {
    public final DialogBinder delegate;

    public MessageDialogBinder(DialogBinder dialogBinder) {
        this.delegate = dialogBinder;
    }

    @Override
    public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
        RecyclerBinding recyclerBinding = (RecyclerBinding) viewBinding;
        this.delegate.bind(recyclerBinding, dialogInterface);
        String trim = recyclerBinding.footerText.getText().toString().trim();
        recyclerBinding.footerText.setVisibility(TextUtils.isEmpty(trim) ? View.GONE : View.VISIBLE);
        if (!recyclerBinding.titleText.hasOnClickListeners()) {
            recyclerBinding.titleText.setOnClickListener(new DialogDismissingClickListener(dialogInterface));
        }
    }
}
