/*
 * Banner for a gift broadcast that shows the sender and the receiver, each with an avatar, frame,
 * badge and coloured name, next to the gift image and its count. renderContent takes style from
 * the detail's "background_image", binds both users, and sets hasEffect when either has a badge
 * and a background is present. dismiss uses hasEffect to pick its path: play that background as an
 * SVGA on vipFrame and slide out after the time the loader reports, or run or freeze the plain
 * svgImageView and slide out after 4000 ms. All child views are found once through findInRoot, in
 * initViews, which the constructors call.
 */
package com.brivotec.chat.chatroom.broadcast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.frame.AvatarFrameLoader;
import chat.room.effect.SvgaLoader;
import chat.room.effect.TextColorHelper;
import app.parser.AppUtils;
import app.loader.base.BaseLoader;
import app.user.parse.UserParser;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGADrawable;
public class GiftBroadcastView extends BaseBroadcastView {

    /**
     * The view returned by inflate in initViews; findInRoot returns null until it is set.
     */
    public View rootView;
    public SVGAImageView vipFrame;
    /**
     * True only when at least one user shows a badge and style is non-empty; it decides which SVGA
     * view renderContent shows and which path dismiss takes.
     */
    public boolean hasEffect;
    public CircleImageView user1Avatar;
    public CircleImageView user2Avatar;
    public SVGAImageView user1Frame;
    public SVGAImageView user2Frame;
    public ImageView user1Badge;
    public ImageView user2Badge;
    public TextView user1Name;
    public TextView user2Name;
    public ImageView giftImage;
    public TextView giftCount;
    public View user1NameLayout;
    public View user2NameLayout;

    @Override
    public void renderContent(FrameLayout parent, JSONObject content) {
        JSONObject jsonObject;
        UserParser parser = UserParser.instance;

        // Replaces the style read by the base show from the payload's "style" key, so for gifts
        // only "background_image" counts.
        style = content.optString("background_image");
        if ((jsonObject = content.optJSONObject("gift")) != null) {
            Glide.with(this)
                    .load(jsonObject.optString("image_url"))
                    .into(giftImage);

            // For example, count 3 shows "X3", and a missing count shows "X0".
            giftCount.setText("X" + jsonObject.optInt("count"));
        }

        boolean sederHasBadge = false;
        // 解析赠送用户信息
        User sender;
        if (((jsonObject = content.optJSONObject("sender")) != null)) {
            // A missing or empty id is filled with the literal "id" before the sender is parsed.
            if (TextUtils.isEmpty(jsonObject.optString("id"))) {
                AppUtils.putJsonSafely(jsonObject, "id", "id");
            }
            sender = parser.parse(jsonObject);
            bindName(user1Name, sender);
            Glide.with(this).load(sender.avatar).error(DrawableIds.male).placeholder(DrawableIds.male).into(user1Avatar);
            bindFrame(user1Frame, sender);
            bindAvatarBadge(user1Badge, sender);
            // Read after bindAvatarBadge, which can only show the badge, so this reports either
            // the layout's default or a badge shown just now.
            sederHasBadge = user1Badge.getVisibility() == VISIBLE;
            if (sederHasBadge && user1NameLayout != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) user1NameLayout.getLayoutParams();
                // A -3 dp top margin pulls the name up when a badge is shown.
                params.topMargin = -AppUtils.dpToPx(3.0F);
                user1NameLayout.setLayoutParams(params);
            }
        }

