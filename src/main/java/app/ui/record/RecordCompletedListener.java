/*
 * Callback for a finished recording that gives both its Uri and its file path, each declared
 * non-null.
 */
package app.ui.record;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface RecordCompletedListener {
    void onRecordCompleted(@NonNull Uri uri, @NonNull String filePath);
}
