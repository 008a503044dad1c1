package alaska.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.crash.CrashLogState;
import app.crash.CrashUtils;
import app.crash.DeleteLogClickListener;
import app.crash.DismissClickListener;
import app.crash.LoadLogClickListener;
import app.crash.ReverseStringComparator;
import app.crash.SelectLogItemListener;

import com.video.live.debug.DebugSettingActivity;

import java.io.File;
import java.util.Collections;

/**
 * Lists the saved crash logs (newest first) in a single-choice dialog; "Open" shows the picked
 * log, "Delete" removes the whole crash directory.
 */
public final class CrashLogClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public CrashLogClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        showLogChooser(this.activity, CrashUtils.getCrashDir(this.activity), "Crash Logs");
    }

    /**
     * Shared with MessageLogClickListener. The file names carry their date, so a reverse name
     * sort puts the newest log first.
     */
    @SuppressWarnings("unchecked")
    public static void showLogChooser(Activity activity, File dir, String title) {
        CrashLogState state = new CrashLogState();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    state.items.add(file.getAbsolutePath());
                }
            }
        }
        if (state.items.isEmpty()) {
            app.util3.AppUtils.showToastText("No log");
            return;
        }
        Collections.sort(state.items, new ReverseStringComparator(state));
        String[] names = new String[state.items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(state.items.get(i)).getName();
        }
        // The first entry is preselected so "Open" works without a pick.
        state.selectedItem = state.items.get(0);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(names, 0, new SelectLogItemListener(state))
                .setPositiveButton("Open", new LoadLogClickListener(state, activity))
                .setNeutralButton("Delete", new DeleteLogClickListener(state, dir))
                .setNegativeButton("Cancel", new DismissClickListener(state))
                .create()
                .show();
    }
}
