/*
 * Copies a crash log's text to the clipboard when its dialog button is pressed, then shows a toast
 * with the result and closes the dialog. LoadLogTask uses it as the Copy button and passes in the
 * text it read.
 */
package app.crash;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.widget.Toast;

public class CopyLogClickListener implements DialogInterface.OnClickListener {
    public final String text;
    public final Context context;

    public CopyLogClickListener(CrashLogState state, String text, Context context) {
        this.text = text;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String tip;

        // Null or empty text skips the clipboard and shows the other toast message.
        if (TextUtils.isEmpty(text)) {
            tip = "没有可复制的内容";
        } else {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
            tip = "复制成功";
        }
        Toast.makeText(context, tip, Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
