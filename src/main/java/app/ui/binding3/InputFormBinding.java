/*
 * Binds a form row built on a LinearLayout: a label, an EditText for the user's input and a hint
 * text view. Callers read or change the entered text through inputEdit and update the label and
 * hint directly, while getRoot returns the row's root layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView hintText;

    public InputFormBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout linear,
            @NonNull TextView labelText,
            @NonNull EditText inputEdit,
            @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.inputEdit = inputEdit;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
