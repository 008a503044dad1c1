/*
 * On click, opens the given field's text as a URL through UrlLauncher. The text is not trimmed,
 * and null is passed as the second argument.
 */
package alaska.debug;

import android.view.View;
import android.widget.EditText;

import app.links.UrlLauncher;

public final class SendDebugTextListener implements View.OnClickListener {
    public final EditText inputField;

    public SendDebugTextListener(EditText editText) {
        this.inputField = editText;
    }

    @Override
    public final void onClick(View view) {
        UrlLauncher.getInstance().openUrl(this.inputField.getText().toString(), null);
    }
}
