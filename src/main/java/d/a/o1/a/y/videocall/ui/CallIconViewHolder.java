/*
 * A call status message row that adds a call icon on top of what CallStatusViewHolder binds. The
 * icon view is looked up once when the holder is built and set to the dark call drawable on every
 * bind.
 */
package d.a.o1.a.y.videocall.ui;

import android.view.View;
import android.widget.ImageView;

import app.chat.message3.Message;
import app.chat2.DrawableRes2;
import app.chat2.ViewIds;

public class CallIconViewHolder extends CallStatusViewHolder {
    public final ImageView callIcon = ((ImageView) findView(ViewIds.call_icon));

    public CallIconViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachItem(Message item, int pos) {
        super.attachItem(item, pos);
        this.callIcon.setImageResource(DrawableRes2.alaska_icon_call_dark);
    }
}
