/*
 * Collects a view binding, a DialogConfig and a binder, then shows them together as a
 * BindingDialog. Providers create it with a preset config. Callers then call setBinder, which
 * wraps their binder in Binder2, and after that call show; if show comes first, binder is still
 * null when it reaches BindingDialog.
 */
package app.common.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import app.parser.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogBuilder<binding extends ViewBinding> {
    public final binding binding;
    public final DialogConfig config;
    public Function2<? super binding, ? super DialogInterface, Unit> binder;

    public DialogBuilder(binding viewBinding) {
        this.binding = viewBinding;
        this.config = new DialogConfig();
    }

    /**
     * Returns this so the call can chain straight into show.
     */
    public final DialogBuilder<binding> setBinder(DialogBinder<binding> alaskaDialogBinder) {
        this.binder = new Binder2<>(alaskaDialogBinder);
        return this;
    }

    public final void show(Context context) {
        ContextUtils.showDialog(new BindingDialog<>(context, this.binding, this.binder, this.config));
    }
}
