/*
 * Dialog button handler that starts LoadLogTask on the entry chosen through SelectLogItemListener
 * and closes the picker dialog.
 */
package app.crash;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;

public class LoadLogClickListener implements DialogInterface.OnClickListener {
    public final CrashLogState state;
    public final Activity activity;

    public LoadLogClickListener(CrashLogState state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // selectedItem is read at click time and may be null, in which case LoadLogTask shows
        // nothing; THREAD_POOL_EXECUTOR runs the read off the default serial executor.
        new LoadLogTask(state, state.selectedItem, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        dialog.dismiss();
    }
}
