/*
 * A Runnable meant to be posted to the view's queue; it reads getWidth() when it runs, so the view
 * must already be laid out or the start offset is zero and nothing visibly slides.
 */
package app.store.entrance;

import android.view.View;

// Slides the view in from its right edge.
public final class SlideInRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        View view = this.view;
        view.setTranslationX(view.getWidth());
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0.0F).setDuration(300L).start();
    }

    public SlideInRunnable(View view) {
        this.view = view;
    }
}
