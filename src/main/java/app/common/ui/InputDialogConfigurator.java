/*
 * Configures an input dialog layout from launcher options, then sets an OK handler that carries
 * the owner, options, binding and dialog. Both button labels are set every time, whatever the
 * layout held.
 */
package app.common.ui;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.EditTextBinding;

public final class InputDialogConfigurator implements DialogBinder {
    public final InputDialogProvider owner;
    public final DialogLauncher options;

    @Override public final void bind(ViewBinding binding, DialogInterface dialogInterface) {
        InputDialogProvider owner = this.owner;
        DialogLauncher options = this.options;
        EditTextBinding inputBinding = (EditTextBinding)binding;
        // A maxLength of zero or less means no limit. setFilters replaces any filters already on
        // the field.
        if(options.maxLength > 0) {
            inputBinding.inputField.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(options.maxLength)
            });
        }

        int inputType = options.inputType;
        // A negative inputType keeps the layout's own input type; zero and above are applied as
        // given.
        if(inputType >= 0) {
            inputBinding.inputField.setInputType(inputType);
        }

        // The options message becomes the field's hint, not dialog text; a null or empty message
        // keeps the existing hint.
        if(!TextUtils.isEmpty(options.message)) {
            inputBinding.inputField.setHint(options.message);
        }

        if(!TextUtils.isEmpty(null)) {
            inputBinding.inputField.setText(null);
        }

        inputBinding.labelText.setText(android.R.string.cancel);
        inputBinding.valueText.setText(android.R.string.ok);
        inputBinding.valueText.setOnClickListener(new InputClickListener(owner, options, inputBinding, dialogInterface));
    }



    public InputDialogConfigurator(InputDialogProvider owner, DialogLauncher options) {
        this.owner = owner;
        this.options = options;
    }
}
