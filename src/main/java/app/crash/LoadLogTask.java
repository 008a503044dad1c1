/*
 * Reads a crash log file off the main thread and, if the file holds any text, shows it in a dialog
 * with Close and Copy buttons. doInBackground runs on a worker thread and returns the text.
 * onPostExecute then receives it on the main thread, which is why the inflating and the dialog are
 * done there. The context must be able to host a dialog, as the Activity passed by
 * LoadLogClickListener does.
 */
package app.crash;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.parser.AppUtils;

import java.io.File;
import java.io.FileInputStream;

public class LoadLogTask extends AsyncTask<Void, Void, String> {
    public final CrashLogState state;
    public final String filePath;
    public final Context context;

    public LoadLogTask(CrashLogState state, String filePath, Context context) {
        this.state = state;
        this.filePath = filePath;
        this.context = context;
    }

    @Override
    public String doInBackground(Void... params) {
        String content = "";
        // A null or empty path skips reading, so an empty string is returned.
        if (!TextUtils.isEmpty(filePath)) {
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(new File(filePath));
                content = AppUtils.readStream(stream);
            } catch (Exception e) {
                // A failure to open or read is only printed, and content stays empty, so no dialog
                // appears.
                e.printStackTrace();
            } finally {
                // Runs after success or failure; if opening failed, stream is still null here.
                AppUtils.closeQuietly(stream);
            }
        }
        return content;
    }

    @Override
    public void onPostExecute(String result) {
        // Empty files, missing paths and read errors all end here without a dialog.
        if (!TextUtils.isEmpty(result)) {
            View view = LayoutInflater.from(context).inflate(LayoutIds.crash_log_dialog, null);
            ((TextView) view.findViewById(ViewIds.crash_log_tv)).setText(result);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            builder.setTitle("Crash Log");
            builder.setPositiveButton("Close", new DismissClickListener(state));
            builder.setNegativeButton("Copy", new CopyLogClickListener(state, result, context));
            builder.create().show();
        }
    }
}
