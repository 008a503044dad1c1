/*
 * Click handler that closes the activity hosting the my-video fragment. When the fragment is
 * detached, getActivity returns null and the click does nothing.
 */
package app.video.upload;

import android.view.View;

import com.video.live.ui.me.video.MyVideoFragment;

public final class MyVideoCloseListener implements View.OnClickListener {

    public final MyVideoFragment fragment;

    public MyVideoCloseListener(MyVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
