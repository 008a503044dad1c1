/*
 * Click handler that opens the user's own tools page from the store. It marks GiftScene.MY_TOOLS
 * with source "room_tools" and asks the launcher held by WalletManager to open it for the
 * fragment's activity, with true and "store" as the other arguments.
 */
package app.store.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivotec.store.goods.store.StoreFragment;

import app.resource.GiftScene;
import app.resource.WalletManager;
import store.launcher.StoreLauncher;

import java.util.Objects;

public final class ToolsClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    public ToolsClickListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Throws NullPointerException at once when the listener was built with a null fragment.
        Objects.requireNonNull(fragment);
        StoreLauncher launcher = WalletManager.getInstance().settings;
        // getActivity() returns null once the fragment is detached, and the value is passed on
        // without a check.
        FragmentActivity activity = fragment.getActivity();
        GiftScene page = GiftScene.MY_TOOLS;
        page.setSource("room_tools");
        launcher.open(activity, page, true, "store");
    }
}
