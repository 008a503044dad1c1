/*
 * Horizontal label pairing a small icon with a one-line title that marks a chat room as voice or
 * video. Every constructor calls initViews, which builds both children and stores them in mIconIv
 * and mTitleTv; the setters then read those fields and throw UninitializedPropertyAccessException
 * if one is still null. setChatRoomType chooses icon, background and text from the type string,
 * while setTitle replaces only the text.
 */
package com.brivotec.chatroom.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.room.ColorIds;
import app.chatroom.entry.DrawableIds;
import app.chatroom.entry.StringResources;
import app.parser.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomTypeFlagView extends LinearLayout {

    /**
     * Set once in the static block to the class's simple name and used as the log tag.
     */
    public static final String TAG;

    public ImageView mIconIv;

    public TextView mTitleTv;

    public final void initViews() {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        ImageView iconIv = new ImageView(this.getContext());
        // The 32x24 dp box minus 8 dp side and 4 dp top and bottom padding leaves a 16x16 dp area
        // for the image.
        int padding = AppUtils.dpToPx(8f);
        int paddingTopAndBottom = AppUtils.dpToPx(4f);
        iconIv.setPadding(padding, paddingTopAndBottom, padding, paddingTopAndBottom);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(32f),
            AppUtils.dpToPx(24f));
        iconIv.setLayoutParams(layoutParams);

        this.mIconIv = iconIv;
        this.addView(this.mIconIv);

        TextView titleTv = new TextView(this.getContext());

        padding = AppUtils.dpToPx(8f);
        titleTv.setPadding(padding, 0, padding, 0);

        // One line cut with an end ellipsis, so a long title never makes the row taller.
        titleTv.setMaxLines(1);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setTextSize(14f);
        titleTv.setTextColor(ContextCompat.getColor(titleTv.getContext(), ColorIds.color_333333));

        this.mTitleTv = titleTv;
        this.addView(this.mTitleTv);
    }

    public final void setChatRoomType(String type) {

        TextView titleTv;
        // Intrinsics.areEqual compares with equals and accepts null, so a null type falls to the
        // last branch instead of throwing.
        if (Intrinsics.areEqual(type, "voice")) {


            ImageView imageIconIv = this.mIconIv;
            if (imageIconIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIconIv");
                // The throw is never reached because the call above always throws; it only ends
                // the branch so imageIconIv is known non-null below.
                throw null;
            }

            imageIconIv.setBackgroundResource(DrawableIds.alaska_chatroom_assignment_audio_icon_bg);
            imageIconIv.setImageResource(DrawableIds.alaska_icon_voicecall_profile);


            titleTv = this.mTitleTv;
            if (titleTv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTitleTv");
                throw null;
            }
            titleTv.setText(StringResources.chat_room_type_voice);

        } else if (Intrinsics.areEqual(type, "video")) {


            ImageView imageIconIv = this.mIconIv;
            if (imageIconIv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIconIv");
                throw null;
            }

            imageIconIv.setBackgroundResource(DrawableIds.alaska_chatroom_assignment_video_icon_bg);
            imageIconIv.setImageResource(DrawableIds.alaska_icon_tabbar_hostswall_selected);

            titleTv = this.mTitleTv;
            if (titleTv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTitleTv");
                throw null;
            }
            titleTv.setText(StringResources.chat_room_type_video);


        } else {
            // Any other type only logs; the icon and title keep whatever they showed before.
            Log.e(TAG, "known chat room type!");
        }

        ImageView imageIconIv = this.mIconIv;
        if (imageIconIv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIconIv");
            throw null;
        }
        // Runs for every type, unknown ones included: in a right-to-left layout the icon is
        // flipped 180 degrees around its vertical axis, otherwise reset to 0.
        float rotationY = (AppUtils.isRtlLayout(this.getContext())) ? 180.0F : 0.0F;
        imageIconIv.setRotationY(rotationY);
    }

    public ChatRoomTypeFlagView(Context context) {
        super(context);
        this.initViews();
    }

    public ChatRoomTypeFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public ChatRoomTypeFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();

    }

    /**
     * title is a string resource id, since TextView.setText(int) looks the id up; it replaces any
     * text set by setChatRoomType.
     */
    public final void setTitle(int title) {

        TextView titleTv = this.mTitleTv;

        if (titleTv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitleTv");
            throw null;
        }
        titleTv.setText(title);
    }

    static {
        TAG = ChatRoomTypeFlagView.class.getSimpleName();
    }
}
