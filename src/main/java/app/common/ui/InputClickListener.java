/*
 * Click handler for the input dialog's confirm action. It reads the trimmed field text and either
 * warns that the input is empty or passes the text to the callback held by the DialogLauncher.
 */
package app.common.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.ui.binding2.EditTextBinding;
import app.common.util.CommonUtils;
import app.parser.ContextUtils;
import app.util2.SingleClickListener;
import app.util2.ToastUtils;
import app.util3.AppUtils;

public class InputClickListener extends SingleClickListener {
    public final EditTextBinding binding;
    public final DialogLauncher holder;
    public final DialogInterface dialog;

    public InputClickListener(InputDialogProvider provider, DialogLauncher holder, EditTextBinding binding, DialogInterface dialog) {
        super();

        this.holder = holder;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        // The callback is read when the click happens; without one the click does nothing and the
        // dialog stays open.
        InputDialogProvider.InputCallback callback = holder.dialogBinder;
        if (callback != null) {
            String inputFieldText = CommonUtils.getTrimmedText(binding.inputField);

            // Input that is empty after trimming shows a short toast and leaves the dialog open.
            // Only non-empty text reaches onInput, and the dialog is dismissed after onInput
            // returns.
            if (TextUtils.isEmpty(inputFieldText)) {
                ToastUtils.showToast(AppUtils.getApplicationContext()
                        , AppUtils.getApplicationContext().getString(R.string.score_input_other_none_msg), Toast.LENGTH_SHORT);
            } else {
                callback.onInput(inputFieldText);
                ContextUtils.dismissDialog(dialog);
            }
        }
    }
}
