/*
 * Wraps a layout whose root is held as a plain View, with a LinearLayout content area and a
 * ViewPager. Unlike the other bindings here, the root is not narrowed to a layout type, so getRoot
 * returns exactly what the constructor received.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerContentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ViewPager pager;

    public PagerContentBinding(@NonNull View rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
