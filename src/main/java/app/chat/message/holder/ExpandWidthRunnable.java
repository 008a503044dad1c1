/*
 * Widens the gift count label after layout so it fits its text plus 6 dp.
 */
package app.chat.message.holder;

import android.view.View;
import android.widget.RelativeLayout;

import app.parser.AppUtils;

public final class ExpandWidthRunnable implements Runnable {
    public final GiftMessageHolder holder;

    @Override // java.lang.Runnable
    public final void run() {
        GiftMessageHolder giftMessageHolder = this.holder;
        // Runs only once the label has a nonzero width; a label that has not been laid out yet is
        // left as is.
        if (giftMessageHolder.giftCount.getWidth() > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) giftMessageHolder.giftCount.getLayoutParams();
            // Measuring with an unspecified spec gives the text's natural width, e.g. a 40 px
            // measure becomes 40 + dpToPx(6) wide.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            giftMessageHolder.giftCount.measure(unspecified, unspecified);
            layoutParams.width = giftMessageHolder.giftCount.getMeasuredWidth() + AppUtils.dpToPx(6.0f);
            giftMessageHolder.giftCount.setLayoutParams(layoutParams);
        }
    }

    public ExpandWidthRunnable(GiftMessageHolder giftMessageHolder) {
        this.holder = giftMessageHolder;
    }
}
