/*
 * On click, fades out the icon through the host and fades the container to transparent over 200 ms
 * without waiting for it. Then the target's current horizontal scale picks the animation: above 1
 * plays the send animation in the frame, otherwise the gift flies from the target. All eight
 * values are captured at construction.
 */
package app.chatroom.gift;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotec.gift.sdk.domain.Gift;

public final class GiftClickListener implements View.OnClickListener {
    public final GiftAnimator host;
    public final ImageView icon;
    public final View container;
    public final View target;
    public final FrameLayout frame;
    public final Gift gift;
    public final String source;
    public final View anchor;

    public GiftClickListener(GiftAnimator host, ImageView icon, View container, View target, FrameLayout frame, Gift gift, String source, View anchor) {
        this.host = host;
        this.icon = icon;
        this.container = container;
        this.target = target;
        this.frame = frame;
        this.gift = gift;
        this.source = source;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        GiftAnimator host = this.host;
        ImageView icon = this.icon;
        View container = this.container;
        View target = this.target;
        FrameLayout frame = this.frame;
        Gift gift = this.gift;
        String source = this.source;
        View anchor = this.anchor;
        host.fadeOut(icon);
        container.animate().alpha(0.0F).setDuration(200L).start();
        // E.g. scaleX 1.2 plays the send animation; 1.0 or less flies the gift with the last flag
        // true.
        if (target.getScaleX() > 1.0F) {
            host.playSendAnimation(frame, gift, source, anchor, target);
        } else {
            host.flyGift(target, gift, source, true);
        }

    }
}
