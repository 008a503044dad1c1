package ui.listener;

import android.view.View;

import com.video.live.kotlin.fragment.AlaskaRefreshFragment;

import p.p.b.Intrinsics;

/**
 * Wires the retry click onto the same view it is given, so a tap hides the view that was tapped.
 */
public final class EmptyViewBinder implements d.e.a.k.a {
    public final AlaskaRefreshFragment fragment;

    public EmptyViewBinder(AlaskaRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View it) {
        AlaskaRefreshFragment alaskaRefreshFragment = this.fragment;
        Intrinsics.e(alaskaRefreshFragment, "this$0");
        it.setOnClickListener(new RetryClickListener(it, alaskaRefreshFragment));
    }
}
