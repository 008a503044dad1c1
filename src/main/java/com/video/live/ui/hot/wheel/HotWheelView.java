/*
 * Builds a three-wheel spinning picture view. The constructor inflates the layout, sizes the top
 * placeholder and border from the screen width and the adapter's item width, and fills one
 * vertical RecyclerView per wheel with mock User items that carry drawable ids. It also gives each
 * wheel an ObjectAnimator that shares spinState as its Animator listener. A tap on the start
 * button resets every wheel, starts the animators after a delay and calls the controller's
 * callback. onWheelStart and onWheelEnd forward to the optional external wheelListener.
 */
package com.video.live.ui.hot.wheel;

import app.event.Analytics;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.user.domain.User;
import com.video.mini.R;

import common.feature.live.ui.hot.wheel.WheelListener;
import common.feature.live.ui.hot.wheel.adapter.WheelAdapter;
import common.feature.live.ui.hot.wheel.adapter.model.WheelResult;
import common.feature.live.ui.hot.wheel.anim.WheelCallback;
import common.feature.live.ui.hot.wheel.anim.WheelInterpolator;
import common.feature.live.ui.hot.wheel.anim.WheelItem;
import common.feature.live.ui.hot.wheel.anim.WheelScrollUpdater;
import common.feature.live.ui.hot.wheel.anim.WheelSpinController;
import app.parser.AppUtils;
import com.brivotec.utils.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.recyclerview.widget.DividerItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class HotWheelView extends FrameLayout implements WheelListener {

    // const data
    public static final int[] wheelCovers = {R.drawable.vb, R.drawable.vc, R.drawable.vd};
    /**
     * Used instead of wheelCovers in RTL mode, so in that mode wheel 0 shows vd rather than vb.
     */
    public static final int[] reversedWheelCovers = {R.drawable.vd, R.drawable.vc, R.drawable.vb};
    /**
     * Each of the three image arrays has 8 entries, one per list item, and the entry at index 1 is
     * replaced by the wheel's cover.
     */
    public static final int[] firstWheelImages = {R.drawable.vn, R.drawable.vo, R.drawable.vp,
            R.drawable.vq, R.drawable.vr, R.drawable.vs, R.drawable.vt, R.drawable.vu};
    public static final int[] secondWheelImages = {R.drawable.vv, R.drawable.vw, R.drawable.vx,
            R.drawable.vy, R.drawable.vz, R.drawable.w0, R.drawable.w1, R.drawable.w2};
    public static final int[] thirdWheelImages = {R.drawable.vr, R.drawable.vs, R.drawable.vt,
            R.drawable.vu, R.drawable.vz, R.drawable.w0, R.drawable.w1, R.drawable.w2};

    /**
     * Taken from the first array only, which works because all three image arrays have 8 entries.
     */
    public static final int imageCount = firstWheelImages.length;

    // UI
    public LayoutInflater inflater;
    public TextView startButton;

    // const
    public int wheelCount = 3;
    /**
     * Passed to every WheelAdapter and used to multiply one pass's distance into the full animated
     * distance.
     */
    public int spinCount = 5;
    public int scrollRange;     // 一个滚动的距离

    /**
     * Animate state
     */
    public WheelSpinController spinState = new WheelSpinController();

    /**
     * May be null, and both callbacks check it before forwarding.
     */
    public WheelListener wheelListener;

    public HotWheelView(final Context context) {
        this(context, null);
    }

    public HotWheelView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotWheelView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflater = LayoutInflater.from(context);

        Context appContext = AppUtils.getContext();
        final int spinItemCount = imageCount;
        // One pass is 8 items times an item height of itemWidth * 18 / 11 plus the el dimension,
        // all in integer pixels; for example, an item width of 220 and el of 10 give 8 * (360 +
        // 10) = 2960.
        scrollRange = spinItemCount * (WheelAdapter.getItemWidth(wheelCount) * 18 / 11 + appContext.getResources().getDimensionPixelSize(R.dimen.el));

        inflater.inflate(R.layout.f_, this);
        LinearLayout wheelContainer = findViewById(R.id.hot_wheel_container);

        // const value
        final int containerHeight = AppUtils.getScreenWidth() * 13 / 20;

        // height
        RelativeLayout topPlaceHolder = findViewById(R.id.hot_wheel_top_placeholder);
        ImageView borderView = findViewById(R.id.hot_wheel_border);
        ((RequestBuilder) Glide.with(getContext()).load(Integer.valueOf(R.drawable.w5)).placeholder(R.drawable.w6)).into(borderView);
        // Uses the same item height minus 8dp minus a 24th of the border height; on a 1080px-wide
        // screen containerHeight is 702, so 29px is taken off.
        final int topPlaceHolderHeight = WheelAdapter.getItemWidth(wheelCount) * 18 / 11 - AppUtils.dpToPx(8f) - containerHeight / 24;
        ViewGroup.LayoutParams placeHolderLayoutParams = topPlaceHolder.getLayoutParams();
        placeHolderLayoutParams.height = topPlaceHolderHeight;
        topPlaceHolder.setLayoutParams(placeHolderLayoutParams);

        ViewGroup.LayoutParams layoutParams = borderView.getLayoutParams();
        layoutParams.height = containerHeight;
        borderView.setLayoutParams(layoutParams);

        // The callback wraps this view and is called by the start button once the spin is
        // scheduled.
        spinState.listener = new WheelCallback(this);
        startButton = findViewById(R.id.hot_animate_start);
        startButton.setOnClickListener(v -> {
            Analytics.getInstance().logEvent("click_hot_rec_spin", null);
            WheelSpinController controller = spinState;
            for (WheelItem item : controller.wheels) {
                // Each wheel is set to state 1 and jumped back to item 0, so every spin starts
                // from the top of its list.
                item.state = 1;
                item.recyclerView.scrollToPosition(0);
                Animator animator = item.animator;
                // All three starts are posted at the same moment with a 500ms delay, so the wheels
                // start together and stop at different times because of their staggered durations.
                controller.handler.postDelayed(animator::start, 500L);
            }
            // Runs right away, before the delayed animators start.
            WheelCallback callback = controller.listener;
            if (callback != null) {
                callback.onWheelStart();
            }
        });

        // Cancelling and clearing first ensures the controller holds only the wheels built in the
        // loop below.
        for (WheelItem item : spinState.wheels) {
            item.animator.cancel();
        }
        spinState.wheels.clear();
        for(int i = 0; i < wheelCount; i ++){
            RecyclerView wheelView = (RecyclerView) inflater.inflate(R.layout.fa,
                    wheelContainer, false);
            // Tags read HotWheelView_0 through HotWheelView_2.
            wheelView.setTag(R.id.hot_wheel_view_tag, String.format(Locale.US,
                    "HotWheelView_%d", i));
            wheelContainer.addView(wheelView);

            DividerItemDecoration itemDecoration
                    = new DividerItemDecoration(context, LinearLayout.VERTICAL);
            Drawable divider = context.getResources().getDrawable(R.drawable.dv);
            if (divider == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            itemDecoration.setDrawable(divider);
            wheelView.addItemDecoration(itemDecoration);

            BaseRecyclerAdapter baseRecyclerAdapter
                    = new WheelAdapter(spinCount, wheelCount, i);
            final boolean rtl = AppUtils.isRtlMode(getContext());
            // Indexed by the wheel number, so wheelCount must stay at 3 or below to match this
            // array and the cover arrays.
            final int[][] wheelAllRes = {firstWheelImages, secondWheelImages, thirdWheelImages};
            final int[] wheelRes = wheelAllRes[i];
            ArrayList<User> items = new ArrayList<>();
            for(int j = 0; j < wheelRes.length; j ++){
                User user = new User();
                user.name = "Girl";

                int wheelCover = wheelCovers[i];
                if(rtl){
                    wheelCover = reversedWheelCovers[i];
                }
                // the second item of each wheel shows the wheel's cover
                user.extras.putInt("wheel_cover", j == 1 ? wheelCover : wheelRes[j]);
                // Marks the item as mock data rather than a real user.
                user.extras.putBoolean("mocked_user", true);
                items.add(user);
            }
            baseRecyclerAdapter.addItems(items);

            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            wheelView.setLayoutManager(layoutManager);
            wheelView.setAdapter(baseRecyclerAdapter);

            // The end value is a distance in pixels rather than a time, equal to five full passes
            // of scrollRange.
            final int spinTime = scrollRange * spinCount;
            WheelSpinController spinEndListener = spinState;
            ObjectAnimator objectAnimator;
            // The int value runs from 1 up to spinTime, and each update is handed to
            // WheelScrollUpdater for this wheel.
            objectAnimator = ObjectAnimator
                    .ofInt(wheelView, "scroll", 1, spinTime);

            // Durations are 3000, 3300 and 3600 ms for wheels 0 to 2, so the last wheel stops
            // last.
            objectAnimator.setDuration(3000 + 300 * i);
            objectAnimator.setInterpolator(new WheelInterpolator(0.3f));
            objectAnimator.addUpdateListener(new WheelScrollUpdater(wheelView));

            // The same controller listens to all three animators.
            objectAnimator.addListener(spinEndListener);
            spinState.wheels.add(new WheelItem(wheelView, objectAnimator));
        }
    }

    /**
     * Logs the number of results, then forwards them if a listener is set.
     */
    @Override
    public void onWheelEnd(List<WheelResult> results) {
        Log.e("HotWheelView", "onWheelEnd: " + results.size());

        if(wheelListener != null) {
            wheelListener.onWheelEnd(results);
        }
    }

    /**
     * The start button is disabled once a spin begins, and within this class only
     * setAnimateButtonEnable turns it back on.
     */
    @Override
    public void onWheelStart() {

        if(wheelListener != null) {
            wheelListener.onWheelStart    ();
        }

        startButton.setEnabled(false);

    }

    public void setAnimateButtonEnable(boolean enabled){
        startButton.setEnabled(enabled);
    }

    public void setWheelListener(WheelListener wheelListener) {
        this.wheelListener = wheelListener;
    }

}
