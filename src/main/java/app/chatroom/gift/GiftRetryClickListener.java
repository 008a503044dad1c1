/*
 * Sends the gift again on click by having the host fly it from the clicked view itself, with the
 * last flag false where GiftClickListener passes true.
 */
package app.chatroom.gift;

import android.view.View;

import com.brivotec.gift.sdk.domain.Gift;

public final class GiftRetryClickListener implements View.OnClickListener {
    public final GiftAnimator host;
    public final Gift gift;
    public final String source;

    public GiftRetryClickListener(GiftAnimator host, Gift gift, String source) {
        this.host = host;
        this.gift = gift;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        GiftAnimator host = this.host;
        Gift gift = this.gift;
        String source = this.source;
        host.flyGift(view, gift, source, false);
    }

}
