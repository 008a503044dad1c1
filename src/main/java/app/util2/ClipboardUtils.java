/*
 * Copies plain text to the system clipboard and then confirms with a long toast.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.chat.StringResources;
import app.parser.AppUtils;

import kotlin.jvm.internal.Intrinsics;

 public final class ClipboardUtils {

    public ClipboardUtils(){
    }

    public static final void copyToClipboard(String label, String text) {
        // A null label or text throws here, before anything is copied.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        Context c = AppUtils.getAppContext();
        ClipboardManager clipboardManager = (ClipboardManager) c.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText(label, text);
        // If the clipboard service is unavailable, the copy is skipped, but the success toast
        // below is still shown.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
        }
        ToastUtils.showLong(c, StringResources.copy_text_success);
    }


}
