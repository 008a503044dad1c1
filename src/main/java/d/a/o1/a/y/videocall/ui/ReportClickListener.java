/*
 * A redial click handler on a call status icon. For a timed-out message it parses the content as
 * JSON, reads roomId and passes it to the holder's VideoCallHelper.
 */
package d.a.o1.a.y.videocall.ui;

import android.view.View;

import app.chat.message3.Message;

import org.json.JSONObject;

public final class ReportClickListener implements View.OnClickListener {
    public final CallStatusViewHolder holder;
    public final Message item;

    public ReportClickListener(CallStatusViewHolder callStatusViewHolder, Message message) {
        this.holder = callStatusViewHolder;
        this.item = message;
    }

    @Override
    public final void onClick(View view) {
        // Only timed-out calls (status 259) carry a room to call again
        if (this.item.status == 259) {
            try {
                // Content that is not JSON throws and is only printed. A missing roomId yields an
                // empty string from optString.
                JSONObject object = new JSONObject(this.item.content);
                this.holder.helper.redial(view, this.item, object.optString("roomId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
