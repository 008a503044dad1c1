/*
 * Opens the store from a user profile menu. It fails fast if the menu helper is null, then tags
 * GiftScene.STORE with source "room_tools". Finally it opens that scene through the wallet
 * manager's launcher, using the menu root view's context and the page name "user_page".
 */
package app.chat.profile;

import android.content.Context;
import android.view.View;

import app.resource.GiftScene;
import app.resource.WalletManager;
import store.launcher.StoreLauncher;

import com.brivotec.chat.profile.UserProfileMenuHelper;

import java.util.Objects;

public final class OpenStoreListener implements View.OnClickListener {

    public final UserProfileMenuHelper menuHelper;

    public OpenStoreListener(UserProfileMenuHelper menuHelper) {
        this.menuHelper = menuHelper;
    }

    @Override
    public final void onClick(View v) {
        UserProfileMenuHelper helper = this.menuHelper;
        Objects.requireNonNull(helper);
        StoreLauncher launcher = WalletManager.getInstance().settings;
        Context context = helper.rootView.getContext();
        GiftScene.STORE.setSource("room_tools");
        launcher.open(context, GiftScene.STORE, false, "user_page");
    }
}
