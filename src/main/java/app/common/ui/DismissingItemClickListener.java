/*
 * Turns a list item click into a selection result. It dismisses the dialog through
 * ContextUtils.dismissSafely, then passes the item and its position to the IndexedCallback. The
 * callback step is skipped when no callback was given.
 */
package app.common.ui;

import android.content.DialogInterface;

import app.callback.ClickListener;
import app.parser.ContextUtils;

public final class DismissingItemClickListener implements ClickListener {
    public final DialogInterface dialog;
    public final IndexedCallback listener;

    public DismissingItemClickListener(DialogInterface dialogInterface, IndexedCallback indexedCallback) {
        this.dialog = dialogInterface;
        this.listener = indexedCallback;
    }

    @Override
    public final void onClick(Object obj, int pos) {
        DialogInterface dialogInterface = this.dialog;
        IndexedCallback indexedCallback = this.listener;
        // Dismissal comes first, so the callback runs with the dialog already closing.
        ContextUtils.dismissSafely(dialogInterface);
        if (indexedCallback != null) {
            indexedCallback.onSelected(obj, pos);
        }
    }
}
