/*
 * Looks up the two star views and the share view once and keeps them only weakly, so clearing
 * their animations later does not hold the view tree.
 */
package com.syvano.mvmaker;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.syvano.compose.R;
import com.syvano.utils.WeakRefHolder;

import java.lang.ref.WeakReference;

/**
 * Holds the preview's star and share views so their animations can be cleared.
 */
public class PreviewAnimationHolder {

    private WeakRefHolder<ImageView> starLeftView;
    private WeakRefHolder<ImageView> starView;
    private WeakRefHolder<ImageView> shareView;


    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Views are found by id at construction, so the root must already contain them; a missing id
     * gives a holder of a null reference.
     */
    public PreviewAnimationHolder(View root) {
        starView = new WeakRefHolder<>(new WeakReference<>(root.findViewById(R.id.mv_preview_star)));
        starLeftView = new WeakRefHolder<>(new WeakReference<>(root.findViewById(R.id.mv_preview_star_left)));
        shareView = new WeakRefHolder<>(new WeakReference<>(root.findViewById(R.id.share_iv)));
    }

    public void clearAnimations() {

        // Each view is cleared through its holder, in the order left star, star, share.
        starLeftView.consume(view -> view.clearAnimation());
        starView.consume(view -> view.clearAnimation());
        shareView.consume(view -> view.clearAnimation());
    }

}
