/*
 * Store launcher that points its store screen at AlaskaStoreActivity, reacts to reset() by showing
 * the store_use_good_when_no_room text, and opens a recharge dialog tagged with a fixed scene
 * channel. When a usable foreground Activity exists, the text appears in a dialog whose click
 * listener goes to room creation; otherwise the text appears as a toast.
 */
package app.store;

import android.app.Activity;

import com.brivotec.chatroom.store.AlaskaStoreActivity;

import app.chatroom.dialog2.CommonDialog;
import app.chatroom.entry.StringResources;
import app.launcher.DialogRechargeLauncher;
import app.parser.AppUtils;
import ui.tabs.ActivityHolder;
import app.util2.ToastUtils;
import store.launcher.StoreLauncher;

public class AlaskaStoreNavigator extends StoreLauncher {

    public AlaskaStoreNavigator() {
        super();
        // Assigned after super() returns, so this value replaces anything the base constructor put
        // in storeActivity.
        this.storeActivity = AlaskaStoreActivity.class;
    }
    
    @Override
    public void reset() {
        final String use_good_when_no_room = AppUtils.getAppContext().getString(StringResources.store_use_good_when_no_room);
        final Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
        // A dialog needs a live, non-finishing Activity to attach to, so without one the same text
        // is shown as a toast on the application context and the method returns.
        if (currentActivity == null || currentActivity.isFinishing()) {
            ToastUtils.showToast(AppUtils.getAppContext(), use_good_when_no_room, 1);
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(currentActivity);
        builder.content = use_good_when_no_room;
        builder.yesTextRes = StringResources.create;
        CommonDialog build = builder.build();
        // The listener keeps the same Activity the dialog was built on and starts the
        // room-creation route from it.
        build.clickListener = new CreateRoomClickListener(currentActivity);
        AppUtils.showDialog(build);
    }

    @Override
    public void openRecharge(String currency) {
        // The currency argument is ignored; this always opens recharge tagged with the alaska_store
        // scene channel.
        DialogRechargeLauncher recharge = new DialogRechargeLauncher();
        // The interceptor and the mSceneChannel parameter must be set before launch(), which
        // receives whatever Activity ActivityHolder reports as current.
        recharge.interceptor = null;
        recharge.params.put("mSceneChannel", "alaska_store");
        recharge.launch(ActivityHolder.getInstance().getCurrentActivity());
    }
}
