/*
 * Long-press handler that offers to copy a chat message's text. It highlights the content view,
 * then shows a shared paste popup anchored to it whose action copies the text; a popup that is
 * already open is dismissed instead, and if there is no live activity the highlight is removed.
 */
package app.chat.holder;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.brivotec.chat.widgets.MentionTextView;

import app.chat.DrawableIds;
import app.chat.conversation.ClipboardPasteHelper;
import app.chat.conversation.CopyTextClickListener;
import app.chat.conversation.PopupBackgroundResetListener;
import app.resource.string.StringResources;
import ui.tabs.ActivityHolder;

public final class MessageCopyLongClickListener implements View.OnLongClickListener {

    public final ChatMessageHolder holder;

    public MessageCopyLongClickListener(ChatMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Holders whose canRecycle returns false (gift, image, lucky number and activities) get no
        // copy popup.
        if (!holder.canRecycle()) {
            return false;
        }

        final MentionTextView contentView = holder.contentView;
        if (contentView == null) {
            return false;
        }

        contentView.setBackgroundResource(DrawableIds.bg_copy_text_selected);
        final ClipboardPasteHelper helper = ClipboardPasteHelper.instance;
        Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();

        // Captured before the popup opens, so the copy action uses the text shown at press time.
        final String textToCopy = contentView.getMsg();
        PopupWindow popupWindow = helper.popupWindow;
        // The popup is one shared instance, so a long press while it is open closes it instead of
        // opening a second one.
        if (popupWindow != null && popupWindow.isShowing()) {
            helper.popupWindow.dismiss();
            return false;
        }

        // A missing or finishing activity cannot host a popup, so the highlight set above is
        // removed.
        if (currentActivity == null || currentActivity.isFinishing()) {
            contentView.setBackground(null);
            return false;
        }

        try {
            helper.showPastePopup(StringResources.copy, new CopyTextClickListener(helper, textToCopy));
            // The dismiss listener is given the content view, so the highlight can be undone when
            // the popup closes.
            helper.popupWindow.setOnDismissListener(new PopupBackgroundResetListener(contentView));
            helper.popupWindow.showOnAnchor(contentView, 1, 0, 0, 0);
        } catch (Throwable ignored) {
        }
        // Returning false leaves the long press unconsumed in every path.
        return false;
    }
}
