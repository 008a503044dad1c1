/*
 * Default combo row. initView inflates the layout, caches its child views and starts hidden.
 * bindData fills in the sender's avatar, name, gift image and count and stores the sender-gift
 * key. showCombo draws the count with one digit image per decimal place, snaps any running scale
 * pop to its end, and posts a ComboStartRunnable. The pop's end listener posts hideRunnable after
 * a delay, and each new showCombo removes it again, so rapid combos push the hide back.
 * startAnimation posts a ComboSlideInRunnable 100 ms later.
 */
package com.brivotec.gift.sdk.combo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.gift.ui.DrawableIds;
import app.gift.ui.LayoutIds;
import app.ui.ids.ViewIds;
import app.parser.AppUtils;
import app.common.util.CommonUtils;
import d.a.gift.ui.combo.anim.ComboFadeOutRunnable;
import d.a.gift.ui.combo.anim.ComboSlideInRunnable;
import d.a.gift.ui.combo.anim.ComboStartRunnable;

import com.bumptech.glide.Glide;
public class DefComboFlayView extends ComboFlyView {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CircleImageView avatarView;
    public TextView nameView;
    public TextView countView;
    public ImageView giftImage;
    public ImageView comboImage;
    public View rootView;
    public ImageView num1View, num2View, num3View, num4View;
    public View comboAnimView;
    public AnimatorSet animatorSet;

    public SVGAImageView avatarFrameView;

    public String identifier;

    /**
     * Created after initView because field initializers run once the base constructor returns;
     * reusing the same instance lets removeCallbacks cancel any earlier post of it.
     */
    public final Runnable hideRunnable = new ComboFadeOutRunnable(this);

    public DefComboFlayView(Context context) {
        super(context);
    }

    public DefComboFlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DefComboFlayView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // digit drawables are looked up by name
    public static int getDigitResId(int digit) {
        Context context = AppUtils.getAppContext();
        String packName = context.getPackageName();
        // Digit 7 resolves the drawable ic_combo_7 in the app package; getIdentifier returns 0
        // when no drawable has that name.
        String name = "ic_combo_" + digit;
        return context.getResources().getIdentifier(name, "drawable", packName);
    }

    @Override
    public void bindData(User user, Gift gift) {
        // Uses the shared key format so getViewIdentifier can match this row to a sender and gift.
        identifier = ComboFlyView.makeIdentifier(user.id, gift.getId());
        Glide.with(this).load(user.avatar).into(avatarView);
        nameView.setText(user.name);
        // A gift count of 5 is shown as X5.
        countView.setText(CommonUtils.newStringBuilderFrom("X").append(gift.getCount()).toString());
        Glide.with(this).load(gift.getImageUrl()).into(giftImage);
        Glide.with(this).load(DrawableIds.ic_combo).into(comboImage);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.gift_combo_fly_view;
    }

    @Override
    public void initView(Context context) {
        View view = View.inflate(context, getLayoutId(), this);
        rootView = view.findViewById(ViewIds.root_view);
        avatarView = view.findViewById(ViewIds.iv_fly_combo_user_avatar);
        nameView = view.findViewById(ViewIds.iv_fly_combo_user_name);
        countView = view.findViewById(ViewIds.tv_fly_gift_count);
        giftImage = view.findViewById(ViewIds.iv_fly_combo_gift_img);
        comboImage = view.findViewById(ViewIds.iv_fly_combo);
        num1View = view.findViewById(ViewIds.iv_fly_combo_num1);
        num2View = view.findViewById(ViewIds.iv_fly_combo_num2);
        num3View = view.findViewById(ViewIds.iv_fly_combo_num3);
        num4View = view.findViewById(ViewIds.iv_fly_combo_num4);
        comboAnimView = view.findViewById(ViewIds.ll_combo_anim_view);
        // View.inflate with this as the parent returns this, so searching this or view covers the
        // same tree.
        avatarFrameView = findViewById(ViewIds.svga_user_avatar_frame);
        // INVISIBLE rather than GONE keeps the row's layout space while it is hidden.
        setVisibility(INVISIBLE);
    }

    @Override
    public void showCombo(final int count, final long duration) {
        // Drops a hide queued by an earlier combo, so the new count gets a fresh wait.
        if (getHandler() != null) {
            getHandler().removeCallbacks(hideRunnable);
        }

        // num4View always holds the ones digit; num3View, num2View and num1View hold tens,
        // hundreds and thousands and appear only once the count reaches that place.
        num4View.setVisibility(VISIBLE);
        if (count <= 9) {
            num1View.setVisibility(GONE);
            num2View.setVisibility(GONE);
            num3View.setVisibility(GONE);
            Glide.with(num4View).load(getDigitResId(count % 10)).into(num4View);
        } else if (count <= 99) {
            num1View.setVisibility(GONE);
            num2View.setVisibility(GONE);
            num3View.setVisibility(VISIBLE);
            Glide.with(num4View).load(getDigitResId(count % 10)).into(num4View);
            Glide.with(num3View).load(getDigitResId((count / 10) % 10)).into(num3View);
        } else if (count <= 999) {
            num1View.setVisibility(GONE);
            num2View.setVisibility(VISIBLE);
            num3View.setVisibility(VISIBLE);

            Glide.with(num4View).load(getDigitResId(count % 10)).into(num4View);
            Glide.with(num3View).load(getDigitResId((count / 10) % 10)).into(num3View);
            Glide.with(num2View).load(getDigitResId((count / 100) % 10)).into(num2View);
        } else {
            num1View.setVisibility(VISIBLE);
            num2View.setVisibility(VISIBLE);
            num3View.setVisibility(VISIBLE);

            Glide.with(num4View).load(getDigitResId(count % 10)).into(num4View);
            Glide.with(num3View).load(getDigitResId((count / 10) % 10)).into(num3View);
            Glide.with(num2View).load(getDigitResId((count / 100) % 10)).into(num2View);
            Glide.with(num1View).load(getDigitResId((count / 1000) % 10)).into(num1View);
        }

        // Built once and reused, so the end listener keeps the duration captured on the first
        // call, and later calls reuse that delay.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // Scales the digit group from 0.2 up past 1.3 and back to 1 over 350 ms, giving a pop
            // with a slight overshoot.
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(comboAnimView, View.SCALE_X, 0.2f, 1.3f, 1f);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(comboAnimView, View.SCALE_Y, 0.2f, 1.3f, 1f);
            animatorSet.playTogether(scaleXAnim, scaleYAnim);
            animatorSet.setDuration(350);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (getHandler() != null) {
                        // Once the pop ends, hideRunnable runs after the captured duration in
                        // milliseconds.
                        getHandler().postDelayed(hideRunnable, duration);
                    }
                }
            });
        }

        // end() jumps a running pop straight to its final scale of 1.
        animatorSet.end();
        // Ending a running pop posts a fade-out from its end listener, so drop it again.
        if (getHandler() != null) {
            getHandler().removeCallbacks(hideRunnable);
        }
        // Counts above 2 post the start runnable with no delay, and counts of 2 or less wait 400
        // ms, so count 1 waits while count 3 runs on the next handler pass.
        getHandler().postDelayed(new ComboStartRunnable(this), count > 2 ? 0 : 400);
    }

    @Override
    public void startAnimation() {
        // Expects the view to be attached, so getHandler returns a handler.
        getHandler().postDelayed(new ComboSlideInRunnable(this), 100);
    }

    @Override
    public String getViewIdentifier() {
        // Null until bindData has run.
        return identifier;
    }
}
