/*
 * Wraps another dialog binder. It runs the wrapped binder first, then fills in what it left unset
 * on an input layout: it focuses the field, gives empty buttons Cancel/OK text and makes buttons
 * without click listeners dismiss the dialog.
 */
package app.common.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.EditTextBinding;

public final class FocusAndDefaultButtons implements DialogBinder {
    public final DialogBinder delegate;

    @Override public final void bind(ViewBinding binding, DialogInterface dialogInterface) {
        DialogBinder delegate = this.delegate;
        // The cast assumes each binding is an EditTextBinding; any other type throws
        // ClassCastException.
        EditTextBinding inputBinding = (EditTextBinding)binding;
        delegate.bind(inputBinding, dialogInterface);
        inputBinding.inputField.requestFocus();
        // The text is trimmed, so a label of only spaces counts as empty and is replaced.
        if(TextUtils.isEmpty(inputBinding.labelText.getText().toString().trim())) {
            inputBinding.labelText.setText(android.R.string.cancel);
        }

        if(TextUtils.isEmpty(inputBinding.valueText.getText().toString().trim())) {
            inputBinding.valueText.setText(android.R.string.ok);
        }

        if(!inputBinding.labelText.hasOnClickListeners()) {
            inputBinding.labelText.setOnClickListener(new DialogDismissingClickListener(dialogInterface));
        }

        if(!inputBinding.valueText.hasOnClickListeners()) {
            inputBinding.valueText.setOnClickListener(new DialogDismissingClickListener(dialogInterface));
        }

    }

    public FocusAndDefaultButtons(DialogBinder delegate) {
        this.delegate = delegate;
    }
}
