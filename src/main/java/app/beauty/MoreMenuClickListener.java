/*
 * Handles taps on the beauty screen's "more" icon. The first tap inflates the more-options popup,
 * wires its resolution radio group and select-photo row, and caches the window in
 * holder.popupWindow. Every tap, including the first, then shows that window as a dropdown under
 * holder.moreView. ResolutionChangeListener and PopupDismissListener handle the popup's controls,
 * and both work on the same holder.
 */
package app.beauty;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.mini.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final BeautyPopupHolder holder;

    @Override
    public final void onClick(View v) {
        BeautyPopupHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Objects.requireNonNull(holder.activity);
        // The popup is built only once. Later taps reuse the same window and the listeners set up
        // here.
        if (holder.popupWindow == null) {
            int pixelSize = holder.activity.getResources().getDimensionPixelSize(R.dimen.x682);
            View inflate = LayoutInflater.from(holder.activity).inflate(R.layout.layout_popup_more, null, false);
            RadioGroup rg_Resolution = (RadioGroup) inflate.findViewById(R.id.rg_resolutions);
            if (rg_Resolution != null) {
                // Resolution changes go to ResolutionChangeListener, which sets the camera size
                // and queues a camera change.
                rg_Resolution.setOnCheckedChangeListener(new ResolutionChangeListener(holder));
            }
            Objects.requireNonNull(holder.activity);
            ConstraintLayout cl_select_photo = (ConstraintLayout) inflate.findViewById(R.id.cl_select_photo);
            if (cl_select_photo != null) {
                cl_select_photo.setVisibility(View.VISIBLE);
                // The row is forced visible, and tapping it only dismisses the popup through
                // PopupDismissListener.
                cl_select_photo.setOnClickListener(new PopupDismissListener(holder));
            }
            // Width is fixed to x682. Focusable true lets the popup take back presses and outside
            // touches.
            holder.popupWindow = new PopupWindow(inflate, pixelSize, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            PopupWindow popup1 = holder.popupWindow;
            if (popup1 != null) {
                // Transparent background. On older platform versions, a PopupWindow needs a
                // background drawable for outside touches to dismiss it.
                popup1.setBackgroundDrawable(new ColorDrawable(0));
            }
            PopupWindow popup2 = holder.popupWindow;
            if (popup2 != null) {
                popup2.setOutsideTouchable(true);
            }
            PopupWindow popup3 = holder.popupWindow;
            if (popup3 != null) {
                popup3.setTouchable(true);
            }
            PopupWindow popup4 = holder.popupWindow;
            if (popup4 != null) {
                popup4.setAnimationStyle(R.style.photo_more_popup_anim_style);
            }
        }

        // Horizontal offset = -x386 + half the icon width. For example, with x386 = 300 px and a
        // 48 px icon, the offset is -300 + 24 = -276, which shifts the popup left from the
        // anchor's left edge.
        int pixelSize = holder.activity.getResources().getDimensionPixelSize(R.dimen.x386);
        int yOff = holder.activity.getResources().getDimensionPixelSize(R.dimen.x12);
        PopupWindow popupWindow = holder.popupWindow;
        if (popupWindow != null) {
            ImageView imageView = holder.moreView;
            int width = 0;
            // When moreView is missing, a width of 0 is used in the offset.
            if (!(imageView == null)) {
                width = imageView.getWidth();
            }
            popupWindow.showAsDropDown(imageView, (-pixelSize) + (width / 2), yOff);
        }
    }

    public MoreMenuClickListener(BeautyPopupHolder holder) {
        this.holder = holder;
    }
}
