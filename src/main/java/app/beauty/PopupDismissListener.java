/*
 * Click handler that dismisses the beauty popup held by BeautyPopupHolder.
 */
package app.beauty;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements View.OnClickListener {
    public final BeautyPopupHolder holder;

    @Override
    public final void onClick(View view) {
        BeautyPopupHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // popupWindow stays null until MoreMenuClickListener first builds it, so a click before
        // then does nothing.
        if (holder.popupWindow != null) {
            Intrinsics.checkNotNull(holder.popupWindow);
            holder.popupWindow.dismiss();
        }
    }

    public PopupDismissListener(BeautyPopupHolder beautyPopupHolder) {
        this.holder = beautyPopupHolder;
    }
}
