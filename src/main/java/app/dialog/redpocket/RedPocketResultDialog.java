/*
 * Builds the red pocket result popup from state the caller puts in its public fields: the sender
 * in user, the winners in users, the pocket id and the coins won in rewardCoins. bindViews looks
 * up every child view and wraps them in one binding. It then loads the images, fills the sender
 * row, picks the win or no-win look from rewardCoins and fills the winners list through
 * ResultAdapter and UserViewHolder. The follow button sends a follow or unfollow through
 * FollowManager, and FollowCallback writes a successful result back into user before
 * refreshFollowButton redraws the button. onAttachedToWindow sizes the window to the same
 * contentWidth that limits the sender name's width.
 */
package app.dialog.redpocket;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.user.CurrentUserManager;
import app.widget.adapter.MultiTypeAdapter;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.ui.binding.AvatarLabelBinding;
import app.ui.binding.ListScreenBinding;
import app.util2.DeviceInfo;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.parser.AppUtils;
import follow.FollowManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.l1.dialog.BaseDialog3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the result of a red pocket: the sender, the coins won (if any) and the list of winners.
 */
public final class RedPocketResultDialog extends BaseDialog3 {

    /**
     * Winners shown in the results list; bindViews hands its current contents to a new adapter, so
     * it needs to be filled before bindViews runs.
     */
    public final List<User> users;
    /**
     * Wrapper over the dialog's views; null until bindViews assigns it, and every read that finds
     * it null throws through the Intrinsics helper instead of continuing.
     */
    public ListScreenBinding binding;
    /**
     * Width in pixels shared by the window and the sender row, fixed at construction as screen
     * width minus 64 dp, e.g. 1080 - 192 = 888 on a 1080-pixel screen at density 3.
     */
    public final int contentWidth;
    /**
     * Sender of the pocket; when null, the avatar load gets a null model, refreshFollowButton
     * changes nothing and clicks on the follow button do nothing.
     */
    public User user;
    /**
     * Sent with every follow request made from this dialog; starts as an empty string rather than
     * null.
     */
    public String redPocketId;
    /**
     * Coins won by the viewer; any value above zero selects the congratulation look, zero or less
     * the good-luck look.
     */
    public int rewardCoins;

    // Kotlin default-argument constructor; the marker is not used.
    public RedPocketResultDialog(Context context, DefaultConstructorMarker marker) {
        super(context);
        this.users = new ArrayList<>();
        this.redPocketId = "";
        this.contentWidth = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(64.0f);
    }

