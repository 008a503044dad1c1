package app.common.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.parser.ContextUtils;

import kotlin.jvm.internal.Intrinsics;
public class DialogLauncher {
    /** Longest input allowed; 0 or less leaves it unlimited. */
    public int maxLength;
    public String message;
    public InputDialogProvider.InputCallback dialogBinder;
    /** android.text.InputType of the field; negative keeps the field's own. */
    public int inputType = -1;

    /**
     * Builds a 300 dp wide BindingDialog around the provider's binding and shows it. Its gravity is
     * Gravity.CENTER.
     */
    public void show(LayoutInflater layoutInflater) {
        InputDialogProvider inputDialogProvider = new InputDialogProvider(layoutInflater);
        Context context = layoutInflater.getContext();
        InputDialogConfigurator alaskaDialog = new InputDialogConfigurator(inputDialogProvider, this);
        ViewBinding viewBinding = inputDialogProvider.binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.width = ContextUtils.dpToPx(300.0f);
        dialogConfig.gravity = Gravity.CENTER;
        FocusAndDefaultButtons inputBinder = new FocusAndDefaultButtons(alaskaDialog);
        Intrinsics.checkNotNullParameter(inputBinder, "alaskaDialogBinder");
        Binder2 dialogBinder = new Binder2(inputBinder);
        Intrinsics.checkNotNullParameter(context, "context");
        ContextUtils.showDialog(new BindingDialog<>(context, viewBinding, dialogBinder, dialogConfig));
    }
}
