/*
 * Click handler that passes its fixed text to copyText on the helper, which fills the clipboard
 * and arms the later paste prompt.
 */
package app.chat.conversation;

import android.view.View;

public final class CopyTextClickListener implements View.OnClickListener {
    public final ClipboardPasteHelper helper;
    public final String text;

    public CopyTextClickListener(ClipboardPasteHelper helper, String text) {
        this.helper = helper;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        this.helper.copyText(this.text);
    }
}
