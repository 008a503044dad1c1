/*
 * Shows a one-item report menu beside an anchor view. Tapping it opens a reason dialog and sends
 * the chosen reason to ProfilePresenter.reportUser, with an analytics event at both steps.
 */
package com.milavia.video.mvp.usercenter.profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.milavia.video.R;
import com.milavia.video.mvp.feedback.ReasonDialog;
import com.brivotec.utils.dialog.DialogUtils;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.brivotec.utils.DisplayUtils;

public class ReportPopup {

  public static void show(Context context, View anchorView, ViewGroup parentView, User user, ProfilePresenter presenter) {
    View contentView = LayoutInflater.from(context).inflate(R.layout.layout_comment_action_report_item, parentView, false);
    final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // With a background set, making the window outside-touchable and focusable lets a tap outside
    // it or the back key dismiss the popup.
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    contentView.setOnClickListener(view -> {
      EventTracker.track("user_click_report", EventTracker.userBundle(user, false));
      // The menu closes before the dialog opens, so only one of them is on screen.
      popupWindow.dismiss();
      final ReasonDialog reasonDialog = new ReasonDialog(context);
      reasonDialog.setCanceledOnTouchOutside(false);
      reasonDialog.setArrays(R.array.user_report_reason, R.array.user_report_reason_key);
      reasonDialog.setCustomInputEnabled(true);
      reasonDialog.setListener(reason -> {
        String content = "";
        // When the free-text option is chosen, the typed text becomes the description and the
        // reason sent is "others"; otherwise the description stays empty.
        if (reasonDialog.isOtherReasonSelected()) {
          content = reason;
          reason = "others";
        }

        Bundle bundle = EventTracker.userBundle(user, false);
        bundle.putString("reason", reason);
        EventTracker.track("user_submit_report", bundle);
        presenter.reportUser(user, reason, content);
      });

      DialogUtils.show(reasonDialog);
    });
    int[] anchorLocation = new int[2];
    anchorView.getLocationInWindow(anchorLocation);
    // x is the screen width and y is the anchor's top within the window, which places the popup at
    // the right side, level with the anchor.
    popupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, DisplayUtils.getScreenWidth(context), anchorLocation[1]);
  }
}
