/*
 * Shows a centered rules dialog whose only behavior is a close button that dismisses it; the text
 * comes entirely from the layout. onAttachedToWindow wraps the window height and makes it narrower
 * than the screen by dpToPx(48).
 */
package app.family.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.family.ui.LayoutIds;
import app.ui.ids.ViewIds;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;
public final class RulesDialog extends BaseDialog3 {
   @Override
   public int getLayoutId() {
      return LayoutIds.family_dialog_rules;
   }

   @Override
   public void initView() {
      ((ImageView) this.findViewById(ViewIds.btn_close)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AppUtils.dismissDialog(RulesDialog.this);
         }
      });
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
         attributes.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(48.0F);
      }

      // The attributes are written back only when a window exists; with none nothing changes.
      if (window != null) {
         window.setAttributes(attributes);
      }

   }

   public RulesDialog(Context ctx) {
      super(ctx);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
   }
}
