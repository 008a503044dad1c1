/*
 * Shows a centred 300 dp dialog with a text field and two buttons, built from one inflated layout.
 * The constructor finds both buttons and the input field and keeps them in an EditTextBinding that
 * every dialog reuses. Any missing view raises a NullPointerException that names it. showDefault
 * and instance both apply the same centred sizing.
 */
package app.common.ui;

import app.ui.ids.ViewIds;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.EditTextBinding;
import app.parser.ContextUtils;

public class InputDialogProvider extends DialogProvider<EditTextBinding> {

    /**
     * Receives the trimmed, non-empty text that InputClickListener reads from the field.
     */
    public interface InputCallback {
        void onInput(String input);
    }

    public InputDialogProvider(LayoutInflater inflater) {
        super(inflater);
        View view = inflater.inflate(ListItemLayouts.alaska_dialog_input, null, false);
        // Holds the id being looked up, so a missing view can be named in the error.
        int id = ViewIds.alaska_input_btn_left;
        TextView leftButton = (TextView) view.findViewById(id);
        if (leftButton != null) {
            id = ViewIds.alaska_input_btn_right;
            TextView rightButton = (TextView) view.findViewById(id);
            if (rightButton != null) {
                id = ViewIds.dialog_input_et;
                EditText inputField = (EditText) view.findViewById(id);
                if (inputField != null) {
                    // Argument order is root, left button, right button, then input field.
                    this.binding = new EditTextBinding((LinearLayout) view, leftButton, rightButton, inputField);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showDefault(Context context, DialogBinder<EditTextBinding> alaskaDialogBinder) {
        DialogConfig config = new DialogConfig();
        config.width = ContextUtils.dpToPx(300f);
        config.gravity = Gravity.CENTER;
        // Same 300 dp centred layout as instance(). The binder is wrapped in FocusAndDefaultButtons,
        // then in Binder2.
        ContextUtils.showDialog(new BindingDialog<>(context, binding, new Binder2(new FocusAndDefaultButtons(alaskaDialogBinder)), config));
    }

    @Override
    public DialogBuilder<EditTextBinding> instance() {
        // Gives callers a builder with the same 300 dp centred layout, for dialogs that set their
        // own binder instead of the FocusAndDefaultButtons wrapper.
        DialogBuilder<EditTextBinding> builder = new DialogBuilder<>(this.binding);
        DialogConfig config = builder.config;
        config.width = ContextUtils.dpToPx(300f);
        config.gravity = Gravity.CENTER;
        return builder;
    }
}
