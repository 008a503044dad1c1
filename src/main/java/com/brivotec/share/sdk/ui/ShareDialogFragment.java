/*
 * Shows a bottom-anchored dialog that lists share targets and runs the one the user picks.
 * initWidgets wires the cancel button and calls showPlatforms. showPlatforms reads the targets
 * held by ActivityResultRouter.instance, keeps those that are non-null and report available(), and
 * inflates one item per target through addPlatformView. Tapping an item calls sharePlatform, which
 * picks the content and hands the target a callback that forwards results to shareResultListener.
 * The setters return this, so the content, listener and interceptor can be chained before the
 * dialog is shown.
 */
package com.brivotec.share.sdk.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.ui.fragments.BaseDialogFragment;

import app.parser.AppUtils;
import app.module.share.target.ShareIds;
import app.module.share.target.ShareLayouts;
import app.module.share.target.ShareStyles;
import app.share.target.ActivityResultRouter;
import app.share.target.ShareContent;
import app.share.target.ShareInterceptor;
import app.share.target.ShareTarget;
import share.callbacks.ShareCallback;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Set;

public class ShareDialogFragment extends BaseDialogFragment {
   public ShareContent shareContent;
   public ShareCallback shareResultListener;
   public ShareInterceptor interceptor;
   /**
    * Each setter returns this for chaining; the fields are read only when a platform is tapped, so
    * they can be set any time before that.
    */
   public ShareDialogFragment setShareContent(ShareContent content) {
      shareContent = content;
      return this;
   }
   public ShareDialogFragment setShareResultListener(ShareCallback listener) {
      this.shareResultListener = listener;
      return this;
   }
   public ShareDialogFragment setInterceptor(ShareInterceptor interceptor) {
      this.interceptor = interceptor;
      return this;
   }
   @Override
   public int getContentLayout() {
      return ShareLayouts.share_layout_bottom_panel;
   }
   @Override
   public void initWidgets(Bundle bundle) {
      findViewById(ShareIds.share_cancel).setOnClickListener(new CancelClickListener(this));
      showPlatforms();
   }
   /**
    * Fills an inflated item with the target's icon and the platform name, adds it to the
    * container, and binds its click to sharePlatform with the same name and target.
    */
   public void addPlatformView(ViewGroup containerView, final String platformName, View platformView, final ShareTarget target) {
      ImageView iconIv = platformView.
              findViewById(ShareIds.share_platform_icon_iv);
      iconIv.setImageResource(target.getIconRes());
      // Only the exact, case-sensitive name Whatsapp gets 2dp of padding on every side of its
      // icon; other names keep the layout's padding.
      if (platformName.equals("Whatsapp")) {
         int padding = AppUtils.dpToPx(2.0F);
         iconIv.setPadding(padding, padding, padding, padding);
      }
      TextView platformNameTV = platformView.findViewById(ShareIds.share_platform_name_tv);
      platformNameTV.setText(platformName);
      containerView.addView(platformView);
      platformView.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            sharePlatform(platformName, target);
         }
      });
   }
   public void showPlatforms() {
      Set<String> nameSet;
      ViewGroup viewGroup = (ViewGroup) findViewById(ShareIds.share_platforms_container);
      LayoutInflater inflater = getLayoutInflater();
      ActivityResultRouter manager = ActivityResultRouter.instance;
      // keep only the targets that are available, in registration order
      LinkedHashMap<String, ShareTarget> availableTargets = new LinkedHashMap<>();
      for (String name : manager.targets.keySet()) {
         ShareTarget target = manager.targets.get(name);
         if (target != null && target.available()) {
            availableTargets.put(name, target);
         }
      }
      nameSet = availableTargets.keySet();
      for (String name : nameSet) {
         // Inflated with attachToRoot false so layout params come from the container, while
         // addPlatformView does the actual adding.
         View platformContainer =
                 inflater.inflate(ShareLayouts.share_platform_item, viewGroup, false);
         ShareTarget target = availableTargets.get(name);
         if (target == null) {
            continue;
         }
         addPlatformView(viewGroup, name, platformContainer, target);
      }
   }
   /**
    * Content comes from the interceptor for this platform name when it returns non-null, otherwise
    * from the preset shareContent, which is still null if setShareContent never ran.
    */
   public void sharePlatform(String platformName, ShareTarget target) {
      ShareContent content = null;
      if (interceptor != null) {
         content = interceptor.intercept(platformName);
      }
      if (content == null) {
         content = shareContent;
      }
      // The callback holds the fragment only weakly, so a slow share does not keep it alive; if it
      // has been collected, the result is dropped.
      WeakReference<ShareDialogFragment> sdfWeakReference = new WeakReference<ShareDialogFragment>(this);
      target.share(getContext(), content, new ShareCallback() {
         @Override
         public void onSuccess(String method) {
            ShareDialogFragment fragment = sdfWeakReference.get();
            if (fragment != null) {
               if (fragment.shareResultListener != null) {
                  fragment.shareResultListener.onSuccess(method);
               }
               // Success closes the dialog only while it is still showing; the failure path below
               // leaves it open.
               if (fragment.getDialog() != null && fragment.getDialog().isShowing()) {
                  fragment.dismissAllowingStateLoss();
               }
            }
         }
         @Override
         public void onFailure(String method, int errCode, String msg) {
            ShareDialogFragment fragment = sdfWeakReference.get();
            if (fragment != null) {
               if (fragment.shareResultListener != null) {
                  fragment.shareResultListener.onFailure(method, errCode, msg);
               }
            }
         }
      });
   }
   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Makes the dialog a full-width panel at the bottom of the screen, sized to its content,
      // with the background dimmed by half.
      Window window = getDialog().getWindow();
      if (window != null) {
         WindowManager.LayoutParams p = window.getAttributes();
         p.width  = WindowManager.LayoutParams.MATCH_PARENT;
         p.height = WindowManager.LayoutParams.WRAP_CONTENT;
         p.gravity = Gravity.BOTTOM;
         p.dimAmount = 0.5f;
         window.setAttributes(p);
      }
   }
   @NonNull
   @Override
   public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      // Builds a plain Dialog styled by the share dialog theme from ShareStyles.
      return new Dialog(getActivity(), ShareStyles.sharesdk_dialog_fragment_theme);
   }
}
