/*
 * Handles a tap on the message screen's more button by opening a bottom list dialog with two text
 * options and logging an analytics event. The chosen option is handled by a
 * ClearMessagesOptionListener, which is built from this action and the tapped view's context.
 */
package app.message.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.common.ui.BottomListDialogProvider;
import app.util2.SingleClickListener;
import app.util3.AppUtils;

import java.util.ArrayList;

public class MessageMoreAction extends SingleClickListener {
    public LayoutInflater inflater;
    public ChatContactModel model;

    /**
     * Pairs a label with a timestamp for one read-status choice. ReadStatusItemBinder renders only
     * the label.
     */
    public static class ReadStatusItem {
        public long timestamp;
        public String label;

        public ReadStatusItem() {
        }
    }

    public MessageMoreAction(LayoutInflater inflater, ChatContactModel model) {
        this.inflater = inflater;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        Context context = v.getContext();
        BottomListDialogProvider dialogProvider = new BottomListDialogProvider(this.inflater);

        // The order of the entries sets their positions in the dialog: reset unread status comes
        // first and clear list second.
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(AppUtils.getAppString(R.string.message_reset_unread_status));
        dataList.add(AppUtils.getAppString(R.string.message_clear_list));

        dialogProvider.showDefault(context, dataList, TextItemBinder.INSTANCE, new ClearMessagesOptionListener(this, context));

        CallEvents.trackEvent("click_message_top_more_action", null);
    }
}
