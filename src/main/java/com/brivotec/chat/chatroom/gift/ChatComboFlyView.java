/*
 * Shows the sender's avatar, name, badge and combo icon in a combo gift fly view. bindData first
 * lets the base class bind the user and gift, then restyles the view from the user's ChatUserExtra
 * props and nobel info. initView must run before bindData, because it creates comboAvatar and
 * looks up vipBadgeView from rootView.
 */
package com.brivotec.chat.chatroom.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.brivotec.domain.NobelInfo;
import com.brivotec.domain.PropsInfo;
import com.brivotec.gift.sdk.combo.view.DefComboFlayView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.VipBadgeHolder;
import app.parser.AppUtils;
import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.chat.frame.AvatarFrameLoader;
import chat.room.effect.TextColorHelper;

public class ChatComboFlyView extends DefComboFlayView {
    public VipBadgeHolder comboAvatar;
    public View vipBadgeView;


    @Override
    public void bindData(User user, Gift gift) {
        super.bindData(user, gift);
        // The frame is hidden on every bind and is shown again further down only when the props
        // carry an avatar frame, so a reused view never keeps an earlier user's frame.
        this.avatarFrameView.setVisibility(View.INVISIBLE);
        ChatUserExtra chatUser = user.getParcelable(ChatUserExtra.class);
        // A null nobelInfo falls back to ChatUserExtra.DEFAULT_NOBEL_INFO, so the enabled check
        // below always has an object to read.
        NobelInfo nobelInfo = chatUser.nobelInfo == null ? ChatUserExtra.DEFAULT_NOBEL_INFO : chatUser.nobelInfo;
        PropsInfo chatUserProps = user.getParcelable(ChatUserExtra.class).getProps();
        // The name takes the props' nameColor, and the white color resource is passed as the
        // second color.
        TextColorHelper.INSTANCE.setTextColors(nameView, chatUserProps.nameColor, ColorRes2.ui_color_ffffff);
        this. comboAvatar .showBadge(chatUserProps.badge);
        // This runs after showBadge, so it reads the badge view's visibility as that call left it.
        // A visible badge caps the name at 46dp, otherwise 70dp.
        if (this.vipBadgeView.getVisibility() == View.VISIBLE) {
            this.nameView.setMaxWidth(AppUtils.dpToPx(46.0F));
        } else {
            this.nameView.setMaxWidth(AppUtils.dpToPx(70.0F));
        }
        if (chatUserProps.hasAvatarFrame() || chatUserProps.hasAvatarFrame()) {
            this.avatarFrameView.setVisibility(View.VISIBLE);
            AvatarFrameLoader.bind(chatUserProps,this.avatarFrameView);
        }
        // Enabled nobel info picks the VIP background, anything else the plain one.
        if (nobelInfo.enabled) {
            this.rootView.setBackgroundResource(DrawableIds.bg_vip_combo_fly_view);
        } else {
            this.rootView.setBackgroundResource(DrawableIds.bg_combo_fly_view);
        }

        // Only the gift type "tool" gets icon_x. Every other type gets ic_combo.
        if(gift.getType().equals("tool")){
            Glide.with(this).load(DrawableIds.icon_x).into(comboImage);
        }else {
            Glide.with(this).load(DrawableIds.ic_combo).into(comboImage);
        }
    }

    public ChatComboFlyView(Context context) {
        super(context);
    }

    public ChatComboFlyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatComboFlyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
            this.comboAvatar = new VipBadgeHolder(this.rootView);
        this.vipBadgeView = this.rootView.findViewById(ViewIds.vip_badge_iv);
    }
}
