/*
 * Runs one draw of a prize box and shows the outcome. initViews loads the box and decoration
 * images, pulses the button, gives it a draw click listener, and attaches the presenter with
 * prizeBoxAdapter. onPrizeLottery later fills the title, prize image and coin count from the JSON
 * result, turns the button into a close button and logs an analytics event. When attached, the
 * window is centered and sized to the screen width minus 45dp.
 */
package com.brivotec.chat.chatroom.prize_box;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.domain.ChatPrizeBox;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.prizebox.DialogDismissClickListener;
import app.chatroom.prizebox.LotteryBoxDrawClickListener;
import app.chatroom.prizebox.PrizeBoxPresenter;
import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
public class LotteryBoxDialog extends BaseDialog3 {
    public static final int defaultValue = 0;
    public final ChatPrizeBox prizeBox;
    public ImageView contentImage;
    public ImageView backgroundImage;
    public ImageView foregroundImage;
    public ImageView cloudImage;
    public TextView titleView;
    public ImageView celebrateImage;
    public TextView funButton;
    public TextView coinNumView;

    public PrizeBoxPresenter presenter = new PrizeBoxPresenter();
    public PrizeBoxViewAdapter prizeBoxAdapter = new PrizeBoxViewAdapter() {
        @Override
        public void onPrizeLottery(JSONObject result) {
            // Stays "null" in the analytics bundle when nothing is won. Otherwise it becomes the
            // prize name, or name_price for type 1, e.g. "Gold_50" for the name Gold and price 50.
            String record = "null";
            // An err_code of 81045 shows the gift_limit toast and closes the dialog before any
            // view or analytics change.
            if (result != null && result.optInt("err_code") == 81045) {
                String message = LotteryBoxDialog.this.getContext().getString(StringResources.gift_limit);
                ToastUtils.showToast(AppUtils.getAppContext(), message, 1);
                LotteryBoxDialog.this.dismiss();
                return;
            }

            if (result == null || result.length() == 0) {
                titleView.setText(StringResources.better_luck_next_time);
                Glide.with(AppUtils.getAppContext()).load(DrawableIds.ic_emoji_cry).into(contentImage);
            } else {
                celebrateImage.setVisibility(View.VISIBLE);
                titleView.setText(StringResources.congratulations);
                Glide.with(AppUtils.getAppContext()).load(result.optString("icon")).into(contentImage);

                record = result.optString("name");
                int type = result.optInt("type");
                // Only type 1 results append the price and set the coin count text; other types
                // leave coinNumView unchanged.
                if (type == 1) {
                    int price = result.optInt("price");
                    record += "_" + price;

                    coinNumView.setText(String.valueOf(price));
                }
            }

            funButton.setText(StringResources.ok);
            // This replaces the draw listener, so pressing the button again dismisses the dialog
            // instead of starting another draw.
            funButton.setClickable(true);
            funButton.setOnClickListener(new DialogDismissClickListener(LotteryBoxDialog.this));

            backgroundImage.setVisibility(View.INVISIBLE);
            foregroundImage.setVisibility(View.INVISIBLE);

            ChatPrizeBox box = prizeBox;
            // Logs the box's prizeTag under "room_id" and its level under "rocket_level", together
            // with the prize record.
            Bundle bundle = CommonUtils.newBundleWithInt("room_id", box.prizeTag, "rocket_level", box.level);
            bundle.putString("prizes", record);
            ChatRoomAnalytics.logEvent("inroom_rocket_draw_prizes", bundle);
        }
    };

    @Override public void onAttachedToWindow() {
        Window dialogWindow = getWindow();
        // Width is the screen width less 45dp; height wraps the content.
        dialogWindow.setLayout(DeviceInfo.getScreenWidth() - AppUtils.dpToPx(45.0F), (ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public LotteryBoxDialog(Context context, ChatPrizeBox prizeBox) {
        super(context);
        this.prizeBox = prizeBox;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_lottery_box;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(ViewIds.tv_dialog_title);
        contentImage = findViewById(ViewIds.iv_image_content);
        funButton = (TextView) findViewById(ViewIds.btn_fun);
        cloudImage = (ImageView) findViewById(ViewIds.iv_cloud);
        foregroundImage = (ImageView) findViewById(ViewIds.iv_image_fg);
        backgroundImage = (ImageView) findViewById(ViewIds.iv_image_bg);
        celebrateImage = (ImageView) findViewById(ViewIds.iv_color_celebrate);
        coinNumView = (TextView) findViewById(ViewIds.tv_coin_num);

        // The nesting pairs each load with the view in the enclosing bindImage.
        // treasureImageDialog goes to contentImage, then the cloud, celebrate, light and
        // background drawables go to cloudImage, celebrateImage, foregroundImage and
        // backgroundImage.
        CommonUtils.bindImage(CommonUtils.bindImage(CommonUtils.bindImage(CommonUtils.bindImage(
                Glide.with(AppUtils.getAppContext()).load(prizeBox.treasureImageDialog), contentImage)
                .load(DrawableIds.ic_cloud_lottery), cloudImage)
                .load(DrawableIds.img_top_celebrate), celebrateImage)
                .load(DrawableIds.ic_box_lottery_light), foregroundImage)
                .load(DrawableIds.ic_box_lottery_bg)
                .into(backgroundImage);

        titleView.setText("");
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes pulse from 1.0 to 0.8 and back twice, together, over 1000 ms, and the set runs
        // once.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(funButton, View.SCALE_X,
                1.0f, 0.8f, 1.0f, 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(funButton, View.SCALE_Y,
                1.0f, 0.8f, 1.0f, 0.8f, 1.0f);
        animatorSet.setDuration(1000);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
        funButton.setOnClickListener(new LotteryBoxDrawClickListener(this));
        // Attached after every view field is set, because onPrizeLottery writes to those fields.
        presenter.attach(getContext(), prizeBoxAdapter);
    }
}
