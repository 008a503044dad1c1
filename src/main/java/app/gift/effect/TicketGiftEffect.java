/*
 * Effect for gifts of type "ticket". It sums the hit counts of the batch's requests for one gift
 * and shows a full-window dialog with that ticket count and a ticket animation. The dialog closes
 * after five seconds or on a tap on its root view. A total of zero or less shows nothing but
 * resets the callback's state when it is a GiftEventAdapter.
 */
package app.gift.effect;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivotec.gift.sdk.domain.Gift;
import com.opensource.svgaplayer.SVGAImageView;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.gift.GiftItem;
import app.gift.event.GiftEventAdapter;
import app.gift.send.GiftSendRequest;
import app.parser.AppUtils;
import d.a.svga.SvgaHolder;

import java.util.List;
import java.util.Locale;

public class TicketGiftEffect extends GiftEffect {

    @Override
    public void showEffect(List<GiftSendRequest> sendRequests, SVGAImageView svgaImageView) {
        if (!AppUtils.isNotEmptyCollection(sendRequests)) {
            return;
        }

        if (svgaImageView.getContext() == null) {
            return;
        }

        int ticketCount = 0;
        for (GiftSendRequest request : this.filterSameGift(sendRequests)) {
            // Hit counts, not sent counts, are summed here. For example, hit counts 1, 0 and 2 for
            // the same gift give 3 tickets.
            ticketCount += request.hitCount;
        }

        // Without a positive total, no dialog opens. The reset applies only when the view's
        // callback is a GiftEventAdapter.
        if (ticketCount <= 0) {
            if (svgaImageView.getCallback() instanceof GiftEventAdapter) {
                ((GiftEventAdapter) svgaImageView.getCallback()).clearState();
            }
        } else {
            (new TicketGiftDialog(ticketCount, svgaImageView)).show();
        }
    }

    public static class TicketGiftFactory implements GiftEffectRegistry.GiftEffectFactory {

        @Override
        public boolean matches(GiftItem giftItem) {
            if (giftItem == null) {
                return false;
            } else {
                Gift gift = giftItem.gift;
                if (gift == null) {
                    return false;
                } else {
                    return "ticket".equals(gift.getType());
                }
            }
        }


        @Override
        public GiftEffect create() {
            return new TicketGiftEffect();
        }
    }

    public static class TicketGiftDialog extends BaseEffectDialog {

        public final int ticketCount;


        @Override
        public int getLayoutId() {
            return LayoutIds.dialog_ticket_gift_effect;
        }


        @Override
        public void onAttachedToWindow() {
            Window window = this.getWindow();
            // Replaces the base sizing with a window that matches its parent in both directions.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.CENTER;
            window.setAttributes(param);
        }


        @Override
        public void initView() {
            // The dialog closes itself after 5000 ms unless a tap on the root view closes it
            // first. Both paths go through the base dismiss, which cancels the other.
            this.handler.postDelayed(this::dismiss, 5000L);
            this.findViewById(ViewIds.root_view).setOnClickListener(new DismissClickListener(this));

            TextView tvTickets = (TextView) this.findViewById(ViewIds.ticket_count_tv);
            String tickets = AppUtils.getAppContext().getString(StringResources.ticket_count);
            // The ticket_count resource is a format string that receives the count as an int under
            // Locale.US.
            tvTickets.setText(String.format(Locale.US, tickets, ticketCount));

            (new SvgaHolder((SVGAImageView) this.findViewById(ViewIds.iv_icon), "ticket_gift"))
                    .loadUrl("ticket_gift.svga");
        }


        public TicketGiftDialog(int ticketCount, SVGAImageView svgaImageView) {
            super(svgaImageView);
            this.ticketCount = ticketCount;
        }
    }
}
