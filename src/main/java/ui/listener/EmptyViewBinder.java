/*
 * When the recycler view inflates its empty view, attaches a RetryClickListener to it, so tapping
 * the empty view hides it and reloads the fragment's data with the refresh spinner shown.
 */
package ui.listener;

import android.view.View;

import com.video.live.kotlin.fragment.AlaskaRefreshFragment;

import kotlin.jvm.internal.Intrinsics;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;
public final class EmptyViewBinder implements OnEmptyViewInflateListener {
    public final AlaskaRefreshFragment fragment;

    public EmptyViewBinder(AlaskaRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEmptyViewInflated(View it) {
        AlaskaRefreshFragment alaskaRefreshFragment = this.fragment;
        Intrinsics.checkNotNullParameter(alaskaRefreshFragment, "this$0");
        it.setOnClickListener(new RetryClickListener(it, alaskaRefreshFragment));
    }
}
