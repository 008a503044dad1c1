/*
 * Forwards a click to the fragment's startLiveDate and ignores the view, doing exactly what
 * UnlimitedMatchClickListener does.
 */
package app.match;

import android.view.View;

import com.video.live.ui.explore.UnlimitedMatchFragment;

public final class UnlimitedMatchTapListener implements View.OnClickListener {
    public final UnlimitedMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.startLiveDate();
    }

    public UnlimitedMatchTapListener(UnlimitedMatchFragment unlimitedMatchFragment) {
        this.fragment = unlimitedMatchFragment;
    }
}
