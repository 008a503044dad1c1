/*
 * Binds a LinearLayout row whose root doubles as contentLayout and whose label is the view with id
 * ViewIds.title. bind builds it from an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.chat.ViewIds;

public final class RowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView labelText;

    public RowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.contentLayout = linearLayout;
        this.labelText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBinding bind(@NonNull View root) {
        // The cast throws ClassCastException if root is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) root;
        TextView labelText = root.findViewById(ViewIds.title);
        if (labelText == null) {
            // A missing title view fails here, with its resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.title)));
        }
        // The root is passed twice, so rootView and contentLayout are the same view.
        return new RowBinding(rootLayout, rootLayout, labelText);
    }
}
