/*
 * Starts the store activity with the page, the tabs, an origin flag, a caller tag and an optional
 * user packed into its extras.
 */
package store.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.resource.GiftScene;

import com.brivotec.store.StoreActivity;
import com.brivotec.user.domain.User;

public class StoreLauncher {
    /**
     * Class launched by open; it starts as StoreActivity and can be swapped before open is called.
     */
    public Class storeActivity;

    public StoreLauncher() {
        storeActivity = StoreActivity.class;
    }

	public void open(Context context, GiftScene giftScene, boolean from, String where, User... users) {
        Bundle bundle = new Bundle();
        bundle.putString("page", giftScene.fragment);

        // The scene's tab values go into this launch, then the shared GiftScene is reset to
        // "room_tools" and "mount", so a later open on the same object carries those values unless
        // the caller sets them again.
        String titleTabLaunch = giftScene.titleTab;
        giftScene.titleTab = "room_tools";
		bundle.putString("titleTab", titleTabLaunch);

        String tabLaunch = giftScene.tab;
        giftScene.tab = "mount";
        bundle.putString("tab", tabLaunch);
        bundle.putBoolean("from_store", from);
        bundle.putString("where", where);
        // Only the first user is passed; with none, no "user" extra is set.
        if (users.length > 0) {
            bundle.putParcelable("user", users[0]);
        }

        if (context != null) {
            Intent intent = new Intent(context, storeActivity);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; a
            // null context starts nothing.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public void reset() {
    }


	/** Opens recharge when the wallet is short of the given currency; AlaskaStoreNavigator does it. */
	public void openRecharge(String currency) {}
}