    /** Looks up a required child view and fails with the view's resource name when it is missing. */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // Resolving the resource name puts a readable id into the exception message instead of
            // a bare integer.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    /**
     * Runs the whole setup as one nested chain: each step reads binding again and throws if it is
     * null, so a step only runs when every step before it passed, and the method returns normally
     * only from the innermost branch after the sender label is set.
     */
    @Override
    public void bindViews() {
        // Every view below is required; a missing one stops setup with the resource-named
        // NullPointerException from requireView.
        ConstraintLayout rootView = (ConstraintLayout) findViewById(ViewIds.root_view);
        Barrier barrierBottom = (Barrier) requireView(rootView, ViewIds.barrier_bottom);
        TextView followButton = (TextView) requireView(rootView, ViewIds.btn_user_follow);
        ImageView foregroundView = (ImageView) requireView(rootView, ViewIds.iv_fg);
        ImageView lightView = (ImageView) requireView(rootView, ViewIds.iv_red_pocket_light);
        ImageView statusView = (ImageView) requireView(rootView, ViewIds.iv_red_pocket_status);
        CircleImageView avatarView = (CircleImageView) requireView(rootView, ViewIds.iv_user_avatar);
        RecyclerView resultsView = (RecyclerView) requireView(rootView, ViewIds.rv_red_pocket_results);
        TextView coinCountView = (TextView) requireView(rootView, ViewIds.tv_red_pocket_coin_cnt);
        TextDrawableView coinTotalView = (TextDrawableView) requireView(rootView, ViewIds.tv_red_pocket_coin_cnt_total);
        TextView congratsView = (TextView) requireView(rootView, ViewIds.tv_red_pocket_congrats);
        TextView goodLuckView = (TextView) requireView(rootView, ViewIds.tv_red_pocket_goodluck);
        TextView userNameView = (TextView) requireView(rootView, ViewIds.tv_user_name);
        // The side and coin decoration views only have to exist; they are stored in the binding
        // and not changed here.
        View sideLeftView = requireView(rootView, ViewIds.view_bg_side_left);
        View sideRightView = requireView(rootView, ViewIds.view_bg_side_right);
        View coinLeftView = requireView(rootView, ViewIds.view_coin_left);
        View coinRightView = requireView(rootView, ViewIds.view_coin_right);
        View contentView = requireView(rootView, ViewIds.view_content);
        // The root layout is passed twice, as the binding's root and as one of its views; argument
        // order decides which view each binding field holds, and the null-check labels below name
        // the view each field is read as.
        ListScreenBinding bind = new ListScreenBinding(rootView, barrierBottom, followButton, sideLeftView,
                sideRightView, foregroundView, avatarView, rootView, resultsView, goodLuckView, lightView,
                congratsView, userNameView, coinCountView, coinLeftView, coinTotalView, coinRightView,
                statusView, contentView);
        // A constructor result is never null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(bind, "DialogRedPocketResultBinding.bind(root_view)");
        this.binding = bind;
        // The avatar request is built first and attached to the avatar view only after the binding
        // is confirmed non-null.
        RequestBuilder<Drawable> avatarRequest = Glide.with(getContext()).load(this.user != null ? this.user.avatar : null);
        ListScreenBinding avatarBinding = this.binding;
        if (avatarBinding != null) {
            avatarRequest.into(avatarBinding.avatar);
            ListScreenBinding coinTotalBinding = this.binding;
            if (coinTotalBinding != null) {
                TextView coinTotalText = coinTotalBinding.badge;
                Intrinsics.checkNotNullExpressionValue(coinTotalText, "mBinding.tvRedPocketCoinCntTotal");
                User sender = this.user;
                ChatUserExtra senderExtra = sender != null ? sender.getParcelable(ChatUserExtra.class) : null;
                // Shows the sender's score from ChatUserExtra; this text has to be set here
                // because it is measured further down to limit the sender name's width.
                coinTotalText.setText(String.valueOf(senderExtra != null ? senderExtra.score : null));
                // The light, coin and fail images load through the application context, while the
                // avatar and foreground load through the dialog's context.
                RequestBuilder<Drawable> lightRequest = Glide.with(AppUtils.getAppContext()).load(DrawableIds.red_pocket_light);
                ListScreenBinding lightBinding = this.binding;
                if (lightBinding != null) {
                    lightRequest.into(lightBinding.iconOne);
                    // Placed after binding is assigned, because refreshFollowButton reads binding
                    // and throws while it is null.
                    refreshFollowButton();
                    ListScreenBinding followBinding = this.binding;
                    if (followBinding != null) {
                        // Clicks read user and its verified flag at click time, so each click acts
                        // on whatever the last FollowCallback wrote.
                        followBinding.titleText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                RedPocketResultDialog dialog = RedPocketResultDialog.this;
                                User target = dialog.user;
                                if (target != null) {
                                    // verified serves as the follow state: true sends an unfollow,
                                    // false sends a follow carrying the pocket id and the user's
                                    // role name, and each request gets a FollowCallback holding
                                    // the state to apply on success.
                                    if (target.verified) {
                                        FollowManager.getInstance()
                                                .unfollow(target.id, "chatroom", new FollowCallback(false, dialog));
                                    } else {
                                        FollowManager.getInstance()
                                                .follow(target.id, "chatroom", dialog.redPocketId,
                                                        ChatRoomMenuHelper.getUserRoleName(target),
                                                        new FollowCallback(true, dialog));
                                    }
                                }
                            }
                        });
                        // Example: rewardCoins 25 shows "25", the congratulation text and the big
                        // coin icon; rewardCoins 0 takes the else branch, showing the good-luck
                        // text and the fail icon in the same status image.
                        if (this.rewardCoins > 0) {
                            ListScreenBinding coinCountBinding = this.binding;
                            if (coinCountBinding != null) {
                                TextView coinCountText = coinCountBinding.countText;
                                Intrinsics.checkNotNullExpressionValue(coinCountText, "mBinding.tvRedPocketCoinCnt");
                                coinCountText.setText(String.valueOf(this.rewardCoins));
                                ListScreenBinding coinVisibilityBinding = this.binding;
                                if (coinVisibilityBinding != null) {
                                    TextView coinCountShown = coinVisibilityBinding.countText;
                                    Intrinsics.checkNotNullExpressionValue(coinCountShown, "mBinding.tvRedPocketCoinCnt");
                                    coinCountShown.setVisibility(View.VISIBLE);
                                    ListScreenBinding congratsBinding = this.binding;
                                    if (congratsBinding != null) {
                                        TextView congratsText = congratsBinding.nameText;
                                        Intrinsics.checkNotNullExpressionValue(congratsText, "mBinding.tvRedPocketCongrats");
                                        congratsText.setVisibility(View.VISIBLE);
                                        RequestBuilder<Drawable> coinRequest = Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_coin_big);
                                        ListScreenBinding coinIconBinding = this.binding;
                                        if (coinIconBinding != null) {
                                            coinRequest.into(coinIconBinding.iconTwo);
                                        } else {
                                            // The Intrinsics helper always throws, so the throw
                                            // null after it is never reached and only ends the
                                            // branch for Java's flow analysis.
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            ListScreenBinding goodLuckBinding = this.binding;
                            if (goodLuckBinding != null) {
                                TextView goodLuckText = goodLuckBinding.timeText;
                                Intrinsics.checkNotNullExpressionValue(goodLuckText, "mBinding.tvRedPocketGoodluck");
                                goodLuckText.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> failRequest = Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_roompk_fail);
                                ListScreenBinding failIconBinding = this.binding;
                                if (failIconBinding != null) {
                                    failRequest.into(failIconBinding.iconTwo);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                        // Both outcome branches rejoin here; the foreground, the list and the
                        // sender row are set up the same way whichever look was chosen.
                        RequestBuilder<Drawable> foregroundRequest = Glide.with(getContext()).load(DrawableIds.red_pocket_result_dialog_fg);
                        ListScreenBinding foregroundBinding = this.binding;
                        if (foregroundBinding != null) {
                            foregroundRequest.into(foregroundBinding.coverImage);
                            // A new adapter is made on each bindViews call and gets the current
                            // winners before it is attached to the list.
                            ItemAdapter<User, UserViewHolder> itemAdapter = new ResultAdapter();
                            ListScreenBinding layoutManagerBinding = this.binding;
                            if (layoutManagerBinding != null) {
                                RecyclerView resultsList = layoutManagerBinding.listView;
                                Intrinsics.checkNotNullExpressionValue(resultsList, "mBinding.rvRedPocketResults");
                                // LinearLayoutManager defaults to a vertical list, one winner per
                                // row.
                                resultsList.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
                                itemAdapter.addAll(this.users);
                                ListScreenBinding adapterBinding = this.binding;
                                if (adapterBinding != null) {
                                    RecyclerView resultsListForAdapter = adapterBinding.listView;
                                    Intrinsics.checkNotNullExpressionValue(resultsListForAdapter, "mBinding.rvRedPocketResults");
                                    resultsListForAdapter.setAdapter(itemAdapter);
                                    ListScreenBinding paintBinding = this.binding;
                                    if (paintBinding != null) {
                                        TextView coinTotalForPaint = paintBinding.badge;
                                        Intrinsics.checkNotNullExpressionValue(coinTotalForPaint, "mBinding.tvRedPocketCoinCntTotal");
                                        TextPaint paint = coinTotalForPaint.getPaint();
                                        ListScreenBinding measureBinding = this.binding;
                                        if (measureBinding != null) {
                                            TextView coinTotalForMeasure = measureBinding.badge;
                                            Intrinsics.checkNotNullExpressionValue(coinTotalForMeasure, "mBinding.tvRedPocketCoinCntTotal");
                                            // Width in pixels the coin total needs for its current
                                            // text with its own paint.
                                            float measureText = paint.measureText(coinTotalForMeasure.getText().toString());
                                            ListScreenBinding maxWidthBinding = this.binding;
                                            if (maxWidthBinding != null) {
                                                // Max width = contentWidth - 160 dp - measured
                                                // total, cast down to int: with 888 px, 160 dp = 480
                                                // px at density 3 and a total of 60 px, the name
                                                // gets at most 348 px.
                                                TextView senderNameText = maxWidthBinding.statusText;
                                                Intrinsics.checkNotNullExpressionValue(senderNameText, "mBinding.tvUserName");
                                                // The sender's name shares the row with the coin total.
                                                senderNameText.setMaxWidth((int) ((((float) this.contentWidth) - AppUtils.dpToPx(160.0f)) - measureText));
                                                ListScreenBinding userNameBinding = this.binding;
                                                if (userNameBinding != null) {
                                                    TextView senderNameLabel = userNameBinding.statusText;
                                                    Intrinsics.checkNotNullExpressionValue(senderNameLabel, "mBinding.tvUserName");
                                                    // The sent-by string is a format pattern filled with
                                                    // the sender's name as its single argument.
                                                    String string = getContext().getString(StringResources.xxx_sent);
                                                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.xxx_sent)");
                                                    User sentBy = this.user;
                                                    String format = String.format(string, Arrays.copyOf(new Object[]{sentBy != null ? sentBy.name : null}, 1));
                                                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                                    senderNameLabel.setText(format);
                                                    // The only normal exit of bindViews; every path that
                                                    // meets a null binding throws instead.
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Layout for the base dialog; bindViews looks up root_view and all its required children in
     * it.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_red_pocket_result;
    }

    /** Hides the follow button for the current user, otherwise shows the follow state. */
    public final void refreshFollowButton() {
        User target = this.user;
        if (target != null) {
            // When the sender is the current user, the button is hidden and no follow state is
            // applied.
            if (CurrentUserManager.getInstance().isUser(target.id)) {
                ListScreenBinding hiddenBinding = this.binding;
                if (hiddenBinding != null) {
                    TextView followHidden = hiddenBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(followHidden, "mBinding.btnUserFollow");
                    // Hidden with GONE, so the button takes no layout space.
                    followHidden.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ListScreenBinding visibleBinding = this.binding;
            if (visibleBinding != null) {
                TextView followShown = visibleBinding.titleText;
                Intrinsics.checkNotNullExpressionValue(followShown, "mBinding.btnUserFollow");
                followShown.setVisibility(View.VISIBLE);
                ListScreenBinding selectedBinding = this.binding;
                if (selectedBinding != null) {
                    TextView followSelected = selectedBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(followSelected, "mBinding.btnUserFollow");
                    // Selected state and label both follow verified: true gives the selected look
                    // and the followed text, false the follow text.
                    followSelected.setSelected(target.verified);
                    ListScreenBinding textBinding = this.binding;
                    if (textBinding != null) {
                        textBinding.titleText.setText(target.verified ? StringResources.followed : StringResources.follow);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    /**
     * Sets the window on each attach: centered, content height, width contentWidth; with no window
     * nothing changes, and the edited attributes are written back so they take effect.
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
            attributes.width = this.contentWidth;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    /**
     * One winner row in the results list, created for the item layout that ResultAdapter
     * registers.
     */
    public static final class UserViewHolder extends ItemViewHolder<User> {
        public final AvatarLabelBinding binding;

        public UserViewHolder(View view) {
            super(view);
            CircleImageView avatarView = (CircleImageView) requireView(view, ViewIds.iv_user_avatar);
            TextDrawableView coinView = (TextDrawableView) requireView(view, ViewIds.tv_user_coin);
            TextView nameView = (TextView) requireView(view, ViewIds.tv_user_name);
            // The item view is cast to ConstraintLayout, so the row layout needs one as its root.
            AvatarLabelBinding bind = new AvatarLabelBinding((ConstraintLayout) view, avatarView, coinView, nameView);
            Intrinsics.checkNotNullExpressionValue(bind, "ItemRedPocketResultUsersBinding.bind(view)");
            this.binding = bind;
        }

        @Override
        public void attachItem(User user, int position) {
            // The base class stores the item first; every call then sets all three views again, so
            // a reused row shows only the new user's data.
            super.attachItem(user, position);
            Glide.with(getContext()).load(user != null ? user.avatar : null).into(this.binding.avatarView);
            TextView nameText = this.binding.nameBadgeView;
            Intrinsics.checkNotNullExpressionValue(nameText, "mBinding.tvUserName");
            nameText.setText(user != null ? user.name : null);
            TextView coinText = this.binding.labelView;
            Intrinsics.checkNotNullExpressionValue(coinText, "mBinding.tvUserCoin");
            ChatUserExtra chatUserExtra = user != null ? user.getParcelable(ChatUserExtra.class) : null;
            // Shows the winner's score from ChatUserExtra, the same source the dialog uses for the
            // sender's total.
            coinText.setText(String.valueOf(chatUserExtra != null ? chatUserExtra.score : null));
        }
    }

    /**
     * Registers a single view type, 0, so every User in the list is drawn with UserViewHolder.
     */
    public static final class ResultAdapter extends MultiTypeAdapter<User, UserViewHolder> {
        public ResultAdapter() {
            addTypeWithLayout(0, LayoutIds.item_red_pocket_result_users, UserViewHolder.class);
        }
    }

    /** Applies a successful follow or unfollow to the dialog's user while the dialog is still alive. */
    public static final class FollowCallback implements Callback {
        public RedPocketResultDialog dialog;
        public boolean followState;
        /**
         * Value written into user.verified on success: true after a follow, false after an
         * unfollow.
         */
        public final boolean wantFollow;
        /**
         * Held weakly so a pending request does not keep a closed dialog in memory; once the
         * dialog is collected, the result is dropped.
         */
        public final WeakReference<RedPocketResultDialog> dialogRef;

        public FollowCallback(boolean follow, RedPocketResultDialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            this.followState = follow;
            this.dialog = null;
            this.wantFollow = follow;
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onComplete(RequestError requestError, Object result) {
            // Only a Boolean true result changes anything; a null or false result leaves user and
            // the button as they are, and the error argument is not read.
            Boolean succeeded = (Boolean) result;
            if (succeeded != null && succeeded) {
                RedPocketResultDialog redPocketResultDialog = this.dialogRef.get();
                if (redPocketResultDialog != null) {
                    User target = redPocketResultDialog.user;
                    if (target != null) {
                        target.verified = this.wantFollow;
                    }
                    // Redraws the button from the updated flag, e.g. after a successful follow
                    // verified becomes true and the label switches to followed.
                    redPocketResultDialog.refreshFollowButton();
                }
            }
        }
    }
}
