/*
 * Back-button handler for the online reminder list that forwards the click to the host activity's
 * back handling.
 */
package app.message.online.remind;

import android.view.View;

import com.video.live.ui.message.online.OnlineRemindListFragment;

public final class BackClickListener implements View.OnClickListener {

    public final OnlineRemindListFragment fragment;

    public BackClickListener(OnlineRemindListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() returns null while the fragment is detached, and the click is ignored in
        // that case.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
