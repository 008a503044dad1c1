/*
 * Shows a centered dialog whose single text view displays the announcement string passed to the
 * constructor, with a close button that dismisses it. The constructor stores the text, initView
 * copies it into the view and wires the button, and onAttachedToWindow sizes the window.
 */
package app.family.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.family.ui.LayoutIds;
import app.ui.ids.ViewIds;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;
public final class AnnouncementDialog extends BaseDialog3 {
   /**
    * Read once in initView; assigning it afterwards does not change the text already shown.
    */
   public String announcement;

   @Override
   public int getLayoutId() {
      return LayoutIds.family_dialog_annoucement;
   }

   @Override
   public void initView() {
      ((ImageView) this.findViewById(ViewIds.btn_close)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AppUtils.dismissDialog(AnnouncementDialog.this);
         }
      });
      TextView textView = (TextView) this.findViewById(ViewIds.tv_family_announcement);
      Intrinsics.checkNotNullExpressionValue(textView, "textView");
      // A null announcement is accepted here and leaves the text view empty.
      textView.setText(this.announcement);
   }

   @Override
   public void onAttachedToWindow() {
      Window window = this.getWindow();
      WindowManager.LayoutParams attributes;
      if (window != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }

      // centered
      if (attributes != null) {
         attributes.gravity = Gravity.CENTER;
      }

      if (attributes != null) {
         attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
      }

      if (attributes != null) {
         // Example: a screen width of 1080 with dpToPx(48) returning 144 gives a 936 pixel wide
         // window.
         attributes.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(48.0F);
      }

      if (window != null) {
         window.setAttributes(attributes);
      }

   }

   public AnnouncementDialog(Context ctx, String announcement) {
      super(ctx);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.announcement = announcement;
   }
}
