/*
 * Bundles the root frame, an included title bar binding and the endless list view of a feed
 * layout; getRoot returns the root frame.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.widget.SafeEndlessView;

public final class EndlessFeedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TitleBarBinding emptyState;

    @NonNull
    public final SafeEndlessView listView;

    @NonNull
    public final TitleBarBinding titleBar;

    public EndlessFeedBinding(@NonNull FrameLayout rootView, @NonNull TitleBarBinding emptyState, @NonNull SafeEndlessView listView, @NonNull FrameLayout feedRoot) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.listView = listView;
        // titleBar gets the same TitleBarBinding as emptyState, so both names reach one included
        // layout and its views.
        this.titleBar = emptyState;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
