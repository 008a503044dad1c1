/*
 * Keeps the root row of a search bar together with its text input and cancel label, each handed in
 * already resolved.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView cancelText;

    /**
     * References are stored as given. getRoot later returns rootView, which a caller attaches to
     * its parent.
     */
    public SearchInputBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEdit, @NonNull TextView cancelText, @NonNull LinearLayout searchLayout) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
