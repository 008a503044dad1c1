/*
 * Binds a call status message. It resets the status icon to a refresh image with a redial click
 * handler, then shows either a timeout text or the message content.
 */
package d.a.o1.a.y.videocall.ui;

import android.view.View;

import app.chat.message3.Message;
import app.parser.AppUtils;
import app.chat.message.holder.BaseMessageHolder;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.core.video.chat.ui.VideoCallHelper;

public class CallStatusViewHolder extends BaseMessageHolder {
    public VideoCallHelper helper = new VideoCallHelper();

    public CallStatusViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachItem(Message item, int pos) {
        super.attachItem(item, pos);
        // Holders are recycled, so any animation and background left by a previous item are
        // cleared first.
        this.statusView.clearAnimation();
        this.statusView.setBackground(null);
        this.statusView.setImageResource(DrawableRes2.ic_chat_refresh);
        this.statusView.setOnClickListener(new ReportClickListener(this, item));
        this.contentView.setText(item.status == 259 ? AppUtils.getAppContext().getString(StringIds.res_video_call_timeout) : item.content);
    }
}
