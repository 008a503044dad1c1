/*
 * Fills in a dialog's view binding once the dialog exists, receiving the DialogInterface it
 * belongs to.
 */
package app.common.ui;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

public interface DialogBinder<Binding extends ViewBinding> {
    void bind(Binding binding, DialogInterface dialog);
}
