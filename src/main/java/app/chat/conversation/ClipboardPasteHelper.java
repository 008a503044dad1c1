/*
 * Tracks whether text was copied in the app, and later offers a one-tap paste popup anchored to an
 * input field. copyText fills the clipboard and sets hasCopied. pasteFromClipboard consumes that
 * flag, builds the popup through showPastePopup and then shows the stored popupWindow. Tapping the
 * popup dismisses it and runs the paste action.
 */
package app.chat.conversation;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.resource.string.LayoutIds;
import app.resource.string.StringResources;
import app.resource.string.ViewIds;
import app.util2.ActivityUtils;
import app.util2.ToastUtils;

import com.brivotec.ui.widgets.RelativePopupWindow;

public class ClipboardPasteHelper {

    /**
     * Set by copyText and cleared just before a popup is built, so each copy yields at most one
     * prompt.
     */
    public boolean hasCopied = false;
    public RelativePopupWindow popupWindow;
    public static ClipboardPasteHelper instance = new ClipboardPasteHelper();

    // Offers a paste prompt over the input once after text was copied with copyText.
    public void pasteFromClipboard(final EditText editText) {
        // A call while the popup is showing only dismisses it and reads nothing.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        } else if (this.hasCopied && editText != null) {
            ClipboardManager clipboard = (ClipboardManager) AppUtils.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
            String pasteText = "";
            if (clipboard.hasPrimaryClip()) {
                // Only the first clip item is read; an item without text becomes an empty string
                // and shows nothing.
                CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
                pasteText = clipText != null ? clipText.toString() : "";
            }
            if (!TextUtils.isEmpty(pasteText)) {
                Activity activity = ActivityUtils.fromContext(editText.getContext());
                if (activity != null && !activity.isFinishing()) {
                    // Cleared before building, so a failure in the block below still uses up this
                    // copy.
                    this.hasCopied = false;
                    try {
                        showPastePopup(StringResources.paste, new PasteRestoreClickListener(editText, pasteText));
                        this.popupWindow.showOnAnchor(editText, 1, 1, AppUtils.dpToPx(60.0f), 0);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }


    /**
     * Empty text still sets hasCopied but skips the toast; the next paste check then finds an
     * empty clip and leaves the flag set.
     */
    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) AppUtils.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showShort(AppUtils.getAppContext(), StringResources.copy_text_success);
        }
        this.hasCopied = true;
    }


    /**
     * Builds a new popup on each call and stores it in popupWindow, but does not show it; the
     * caller shows it through the field.
     */
    public final void showPastePopup(@StringRes int titleRes, View.OnClickListener listener) {
        View contentView = LayoutInflater.from(AppUtils.getAppContext()).inflate(LayoutIds.layout_copy_paste, null);

        popupWindow = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CommonUtils.setPopupBackground(0, popupWindow);

        popupWindow.setOutsideTouchable(true);
        ((TextView) contentView.findViewById(ViewIds.tv_pop_title)).setText(titleRes);

        contentView.setOnClickListener(new PopupDismissClickListener(this, listener));
        popupWindow.setFocusable(true);
    }


}
