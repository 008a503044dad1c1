/*
 * Banner for a game broadcast that shows the sender's avatar, frame, badge and coloured name, the
 * message text, and a game icon. renderContent parses the sender under getSenderKey and binds the
 * game section, whose room id and URL replace the jump targets read by the base class. With a
 * non-empty style, onLayoutReady widens the banner and dismiss plays the style's SVGA before
 * sliding out, while without one dismiss slides out at once.
 */
package com.brivotec.chat.chatroom.broadcast;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.chat.ColorRes2;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.frame.AvatarFrameLoader;
import chat.room.effect.SvgaLoader;
import chat.room.effect.TextColorHelper;
import app.parser.AppUtils;
import app.loader.base.BaseLoader;
import app.user.parse.UserParser;
import app.util2.DeviceInfo;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
public class GameBroadcastView extends BaseBroadcastView {
    public static final int GAME_DEFAULT_TYPE = 0;
    public ImageView avatarView;
    public SVGAImageView frameView;
    public ImageView badgeView;
    public TextView nameView;
    public TextView contentView;
    public ImageView gameIconView;
    public View speakerView;
    public View contentRootView;

    /**
     * Throws if the sender object or its ChatUserExtra is missing, and
     * BaseBroadcastView.showInParent catches the error and prints it.
     */
    @Override
    public void renderContent(FrameLayout parent, JSONObject content) {
        User sender = UserParser.instance.parse(content.optJSONObject(getSenderKey()));
        ChatUserExtra chatUserExtra = sender.getParcelable(ChatUserExtra.class);
        Glide.with(avatarView).load(sender.avatar).into(avatarView);
        // 头像框
        AvatarFrameLoader.load(chatUserExtra.getProps(), frameView);

        // name
        this.nameView.setText(sender.name);
        TextColorHelper.INSTANCE.setTextColors(nameView, chatUserExtra.getProps().nameColors, ColorRes2.ui_color_ffffff);

        // The badge is only ever made visible here, never hidden, so it keeps the layout's
        // visibility when badgeUrl is empty.
        if (!TextUtils.isEmpty(chatUserExtra.getProps().badgeUrl)) {
            badgeView.setVisibility(VISIBLE);
            Glide.with(badgeView)
                    .load(chatUserExtra.getProps().badgeUrl)
                    .into(badgeView);
        }

        // bindGame runs after the base show has set targetRoomId and h5Url from "detail", so a
        // "game" object overrides both; if it lacks "room_id" or "url", optString clears that
        // target to "".
        bindContent(sender, content);
        bindGame(content);
    }

    /**
     * The sender argument is not used here; only the "content" text is bound.
     */
    public void bindContent(User sender, JSONObject content) {
        String contentText = content.optString("content");
        this.contentView.setText(contentText);
    }

    public void bindGame(JSONObject content) {
        JSONObject gameObject = content.optJSONObject("game");
        if (gameObject != null) {
            Glide.with(gameIconView)
                    .load(gameObject.optString("img_url"))
                    .into(gameIconView);

            this.targetRoomId = gameObject.optString("room_id");
            this.h5Url = gameObject.optString("url");
        }
    }

    /**
     * The key indicate the target to render from the payload object
     */
    public String getSenderKey() {
        return "user";
    }

    @Override
    public void onLayoutReady() {
        // Runs only when the payload set a style; for example, with a 1080 px screen and 50 dp
        // equal to 150 px, the speaker view becomes 930 px wide and 310 px high.
        if (!TextUtils.isEmpty(this.style)) {
            // clean old logic resources;
            this.svgImageView.setBackground(null);

            // adjust width and height
            ViewGroup.LayoutParams layoutParams = this.speakerView.getLayoutParams();
            layoutParams.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(50.0F);
            layoutParams.height = layoutParams.width / 3;
            this.speakerView.setLayoutParams(layoutParams);

            // adjust content padding
            this.contentRootView.setPaddingRelative(AppUtils.dpToPx(25.0F), 0, AppUtils.dpToPx(25.0F), 0);
        }

    }

    @Override
    public void dismiss() {
        // With no style, scheduleDismiss posts slideOut with no extra delay, though slideOut still
        // waits duration ms; with a style, the slide-out is scheduled from the SVGA load's
        // progress callback, and with no svgImageView this method schedules nothing.
        if (TextUtils.isEmpty(this.style)) {
            scheduleDismiss();
        } else {
            if (this.svgImageView != null) {
                SvgaLoader.loadWithProgress(this.svgImageView, this.style, new BaseLoader() {
                    @Override
                    public void onProgress(long duration) {
                        scheduleDismiss();
                    }
                });
            }
        }
    }

    public final void scheduleDismiss() {
        // A 4000 ms hold when a style is set, which is added on top of the duration start delay
        // inside slideOut.
        long delay = TextUtils.isEmpty(this.style) ? 0 : 4000;
        postDelayed(this::slideOut, delay);
    }

    /**
     * Each constructor inflates and binds the child views at once, so the fields are ready before
     * show can call renderContent.
     */
    public GameBroadcastView(Context context) {
        super(context);
        initViews(context);
    }

    public GameBroadcastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameBroadcastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @LayoutRes
    public int getLayout() {
        return LayoutIds.layout_broadcast_for_game;
    }

    @Override
    public String getHornType() {
        return "game";
    }

    public void initViews(Context context) {
        // Inflates with this as the parent, so the layout is attached here and root is this view;
        // clicks are handled on speakerView, not on the whole banner.
        View root = View.inflate(context, getLayout(), this);
        this.svgImageView = root.findViewById(ViewIds.svg_image_view);
        this.avatarView = root.findViewById(ViewIds.iv_user_avatar);
        this.frameView = root.findViewById(ViewIds.sv_user_frame);
        this.badgeView = root.findViewById(ViewIds.iv_user_badge);
        this.nameView = root.findViewById(ViewIds.tv_user_name);
        this.contentView = root.findViewById(ViewIds.tv_bc_content);
        this.gameIconView = root.findViewById(ViewIds.iv_game_icon);
        this.speakerView = root.findViewById(ViewIds.root_speaker_view);
        this.contentRootView = root.findViewById(ViewIds.content_view);
        this.setupOnClickListener(speakerView);
    }
}
