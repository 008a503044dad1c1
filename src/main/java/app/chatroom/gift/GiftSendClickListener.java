/*
 * Click handler that always plays the send animation, whatever the target's scale. The host fades
 * out the icon, the container fades to transparent over 200 ms, and playSendAnimation gets the
 * frame, gift, source, target and anchor captured at construction.
 */
package app.chatroom.gift;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotec.gift.sdk.domain.Gift;

public final class GiftSendClickListener implements View.OnClickListener {
    public final GiftAnimator host;
    public final ImageView icon;
    public final View container;
    public final FrameLayout frame;
    public final Gift gift;
    public final String source;
    public final View target;
    public final View anchor;

    public GiftSendClickListener(GiftAnimator host, ImageView icon, View container, FrameLayout frame, Gift gift, String source, View target, View anchor) {
        this.host = host;
        this.icon = icon;
        this.container = container;
        this.frame = frame;
        this.gift = gift;
        this.source = source;
        this.target = target;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        GiftAnimator host = this.host;
        ImageView icon = this.icon;
        View container = this.container;
        FrameLayout frame = this.frame;
        Gift gift = this.gift;
        String source = this.source;
        View target = this.target;
        View anchor = this.anchor;
        host.fadeOut(icon);
        // The fade is started, not awaited, so the send animation begins in the same click.
        container.animate().alpha(0.0F).setDuration(200L).start();
        host.playSendAnimation(frame, gift, source, target, anchor);
    }
}
