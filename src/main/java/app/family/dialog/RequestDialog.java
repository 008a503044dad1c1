/*
 * Shows a confirm-or-cancel dialog whose title text and confirm action are supplied through public
 * fields. initView binds the title and both buttons into a FamilyDialogRequestBinding, applies
 * textResId to the title when set, and gives each button a ClickListener: action 0 for yes runs
 * clickListener and then dismisses, action 1 for no only dismisses. onAttachedToWindow sizes and
 * centers the window before calling the superclass.
 */
package app.family.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.family.ui.LayoutIds;
import app.ui.ids.ViewIds;
import app.family.binding.FamilyDialogRequestBinding;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;

import kotlin.jvm.internal.Intrinsics;
public final class RequestDialog extends BaseDialog3 {
   public FamilyDialogRequestBinding binding;
   /**
    * Must be set before initView runs to take effect; when null the title keeps the text from the
    * layout.
    */
   public Integer textResId;
   /**
    * Read at click time rather than in initView, so it may be set or replaced any time before the
    * yes button is pressed; null means yes only dismisses.
    */
   public View.OnClickListener clickListener;

   @Override
   public void initView() {
      RelativeLayout rootView = (RelativeLayout) this.findViewById(ViewIds.root_view);
      // Each id is stored in missingId before its lookup, so the throw below names the first of
      // no, yes or title that the layout lacks.
      int missingId = ViewIds.btn_dialog_no;
      TextView btnNo = (TextView) rootView.findViewById(missingId);
      if (btnNo != null) {
         missingId = ViewIds.btn_dialog_yes;
         TextView btnYes = (TextView) rootView.findViewById(missingId);
         if (btnYes != null) {
            missingId = ViewIds.tv_dialog_title;
            TextView titleView = (TextView) rootView.findViewById(missingId);
            if (titleView != null) {
               FamilyDialogRequestBinding newBinding = new FamilyDialogRequestBinding(rootView, btnNo, btnYes, rootView, titleView);
               Intrinsics.checkNotNullExpressionValue(newBinding, "FamilyDialogRequestBinding.bind(root_view)");
               this.binding = newBinding;
               Integer textRes = this.textResId;
               if (textRes != null) {
                  int resId = textRes.intValue();
                  FamilyDialogRequestBinding current = this.binding;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                     throw null;
                  }

                  current.tvDialogTitle.setText(resId);
               }

               FamilyDialogRequestBinding current = this.binding;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  throw null;
               }

               current.btnDialogYes.setOnClickListener(new ClickListener(0, this));
               current = this.binding;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  throw null;
               }

               current.btnDialogNo.setOnClickListener(new ClickListener(1, this));
               return;
            }
         }
      }

      // a required view is missing from the layout
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.family_dialog_request;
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

      if (attributes != null) {
         // Uses the display metrics width less dpToPx(24), a narrower margin than the 48 used by
         // the other dialogs here; e.g. 1080 with dpToPx(24) returning 72 gives 1008.
         attributes.width = this.getContext().getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(24.0F);
      }

      if (attributes != null) {
         attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
      }

      // centered
      if (attributes != null) {
         attributes.gravity = Gravity.CENTER;
      }

      if (window != null) {
         window.setAttributes(attributes);
      }

      // The superclass call comes after the new attributes are applied to the window.
      super.onAttachedToWindow();
   }

   public RequestDialog(Context ctx) {
      super(ctx);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
   }

   /**
    * One listener class serves both buttons and chooses its behavior by action; dialog is held as
    * Object and cast on each click, so it must be a RequestDialog.
    */
   public static final class ClickListener implements View.OnClickListener {
      // 0: confirm (notifies the listener), 1: cancel
      public final int action;
      public final Object dialog;

      @Override
      public final void onClick(View v) {
         switch (this.action) {
         case 0:
            View.OnClickListener listener = ((RequestDialog) this.dialog).clickListener;
            if (listener != null) {
               // The caller's listener runs before dismiss is called, receiving the clicked yes
               // button as its view.
               listener.onClick(v);
            }

            ((RequestDialog) this.dialog).dismiss();
            break;
         case 1:
            ((RequestDialog) this.dialog).dismiss();
            break;
         default:
            // Any action other than 0 or 1 throws a NullPointerException on click.
            throw null;
         }
      }

      public ClickListener(int action, Object dialog) {
         this.action = action;
         this.dialog = dialog;
      }
   }
}
