/*
 * Base for the dialog providers. Each subclass inflates its layout in its constructor and stores
 * the result in the shared binding field. It then shows that binding either directly through
 * showDefault or through a preset DialogBuilder returned by instance.
 */
package app.common.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public abstract class DialogProvider<Binding extends ViewBinding> {
    public Binding binding;

    public DialogProvider(LayoutInflater inflater) {

    }

    public abstract void showDefault(Context context, DialogBinder<Binding> alaskaDialogBinder);

    public abstract DialogBuilder<Binding> instance();

}