        // 解析收到的用户信息
        boolean receiverHasBadge = false;
        if ((jsonObject = content.optJSONObject("receiver")) != null) {
            if (TextUtils.isEmpty(jsonObject.optString("id"))) {
                AppUtils.putJsonSafely(jsonObject, "id", "id");
            }

            // The sender variable is reused to hold the receiver; the steps match the sender
            // block, applied to the second set of views.
            sender = parser.parse(jsonObject);
            bindName(user2Name, sender);
            Glide.with(this).load(sender.avatar).error(DrawableIds.male).placeholder(DrawableIds.male).into(user2Avatar);
            bindFrame(user2Frame, sender);
            bindAvatarBadge(user2Badge, sender);

            receiverHasBadge = user2Badge.getVisibility() == VISIBLE;
            if (receiverHasBadge && user2NameLayout != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) user2NameLayout.getLayoutParams();
                params.topMargin = -AppUtils.dpToPx(3.0F);
                user2NameLayout.setLayoutParams(params);
            }
        }

        // For example, a sender badge with background "a.svga" gives true and shows vipFrame, and
        // no badges give false and show svgImageView whatever the style.
        this.hasEffect = (sederHasBadge || receiverHasBadge) && !TextUtils.isEmpty(this.style);

        if (this.hasEffect) {
            this.vipFrame.setVisibility(VISIBLE);
        } else {
            this.svgImageView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        if (this.hasEffect) {
            // The slide-out delay comes from the duration passed to the loader callback, which
            // hides the field of the same name, and slideOut still adds the field's duration as
            // its own start delay.
            SvgaLoader.loadWithProgress(this.vipFrame, style, new BaseLoader() {
                @Override
                public void onProgress(long duration) {
                    Drawable drawable = vipFrame.getDrawable();
                    if (drawable instanceof SVGADrawable) {
                        ((SVGADrawable) drawable).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    postDelayed(GiftBroadcastView.this::slideOut, duration);
                }
            });
        } else {
            // The plain animation plays only when the gift targets the room the user is in now;
            // otherwise frame 1 is shown and held.
            boolean isCurrentRoom = !TextUtils.isEmpty(targetRoomId) && targetRoomId.equals(this.roomId);
            if (isCurrentRoom) {
                svgImageView.startAnimation();
            } else {
                svgImageView.stepToFrame(1, false);
            }
            postDelayed(this::slideOut, 4000);
        }
    }

    /**
     * Throws if the user has no ChatUserExtra; names with no colours set fall back to white
     * through the ColorRes2 default.
     */
    public void bindName(TextView nameView, User user) {
        nameView.setText(user.name);
        ChatUserExtra extra = user.getParcelable(ChatUserExtra.class);
        TextColorHelper.INSTANCE.setTextColors(nameView, extra.getProps().nameColors, ColorRes2.ui_color_ffffff);
    }

    public GiftBroadcastView(Context context) {
        super(context);
        initViews(context);
    }

    public GiftBroadcastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GiftBroadcastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public String getHornType() {
        return "gift";
    }

    /**
     * The cast to T is unchecked, so an id whose view has another type fails with
     * ClassCastException at the assignment, not here.
     */
    public <T extends View> T findInRoot(@IdRes int id) {
        if (rootView == null) {
            return null;
        }

        return rootView.findViewById(id);
    }

    public void initViews(Context context) {
        rootView = View.inflate(context, LayoutIds.layout_broadcast_for_gift, this);
        user1Avatar = findInRoot(ViewIds.iv_big_speaker_user1_avatar);
        user2Avatar = findInRoot(ViewIds.iv_big_speaker_user2_avatar);
        user1Frame = findInRoot(ViewIds.iv_big_speaker_user1_frame);
        user2Frame = findInRoot(ViewIds.iv_big_speaker_user2_frame);
        user1Badge = findInRoot(ViewIds.iv_big_speaker_user1_badge);
        user2Badge = findInRoot(ViewIds.iv_big_speaker_user2_badge);
        user1Name = findInRoot(ViewIds.tv_big_speaker_user1_name);
        user2Name = findInRoot(ViewIds.tv_big_speaker_user2_name);
        giftImage = findInRoot(ViewIds.iv_big_speaker_gift_img);
        giftCount = findInRoot(ViewIds.tv_big_speaker_gift_count);
        svgImageView = findInRoot(ViewIds.svg_image_view);
        vipFrame = findInRoot(ViewIds.svg_image_view_vip);
        user1NameLayout = findInRoot(ViewIds.ll_user1_name_layout);
        user2NameLayout = findInRoot(ViewIds.ll_user2_name_layout);
        // Clicks are handled on the root speaker view; if that id is missing, findInRoot returns
        // null and setupOnClickListener fails.
        View rootSpeaker = findInRoot(ViewIds.root_speaker_view);
        setupOnClickListener(rootSpeaker);
    }

    /**
     * Shows the badge only when badgeUrl is non-empty and never hides it, so renderContent relies
     * on the layout's default visibility.
     */
    public final void bindAvatarBadge(ImageView badgeView, User user) {
        ChatUserExtra extra = user.getParcelable(ChatUserExtra.class);
        if (!TextUtils.isEmpty(extra.getProps().badgeUrl)) {
            badgeView.setVisibility(VISIBLE);
            Glide.with(badgeView)
                    .load(extra.getProps().badgeUrl)
                    .into(badgeView);
        }
    }

    public final void bindFrame(SVGAImageView frameView, User user) {
        ChatUserExtra extra = user.getParcelable(ChatUserExtra.class);
        // The frame view is only shown and loaded when the props report a frame; otherwise it
        // keeps its layout visibility.
        if (extra.getProps().hasFrame()) {
            frameView.setVisibility(VISIBLE);
            AvatarFrameLoader.load(extra.getProps(), frameView);
        }
    }
}
