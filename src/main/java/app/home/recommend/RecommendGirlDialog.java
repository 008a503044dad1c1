/*
 * Dialog that recommends one user and offers accept and refuse call buttons, with a looping pulse
 * on the accept button. The constructor only prepares a lazy view binding, and the view lookups
 * run on the first getBinding call. initView logs the show event, binds the close, refuse and
 * accept actions, and loads the avatar and a formatted name. It then starts an endless scale
 * animation. Accepting posts a RecommendEvent for non-worker users, and dismiss cancels the
 * animation so it does not keep running.
 */
package app.home.recommend;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.ui.binding3.ToolbarActionBinding;
import d.a.l1.dialog.BaseDialog2;

import java.util.Arrays;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;
public final class RecommendGirlDialog extends BaseDialog2 {
    public final User girl;
    /**
     * Kotlin Lazy holding the ToolbarActionBinding, filled on first access through getBinding.
     */
    public final Lazy bindingLazy;
    /**
     * Runs the accept-button pulse; it is started in initView and cancelled in dismiss.
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    public RecommendGirlDialog(Context context, User girl) {
        super(context);
        this.girl = girl;

        // Factory the Lazy invokes once to find the six views under root_view and build the
        // binding.
        final class BindingFactory extends Lambda<ToolbarActionBinding> implements Function0<ToolbarActionBinding> {
            BindingFactory() {
                super(0);
            }

            @Override
            public ToolbarActionBinding invoke() {
                View root = RecommendGirlDialog.this.findViewById(R.id.root_view);
                // id of the view being looked up, reported if it is missing
                int id = R.id.call_btn_container;
                // id is updated before each lookup, so the exception names the first view not
                // found.
                LinearLayout callBtnContainer = (LinearLayout) root.findViewById(R.id.call_btn_container);
                if (callBtnContainer != null) {
                    id = R.id.recommend_girl_accept_call;
                    ImageButton acceptCallBtn = (ImageButton) root.findViewById(R.id.recommend_girl_accept_call);
                    if (acceptCallBtn != null) {
                        id = R.id.recommend_girl_avatar;
                        CircleImageView avatarImage = (CircleImageView) root.findViewById(R.id.recommend_girl_avatar);
                        if (avatarImage != null) {
                            id = R.id.recommend_girl_close;
                            ImageView closeBtn = (ImageView) root.findViewById(R.id.recommend_girl_close);
                            if (closeBtn != null) {
                                id = R.id.recommend_girl_name;
                                TextView girlName = (TextView) root.findViewById(R.id.recommend_girl_name);
                                if (girlName != null) {
                                    id = R.id.recommend_girl_refuse_call;
                                    ImageButton refuseCallBtn = (ImageButton) root.findViewById(R.id.recommend_girl_refuse_call);
                                    if (refuseCallBtn != null) {
                                        LinearLayout rootLayout = (LinearLayout) root;
                                        return new ToolbarActionBinding(rootLayout, callBtnContainer, acceptCallBtn, avatarImage, closeBtn, girlName, refuseCallBtn, rootLayout);
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returns null; the message carries that view's
                // resource name.
                final String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }

        // The lookups are deferred until getBinding is first called, not run in the constructor.
        this.bindingLazy = app.util3.AppUtils.lazyValue(new BindingFactory());
    }

    @Override
    public int getLayoutId() { return R.layout.dialog_home_recommend_girl; }

    /**
     * Each call returns the same binding instance held by the Lazy.
     */
    public final ToolbarActionBinding getBinding() { return  (ToolbarActionBinding) bindingLazy.getValue(); }

    @Override
    public void initView() {
        RoomEvents.trackUserEvent("show_home_recommend_girl_dialog", null);

        // The dialog cannot be cancelled by outside touch or back; only the close, refuse or
        // accept buttons dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The binding's badgeImage is the view that gets the plain dismiss action.
        ImageView closeBtn = this.getBinding().badgeImage;
        final class CloseClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            CloseClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                AppUtils.dismissDialog(RecommendGirlDialog.this);
                return Unit.INSTANCE;
            }
        }

        app.util3.AppUtils.setOnClickAction(closeBtn, new CloseClickListener());
        RequestManager requests = Glide.with(app.util3.AppUtils.getAppContext());
        User girl = this.girl;
        String avatarUrl = AppUtils.getAvatarUrl(girl);
        // If the avatar helper returns null or empty, the raw avatar field is used. Glide then
        // loads the URL with the app context, using the default avatar drawable as both
        // placeholder and error image.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = girl.avatar;
        }

        ((RequestBuilder) ((RequestBuilder)
                (requests.load(avatarUrl)).error(R.drawable.alaska_icon_avatar_default))
                .placeholder(R.drawable.alaska_icon_avatar_default)).into(this.getBinding().avatarImage);
        TextView nameText = this.getBinding().titleText;
        String nameFormat = app.util3.AppUtils.getAppString(R.string.recommend_girl_name_suffix);
        Object[] formatArgs = new Object[]{this.girl.name};
        // The user's name is the only format argument for the name string resource.
        String nameTitle = String.format(nameFormat, Arrays.copyOf(formatArgs, 1));
        nameText.setText((CharSequence)nameTitle);
        // moreButton gets the refuse action, which only dismisses, the same as close.
        ImageButton refuseBtn = this.getBinding().moreButton;

        final class RefuseClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            RefuseClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                AppUtils.dismissDialog(RecommendGirlDialog.this);
                return Unit.INSTANCE;
            }
        }

        app.util3.AppUtils.setOnClickAction(refuseBtn, new RefuseClickListener());
        ImageButton acceptBtn = this.getBinding().backButton;

        final class AcceptClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            AcceptClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                RecommendGirlDialog dialog = RecommendGirlDialog.this;
                AppUtils.dismissDialog(dialog);
                // Worker users only dismiss. Other users also log the click and post a
                // RecommendEvent for a subscriber to handle.
                if (!AppUtils.isCurrentUserWorker()) {
                    RoomEvents.trackUserEvent("click_home_recommend_girl_btn", null);
                    EventBus.getDefault().post(new RecommendEvent());
                }
                return Unit.INSTANCE;
            }
        }

        app.util3.AppUtils.setOnClickAction(acceptBtn, new AcceptClickListener());
        // The accept button pulses in both axes between scale 1.0 and 1.1.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.getBinding().backButton, "scaleX", new float[]{1.0F, 1.1F});
        // -1 repeats forever, and repeat mode 2 reverses each cycle, so the scale goes 1.0 to 1.1
        // and back.
        scaleXAnimator.setRepeatCount(-1);
        scaleXAnimator.setRepeatMode(2);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.getBinding().backButton, "scaleY", new float[]{1.0F, 1.1F});
        scaleYAnimator.setRepeatCount(-1);
        scaleYAnimator.setRepeatMode(2);
        // Each half-cycle lasts 500 ms, and the X and Y animators run together.
        this.animatorSet.setDuration(500L).play(scaleXAnimator).with(scaleYAnimator);
        this.animatorSet.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The animator repeats forever, so it is cancelled here once the dialog is gone.
        this.animatorSet.cancel();
    }
}
