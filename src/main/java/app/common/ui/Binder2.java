/*
 * Adapts a DialogBinder to the Kotlin Function2 form that BindingDialog and DialogBuilder store as
 * their binder. invoke forwards the binding and the dialog to the wrapped binder and returns Unit.
 */
package app.common.ui;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class Binder2<Binding extends ViewBinding> extends Lambda<Unit> implements Function2<Binding, DialogInterface, Unit> {
    public final DialogBinder<Binding> $binder;

    public Binder2(DialogBinder<Binding> alaskaDialogBinder) {
        // The arity 2 given to Lambda matches the two parameters of invoke.
        super(2);
        this.$binder = alaskaDialogBinder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Binding binding, DialogInterface dialogInterface) {
        this.$binder.bind(binding, dialogInterface);
        return Unit.INSTANCE;
    }
}
