/*
 * Click handler that acts like the system back button for a store fragment. It does nothing when
 * the fragment has no activity, as happens once it is detached.
 */
package app.store.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivotec.store.goods.store.StoreBaseFragment;

public final class BackClickListener implements View.OnClickListener {
    public final StoreBaseFragment fragment;

    public BackClickListener(StoreBaseFragment storeBaseFragment) {
        this.fragment = storeBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
