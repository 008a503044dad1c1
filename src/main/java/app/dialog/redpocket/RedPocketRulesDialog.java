/*
 * Shows the red pocket rules in a centered popup: bindViews fills the rules text from the remote
 * chat config for the current language and builds a sample broadcast from the current user's name
 * and avatar, a background image and an animation. The close button dismisses the dialog, and
 * onAttachedToWindow sets the window width from the screen width.
 */
package app.dialog.redpocket;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brivotec.user.domain.User;

import app.user.UserSession;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.UserAvatarFrameBinding;
import app.util2.DeviceInfo;
import app.language.LanguageManager;
import app.chat.config2.DynamicChatConfig;
import app.parser.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import d.a.svga.SvgaHolder;
import d.a.l1.dialog.BaseDialog3;

/**
 * Shows the red pocket rules together with a sample broadcast for the current user.
 */
public final class RedPocketRulesDialog extends BaseDialog3 {

    /**
     * Null until bindViews assigns it; reads that find it null throw through the Intrinsics
     * helper.
     */
    public SimpleItemBinding binding;

    public RedPocketRulesDialog(Context context) {
        super(context);
    }

    /** Looks up a required child view and fails with the view's resource name when it is missing. */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_red_pocket_rules;
    }

    @Override
    public void bindViews() {
        ConstraintLayout rootView = (ConstraintLayout) findViewById(ViewIds.root_view);
        ImageView closeButton = (ImageView) requireView(rootView, ViewIds.btn_close);
        // This binding of the broadcast view goes into the dialog binding; the sample broadcast
        // below binds the same view again through the dialog's findViewById.
        UserAvatarFrameBinding speakerBinding = UserAvatarFrameBinding.bind(requireView(rootView, ViewIds.root_speaker_view));
        TextView rulesView = (TextView) requireView(rootView, ViewIds.tv_rules);
        TextView titleView = (TextView) requireView(rootView, ViewIds.tv_title);
        SimpleItemBinding bind = new SimpleItemBinding(rootView, closeButton, speakerBinding, rootView, rulesView, titleView);
        Intrinsics.checkNotNullExpressionValue(bind, "DialogRedPocketRulesBinding.bind(root_view)");
        this.binding = bind;
        UserAvatarFrameBinding broadcastBinding = UserAvatarFrameBinding.bind(findViewById(ViewIds.root_speaker_view));
        Intrinsics.checkNotNullExpressionValue(broadcastBinding, "LayoutBroadcastForRedPoc…g.bind(root_speaker_view)");
        SimpleItemBinding closeBinding = this.binding;
        if (closeBinding != null) {
            closeBinding.iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppUtils.dismissDialog(RedPocketRulesDialog.this);
                }
            });
            SimpleItemBinding rulesBinding = this.binding;
            if (rulesBinding != null) {
                TextView rulesText = rulesBinding.titleText;
                Intrinsics.checkNotNullExpressionValue(rulesText, "mBinding.tvRules");
                DynamicChatConfig chatConfig = DynamicChatConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(chatConfig, "ChatRemoteConfig.getConfig()");
                // Rules text is configured remotely per language.
                rulesText.setText(chatConfig.getRedPocketConfig().optString(LanguageManager.getInstance().getCurrentLanguage()));
                // The sample broadcast is built from the current user held by UserSession.
                User currentUser = UserSession.INSTANCE.getCurrentUser();
                TextView userNameText = broadcastBinding.nameView;
                Intrinsics.checkNotNullExpressionValue(userNameText, "mBcBinding.tvUserName");
                userNameText.setText(currentUser.name);
                Glide.with(getContext()).load(currentUser.avatar).into(broadcastBinding.avatarView);
                Glide.with(getContext()).load(DrawableIds.red_pocket_broadcast_bg).into(broadcastBinding.svgaFrameView);
                // Hands the game icon view to SvgaHolder under the tag red_pocket_rule to load the
                // lucky_pocket.svga animation.
                new SvgaHolder(broadcastBinding.gameIconView, "red_pocket_rule").loadUrl("lucky_pocket.svga");
                return;
            }
            // The Intrinsics helper always throws; throw null only ends the branch for Java's flow
            // analysis.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Centers the window at content height and sets its width to screen width minus 100 dp, e.g.
     * 1080 - 300 = 780 pixels at density 3, computed again on each attach.
     */
    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (attributes != null) {
            attributes.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(100.0f);
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }
}
