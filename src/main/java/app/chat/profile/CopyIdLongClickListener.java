/*
 * On long press, copies the given user id to the clipboard under the label "ID". It returns false,
 * so the long click is not reported as consumed.
 */
package app.chat.profile;

import android.view.View;

import app.util2.ClipboardUtils;

public final class CopyIdLongClickListener implements View.OnLongClickListener {

    public final String userId;

    public CopyIdLongClickListener(String userId) {
        this.userId = userId;
    }

    @Override
    public final boolean onLongClick(View v) {
        ClipboardUtils.copyToClipboard("ID", userId);
        return false;
    }
}
