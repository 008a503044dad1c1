/*
 * Click listener that sends a back press to the fragment's activity; the fragment must be
 * attached, since getActivity() is dereferenced.
 */
package app.user.profile;

import android.view.View;

import com.brivotec.user.ui.profile.BaseProfileFragment;

public class BackClickListener implements View.OnClickListener {

    public final BaseProfileFragment fragment;

    public BackClickListener(BaseProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
