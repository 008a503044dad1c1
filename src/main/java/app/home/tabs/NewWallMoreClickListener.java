/*
 * Handles the more button on the new wall. It logs a click event every time. When the wall sits
 * two fragment levels below a visible MainHomeFragment, it also switches that home screen to its
 * first sub tab.
 */
package app.home.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.video.live.ui.home.MainHomeFragment;
import com.video.live.ui.home.NewWallFragment;

import app.analytics.events.RoomEvents;

public final class NewWallMoreClickListener implements View.OnClickListener {
    public final NewWallFragment fragment;

    public NewWallMoreClickListener(NewWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment wallFragment = this.fragment;
        RoomEvents.logEvent("click_more_btn_in_recommend_chatroom", new Bundle());
        Fragment parentFragment = wallFragment.getParentFragment();
        // Both ancestors must exist and be visible; if either check fails, the click only logs the
        // event.
        if (parentFragment != null && parentFragment.isVisible()) {
            Fragment homeFragment = parentFragment.getParentFragment();
            if (homeFragment instanceof MainHomeFragment && homeFragment.isVisible()) {
                ((MainHomeFragment) homeFragment).selectSub(0);
            }
        }
    }
}
