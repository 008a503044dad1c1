/*
 * Shows a centered dialog listing three experience rules, bound by hand from the layout into a
 * FamilyDialogExpRulesBinding. initView looks up each required view in turn, throws if one is
 * absent, wires the close button to dismiss, and then fills the three rule views from the first
 * three entries of the shared AppSingletons.INSTANCE.rewards list. When that list has fewer than
 * three entries the dialog dismisses itself instead. onAttachedToWindow then centers the window
 * and sets its width and height.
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

import app.family.ui.AppSingletons;
import app.family.ui.LayoutIds;
import app.ui.ids.ViewIds;
import app.family.binding.FamilyDialogExpRulesBinding;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;
import app.social.FamilyExpReward;
import app.util2.DeviceInfo;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
public final class ExpRulesDialog extends BaseDialog3 {
   /**
    * Set only in initView; the later reads throw the uninitialized-property exception if it is
    * still null.
    */
   public FamilyDialogExpRulesBinding binding;

   @Override
   public void initView() {
      // The dialog's content view must already be in place, since a null root here would fail on
      // the next lookup.
      ConstraintLayout rootView = (ConstraintLayout) this.findViewById(ViewIds.root_view);
      // Each lookup stores its id in missingId first, so if that view is absent the nested checks
      // fall through to the throw below with the id of exactly that view; for example a layout
      // lacking tv_rule_detail2 gets past btn_close and tv_rule_detail1 and then reports
      // tv_rule_detail2.
      int missingId = ViewIds.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(missingId);
      if (btnClose != null) {
         missingId = ViewIds.tv_rule_detail1;
         TextView detail1 = (TextView) rootView.findViewById(missingId);
         if (detail1 != null) {
            missingId = ViewIds.tv_rule_detail2;
            TextView detail2 = (TextView) rootView.findViewById(missingId);
            if (detail2 != null) {
               missingId = ViewIds.tv_rule_detail3;
               TextView detail3 = (TextView) rootView.findViewById(missingId);
               if (detail3 != null) {
                  missingId = ViewIds.tv_title;
                  TextView titleView = (TextView) rootView.findViewById(missingId);
                  if (titleView != null) {
                     // rootView is passed twice, once as the binding's root and once as its
                     // root_view field.
                     FamilyDialogExpRulesBinding newBinding = new FamilyDialogExpRulesBinding(rootView, btnClose, rootView, detail1, detail2, detail3, titleView);
                     Intrinsics.checkNotNullExpressionValue(newBinding, "FamilyDialogExpRulesBinding.bind(root_view)");
                     this.binding = newBinding;
                     if (newBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                     }

                     newBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                           AppUtils.dismissDialog(ExpRulesDialog.this);
                        }
                     });
                     AppSingletons instance = AppSingletons.INSTANCE;
                     List<FamilyExpReward> rewards = AppSingletons.INSTANCE.rewards;
                     // the dialog needs three rules
                     if (rewards.size() < 3) {
                        this.dismiss();
                        return;
                     }

                     FamilyDialogExpRulesBinding current = this.binding;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                     }

                     TextView ruleView = current.tvRuleDetail1;
                     Intrinsics.checkNotNullExpressionValue(ruleView, "mBinding.tvRuleDetail1");
                     // Throws NullPointerException if the first reward entry is null; the view is
                     // then given null text, so it shows no text.
                     Objects.requireNonNull(rewards.get(0));
                     ruleView.setText(null);
                     current = this.binding;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                     }

                     ruleView = current.tvRuleDetail2;
                     Intrinsics.checkNotNullExpressionValue(ruleView, "mBinding.tvRuleDetail2");
                     // Same null check and empty text for the second entry and the second rule
                     // view.
                     Objects.requireNonNull(rewards.get(1));
                     ruleView.setText(null);
                     current = this.binding;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                     }

                     ruleView = current.tvRuleDetail3;
                     Intrinsics.checkNotNullExpressionValue(ruleView, "mBinding.tvRuleDetail3");
                     Objects.requireNonNull(rewards.get(2));
                     ruleView.setText(null);
                     return;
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
      return LayoutIds.family_dialog_exp_rules;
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
         // The window spans the screen width less dpToPx(48), with its height wrapping the
         // content.
         attributes.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(48.0F);
      }

      if (window != null) {
         window.setAttributes(attributes);
      }

   }

   public ExpRulesDialog(Context ctx) {
      super(ctx);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
   }
}
