package app.main.ui;

import android.app.Dialog;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.Task;
import com.video.live.ui.main.MainActivity;
import com.video.mini.R;

import app.parser.AppUtils;
import app.common.ui.ForceUpdateDialog;

import java.util.Objects;

public final class AppUpdateChecker {
    public final MainActivity activity;

    /**
     * Shows a forced update dialog when Play reports UPDATE_AVAILABLE (2) and stops there.
     * Otherwise, including when the task failed, it falls back to checkVersion().
     */
    public final void onAppUpdateInfo(Task updateTask) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        Log.e("MainActivity", "startUpdateApp: isSuccessful >> " + updateTask.isSuccessful());
        if (updateTask.isSuccessful()) {
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) updateTask.getResult();
            StringBuilder message = new StringBuilder("startUpdateApp: available >> ");
            message.append(appUpdateInfo.updateAvailability() == 2);
            Log.e("MainActivity", message.toString());
            if (appUpdateInfo.updateAvailability() == 2) {
                String string = mainActivity.getString(R.string.update);
                Dialog forceUpdateDialog = new ForceUpdateDialog(mainActivity, string);
                // Neither back nor an outside touch can dismiss it.
                forceUpdateDialog.setCanceledOnTouchOutside(false);
                forceUpdateDialog.setCancelable(false);
                forceUpdateDialog.setOwnerActivity(mainActivity);
                AppUtils.showDialog(forceUpdateDialog);
                return;
            }
        }
        mainActivity.checkVersion();
    }

    public AppUpdateChecker(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
