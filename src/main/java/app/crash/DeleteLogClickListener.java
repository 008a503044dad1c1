/*
 * Dialog button handler that removes the given crash file or directory via
 * AppUtils.deleteRecursively and then empties the shared entry list.
 */
package app.crash;

import android.content.DialogInterface;

import app.parser.AppUtils;

import java.io.File;

public class DeleteLogClickListener implements DialogInterface.OnClickListener {

    public final CrashLogState state;
    public final File file;

    public DeleteLogClickListener(CrashLogState state, File file) {
        this.state = state;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.deleteRecursively(file);
        // The list is cleared in place, so every listener holding this state sees it empty.
        if (state.items != null) {
            state.items.clear();
        }
    }
}
