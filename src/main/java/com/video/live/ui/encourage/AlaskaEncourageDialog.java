/*
 * Shows a recharge-encouragement dialog whose card body depends on the status in a RechargeState
 * fetched through EncourageDetailPresenter. Each status string keys two maps built in the
 * constructor: one gives the layout to inflate into the card's ViewStub, the other the
 * EncourageAction that binds that layout and handles the action button. initView registers for
 * EventBus, attaches the presenter and starts a fetch. A success inflates the matching layout, and
 * a countdown-finish event refetches and swaps the layout in place. Dismissal either releases at
 * once or first shrinks and slides the card toward an anchor point; release then unregisters,
 * detaches and destroys every handler.
 */
package com.video.live.ui.encourage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.video.mini.R;

import app.encourage.action.BuyEncourageAction;
import app.encourage.action.DismissClickListener;
import app.encourage.action.EncourageAction;
import app.encourage.action.EncourageDetailPresenter;
import app.encourage.action.EncourageCountDownFinishEvent;
import app.encourage.action.EncourageViewBinder;
import app.encourage.action.GotoEncourageAction;
import app.encourage.action.StartEncourageAction;
import android.animation.AnimatorListenerAdapter;
import app.chat.room.item2.WrappedClickListener;
import app.ui.binding3.CardStubBinding;
import app.util3.AppUtils;
import app.model2.RechargeState;
import d.a.l1.dialog.BaseDialog3;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public final class AlaskaEncourageDialog extends BaseDialog3
        implements EncourageMvpView, View.OnClickListener {

    /**
     * When true, dismiss runs the 300 ms close animation before release; when false it releases
     * immediately.
     */
    public final boolean animateDismiss;

    /**
     * Attached in initView with this dialog as its view and detached in release.
     */
    public final EncourageDetailPresenter encouragePresenter = new EncourageDetailPresenter();

    /**
     * Built on the first getBinding call from views under dialog_root_view, so reading it before
     * the dialog's content view exists leaves rootView null. missingId is advanced before each
     * lookup, so the exception names the first required view not found. The root is cast to
     * FrameLayout and passed in twice.
     */
    public final Lazy<CardStubBinding> binding = AppUtils.lazyValue(new Function0<CardStubBinding>() {
        @Override
        public CardStubBinding invoke() {
            View rootView = findViewById(R.id.dialog_root_view);
            // 逐个查找布局中的控件，缺失时以其 id 抛出异常
            int missingId = R.id.dialog_action_btn;
            TextView dialogActionBtn = (TextView) rootView.findViewById(R.id.dialog_action_btn);
            if (dialogActionBtn != null) {
                missingId = R.id.dialog_close;
                ImageView dialogClose = (ImageView) rootView.findViewById(R.id.dialog_close);
                if (dialogClose != null) {
                    missingId = R.id.dialog_content_container;
                    CardView contentContainer = (CardView) rootView.findViewById(R.id.dialog_content_container);
                    if (contentContainer != null) {
                        missingId = R.id.dialog_content_stub;
                        ViewStub contentStub = (ViewStub) rootView.findViewById(R.id.dialog_content_stub);
                        if (contentStub != null) {
                            missingId = R.id.dialog_loading_bar;
                            ProgressBar loadingBar = (ProgressBar) rootView.findViewById(R.id.dialog_loading_bar);
                            if (loadingBar != null) {
                                FrameLayout dialogRootView = (FrameLayout) rootView;
                                return new CardStubBinding(dialogRootView, dialogActionBtn, dialogClose,
                                        contentContainer, contentStub, loadingBar, dialogRootView);
                            }
                        }
                    }
                }
            }
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    /**
     * Both maps are keyed by the TASK_* status strings; a status missing from layoutIds makes
     * showDetails toast an error and dismiss.
     */
    public final Map<String, Integer> layoutIds = new HashMap<>();
    public final Map<String, EncourageAction> handlers = new HashMap<>();

    /**
     * Set while the close animation runs, so repeated dismiss calls start no second animation;
     * cleared when the animation ends.
     */
    public boolean dismissing;
    /**
     * Target point for the close animation, in the same coordinates as the card's x and y; it
     * stays {0, 0} unless a two-element array is given.
     */
    public float[] anchorPosition = new float[2];

    /**
     * Last view the stub inflated; onFetchDetailsSuccess removes it to put the stub back before
     * showing new details.
     */
    public View inflatedView;

    public AlaskaEncourageDialog(Context context, float[] xyPos) {
        // Mask 4 makes the delegated constructor compute 4 & 4, which is nonzero, so this dialog
        // animates its dismissal.
        this(context, xyPos, false, 4, null);
    }

    public AlaskaEncourageDialog(Context context, float[] xyPos, boolean animateDismiss) {
        super(context, R.style.encourage_dialog_style);
        this.animateDismiss = animateDismiss;

        this.layoutIds.put(TASK_START, R.layout.encourage_start_task);
        this.layoutIds.put(TASK_PROGRESS, R.layout.encourage_perform_task);
        this.layoutIds.put(TASK_SUCCESS, R.layout.encourage_task_completed);
        this.layoutIds.put(TASK_FAILURE, R.layout.encourage_task_uncompleted);

        this.handlers.put(TASK_START, new StartEncourageAction());
        this.handlers.put(TASK_PROGRESS, new GotoEncourageAction());
        this.handlers.put(TASK_SUCCESS, new BuyEncourageAction());
        this.handlers.put(TASK_FAILURE, new EncourageViewBinder());
        // A null array or any other length keeps the {0, 0} default, since dismiss reads indexes 0
        // and 1.
        if (xyPos != null && xyPos.length == 2) {
            this.anchorPosition = xyPos;
        }
    }

    // 未指定 animateDismiss 时默认开启关闭动画
    public AlaskaEncourageDialog(Context context, float[] xyPos, boolean animateDismiss, int defaultMask,
                                 DefaultConstructorMarker marker) {
        this(context, xyPos, (defaultMask & 4) != 0 ? true : animateDismiss);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_encourage;
    }

    @Override
    public void initView() {
        // Undone in release; countdown events reach onEventMainThread only between these two
        // calls.
        EventBus.getDefault().register(this);

        getBinding().cardView.setBackgroundResource(R.drawable.dialog_encourage_bg);
        this.encouragePresenter.attach(getContext(), this);

        getBinding().imageView.setOnClickListener(new WrappedClickListener(new DismissClickListener(this))); // 设置关闭事件
        int color = ContextCompat.getColor(getContext(), R.color.loading_progress_color);
        // SRC_IN replaces the spinner drawable's own colors with the loading color.
        getBinding().progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // The result arrives in onFetchDetailsSuccess or onFetchDetailsFailure.
        this.encouragePresenter.fetchDetails();
    }

    @Override
    public void showLoading() {
        this.getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        this.getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFetchDetailsSuccess(@NonNull RechargeState details) {
        // A layout resource of 0 means the stub has no layout yet, so this is the first result: it
        // inflates directly and reports the shown status. Later refetches skip the event.
        if (getBinding().stubView.getLayoutResource() == 0) {
            showDetails(details);
            CommonUtils.sendBundleEventA("status", details.status, "show_encourage_recharge_dialog");
            return;
        }

        // With no inflated view there is nothing to swap out, and the result is dropped.
        if (this.inflatedView == null) {
            return;
        }

        // On inflate the stub replaces itself with its inflated view, so that view is removed and
        // the stub is re-added at the same child index with its layout reset to 0.
        // ViewStub.inflate throws when the stub has no parent, which would break the next
        // showDetails.
        int index = getBinding().cardView.indexOfChild(this.inflatedView);
        getBinding().stubView.setLayoutResource(0);
        getBinding().cardView.removeViewInLayout(this.inflatedView);
        if (getBinding().stubView.getParent() == null) {
            getBinding().cardView.addView(getBinding().stubView, index);
        }
        showDetails(details);
    }

    public final void showDetails(final RechargeState details) {
        // Example: status "in_progress" picks encourage_perform_task and GotoEncourageAction. A
        // status with no layout skips to the toast and dismiss below.
        Integer layoutId = this.layoutIds.get(details.status);
        if (layoutId != null) {
            getBinding().stubView.setLayoutResource(layoutId);
            this.inflatedView = getBinding().stubView.inflate();
            EncourageAction action = this.handlers.get(details.status);
            if (action != null) {
                action.bindView(getBinding(), this.inflatedView, details, this);
            }

            // Only the start layout uses the white background; any other status restores the
            // default one.
            if (TASK_START.equals(details.status)) {
                getBinding().cardView.setBackgroundResource(R.drawable.dialog_encourage_bg_white);
            } else {
                getBinding().cardView.setBackgroundResource(R.drawable.dialog_encourage_bg);
            }

            // The handler is looked up on each click from the captured status, so the button runs
            // the action of the details shown.
            AppUtils.setOnClickAction(getBinding().dialogActionBtn, new Function1<View, Unit>() {
                public Unit invoke(View view) {
                    EncourageAction action = handlers.get(details.status);
                    if (action != null) {
                        action.performAction(AlaskaEncourageDialog.this);
                    }

                    return Unit.INSTANCE;
                }
            });

            return;
        }

        // Reached when the fetched status has no layout mapped.
        ToastUtils.showToast(AppUtils.getApplicationContext(),
                AppUtils.getApplicationContext().getString(R.string.encourage_recharge_error_status), 0);
        dismiss();
   }

    @Override
    public void onFetchDetailsFailure(@NonNull String msg) {
        // Shows the failure message as a short toast, then dismisses, with or without animation
        // depending on animateDismiss.
        ToastUtils.showToast(AppUtils.getApplicationContext(), msg, 0);
        dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // 设置弹窗宽度为充满全屏
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Height also fills the screen and gravity is centered, so the card is placed by its own
        // layout inside the window.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public final void release() {
        // Calls the base dismiss directly, bypassing the override so the animation path is not
        // entered again.
        super.dismiss();
        EventBus.getDefault().unregister(this);
        this.encouragePresenter.detach();

        // A destroy that throws is handed to AppUtils.createFailure, and the loop continues with
        // the remaining handlers.
        for (Map.Entry<String, EncourageAction> entry : this.handlers.entrySet()) {
            EncourageAction action = entry.getValue();

            try {
                action.destroy();
            } catch (Throwable t) {
                AppUtils.createFailure(t);
            }
        }
    }

    @Override
    public void dismiss() {
        // Without animation the dialog releases at once and the dismissing flag is not touched.
        if (!this.animateDismiss) {
            release();
            return;
        }

        if (this.dismissing) {
            return;
        }

        this.dismissing = true;
        /* 关闭弹窗 */
        final float[] anchorPosition = this.anchorPosition;
        final FrameLayout contentContainer = this.getBinding().cardView;
        // When the animation ends, release runs, the flag resets and the finished animator's
        // listeners are removed.
        final AnimatorListenerAdapter callbacks = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                release();

                dismissing = false;
                if (animator != null) {
                    animator.removeAllListeners();
                }
            }
        };

        Resources res = app.parser.AppUtils.getAppContext().getResources();
        int side = res.getDimensionPixelSize(R.dimen.encourage_entrance_side);

        AnimatorSet closeAnimator = new AnimatorSet();

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(contentContainer, "scaleX", 1.0f, 0.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(contentContainer, "scaleY", 1.0f, 0.0f);


        // 靠近动画
        int distance = app.parser.AppUtils.dpToPx(5.0f);
        int dialogWidth = res.getDimensionPixelSize(R.dimen.encourage_dialog_width);
        // Example: dialog width 600 px, distance 15 px, side 120 px, anchor x 900 and card x 60
        // give paddingX 315 and a final translationX of 900 - 60 - 315 + 60 = 585. paddingY uses
        // the card's current height instead of a dimension.
        float paddingX = dialogWidth * 1.0f / 2.0f + distance;
        float paddingY = contentContainer.getHeight() * 1.0f / 2.0f;


        ObjectAnimator translationXAnimator = ObjectAnimator
                .ofFloat(contentContainer, "translationX",
                        contentContainer.getTranslationX(),
                        anchorPosition[0] - contentContainer.getX() - paddingX + side / 2.0f);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY",
                contentContainer.getTranslationY(), anchorPosition[1] - contentContainer.getY() - paddingY + side / 2.0f);

        // 透明度动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(contentContainer, "alpha", 1.0f, 0.0f);

        // All five animators play together over 300 ms: scale and alpha fall to 0 while the card
        // translates.
        closeAnimator.setDuration(300);

        closeAnimator.play(animatorX)
                .with(animatorY)
                .with(translationXAnimator)
                .with(translationYAnimator)
                .with(alphaAnimator);

        closeAnimator.addListener(callbacks);
        closeAnimator.start();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // Only the recharge package container is handled; it forwards to the action button, so
        // both run the same status handler. Other ids are ignored.
        int viewId = v.getId();
        if (R.id.encourage_recharge_pkg_container == viewId) {
            getBinding().dialogActionBtn.performClick();
            return;
        }
    }

    public final EncourageDetailPresenter getEncouragePresenter() {
        return this.encouragePresenter;
    }

    /**
     * The first call builds the lazy binding.
     */
    public final CardStubBinding getBinding() {
        return this.binding.getValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(@NonNull EncourageCountDownFinishEvent event) {
        encouragePresenter.fetchDetails();
    }

    /**
     * Values of RechargeState.status, used as keys in layoutIds and handlers.
     */
    public static final String   TASK_SUCCESS          = "success";
    public static final String   TASK_PROGRESS         = "in_progress";
    public static final String   TASK_FAILURE          = "fail";
    public static final String   TASK_START            = "start";
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

    }}
