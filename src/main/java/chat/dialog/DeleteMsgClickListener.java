package chat.dialog;

import android.view.View;

import app.friend.data.TrackingCounters;

public final class DeleteMsgClickListener implements View.OnClickListener {
    public final MessagePopupMenu message;
    public final TrackingCounters position;
    public final int popup;

    @Override
    public final void onClick(View view) {
        MessagePopupMenu messagePopupMenu = this.message;
        TrackingCounters trackingCounters = this.position;
        int adapterPosition = this.popup;
        // Dismisses first, which also removes the mask through the popup's dismiss listener, even
        // when no listener is set; adapterPosition is the adapter position the menu opened for.
        messagePopupMenu.popupWindow.dismiss();
        if (messagePopupMenu.listener != null) {
            messagePopupMenu.listener.onDeleteMsg(trackingCounters.statsEvent, adapterPosition);
        }
    }

    public DeleteMsgClickListener(MessagePopupMenu messagePopupMenu, TrackingCounters trackingCounters, int adapterPosition) {
        this.message = messagePopupMenu;
        this.position = trackingCounters;
        this.popup = adapterPosition;
    }
}
