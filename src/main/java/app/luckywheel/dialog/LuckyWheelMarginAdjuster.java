/*
 * Sizes the wheel inside its background image by setting the same margin on all four sides, scaled
 * to the image's width.
 */
package app.luckywheel.dialog;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

public final class LuckyWheelMarginAdjuster implements Runnable {
    public final LuckyWheelDialog dialog;
    public final ImageView image;

    public LuckyWheelMarginAdjuster(LuckyWheelDialog dialog, ImageView image) {
        this.dialog = dialog;
        this.image = image;
    }

    @Override
    public final void run() {
        // getWidth returns 0 until the image has been laid out, which would give zero margins.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.dialog.wheelView.getLayoutParams();
        // inset the wheel on every side by 7.55% of the image width
        int leftMargin = (int) (0.0755 * this.image.getWidth());
        // Example: a 400 px wide image gives (int) 30.2 = 30 px on each side, because the cast
        // truncates.
        layoutParams.setMarginStart(leftMargin);
        layoutParams.setMarginEnd(leftMargin);
        layoutParams.topMargin = leftMargin;
        layoutParams.bottomMargin = leftMargin;
        // Setting the params again requests a new layout that uses the new margins.
        this.dialog.wheelView.setLayoutParams(layoutParams);
    }
}
