/*
 * Click handler for the like screen's back control: each click calls onBackPressed on the stored
 * LikeMeActivity, the same path as a hardware back press.
 */
package app.ui.like;

import android.view.View;

import com.video.live.ui.me.like.LikeMeActivity;

public final class LikeMeBackClickListener implements View.OnClickListener {

    public final LikeMeActivity activity;

    public LikeMeBackClickListener(LikeMeActivity likeMeActivity) {
        this.activity = likeMeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
