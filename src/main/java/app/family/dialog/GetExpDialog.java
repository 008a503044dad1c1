/*
 * Shows a centered dialog made of two task views, two task descriptions and a title, bound by hand
 * into a FamilyDialogGetExpBinding. initView looks up each required view in order, throws naming
 * the first one missing, and wires the close button to dismiss the dialog; it sets no text, so the
 * views keep what the layout gives them. onAttachedToWindow centers the window, wraps its height
 * and makes it narrower than the screen.
 */
package app.family.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.ui.widgets.TextDrawableView;

import app.family.ui.LayoutIds;
import app.ui.ids.ViewIds;
import app.family.binding.FamilyDialogGetExpBinding;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;
public final class GetExpDialog extends BaseDialog3 {
   /**
    * Assigned once initView has found every view; stays null if initView throws.
    */
   public FamilyDialogGetExpBinding binding;

   @Override
   public void initView() {
      ConstraintLayout rootView = (ConstraintLayout) this.findViewById(ViewIds.root_view);
      // missingId is updated before each lookup, so when a view is null control drops out of the
      // nesting to the throw with that view's id; a layout without tv_task3, for instance, passes
      // btn_close and tv_task1 and fails on tv_task3.
      int missingId = ViewIds.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(missingId);
      if (btnClose != null) {
         missingId = ViewIds.tv_task1;
         // tv_task1 and tv_task3 are cast to TextDrawableView, so a layout view of another class
         // under those ids fails with ClassCastException rather than the missing-view exception.
         TextDrawableView task1 = (TextDrawableView) rootView.findViewById(missingId);
         if (task1 != null) {
            missingId = ViewIds.tv_task3;
            TextDrawableView task3 = (TextDrawableView) rootView.findViewById(missingId);
            if (task3 != null) {
               missingId = ViewIds.tv_task_desc1;
               TextView taskDesc1 = (TextView) rootView.findViewById(missingId);
               if (taskDesc1 != null) {
                  missingId = ViewIds.tv_task_desc3;
                  TextView taskDesc3 = (TextView) rootView.findViewById(missingId);
                  if (taskDesc3 != null) {
                     missingId = ViewIds.tv_task_title;
                     TextView taskTitle = (TextView) rootView.findViewById(missingId);
                     if (taskTitle != null) {
                        // rootView fills both the binding's root and its root_view field.
                        FamilyDialogGetExpBinding newBinding = new FamilyDialogGetExpBinding(rootView, btnClose, rootView, task1, task3, taskDesc1, taskDesc3, taskTitle);
                        Intrinsics.checkNotNullExpressionValue(newBinding, "FamilyDialogGetExpBinding.bind(root_view)");
                        this.binding = newBinding;
                        if (newBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                           throw null;
                        }

                        newBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public final void onClick(View it) {
                              AppUtils.dismissDialog(GetExpDialog.this);
                           }
                        });
                        // Returning here skips the throw below, which is reached only when a
                        // lookup came back null.
                        return;
                     }
                  }
               }
            }
         }
      }

      // a required view is missing from the layout
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.family_dialog_get_exp;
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

      if (window != null) {
         window.setAttributes(attributes);
      }

   }

   public GetExpDialog(Context ctx) {
      super(ctx);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
   }
}
