/*
 * Holds a ScrollView root and three LinearLayout sections of a scrolling page, each stored by
 * reference at construction.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final LinearLayout footerPanel;

    @NonNull
    public final LinearLayout headerPanel;

    /**
     * getRoot returns the ScrollView given as the first argument, which is the value kept in
     * rootView.
     */
    public ScrollContentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentPanel, @NonNull LinearLayout footerPanel, @NonNull LinearLayout headerPanel, @NonNull ScrollView scrollView, @NonNull ImageView rulingView) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.footerPanel = footerPanel;
        this.headerPanel = headerPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
