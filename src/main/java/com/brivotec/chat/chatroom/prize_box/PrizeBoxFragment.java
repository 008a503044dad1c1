/*
 * Shows one prize box page of a chat room: either the box's progress or, once the box is opened,
 * its ranked winners. The room id, box and position come lazily from the fragment arguments.
 * initWidgets binds every required view by hand, wires the progress view and the result view,
 * attaches the presenter with rankCallback, and then chooses what to show. When an opened box has
 * no cached ranks, it requests them, and rankCallback later caches them, shows them and schedules
 * a height update. Height updates are posted to the main thread through refreshDelayed, including
 * when the page becomes the visible page, and the presenter is detached in onDestroyView.
 */
package com.brivotec.chat.chatroom.prize_box;

import d.a.net.ApiProvider;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.RocketApi;
import app.parser.AppUtils;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.ui.binding.AvatarListItemBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.DividerBinding;
import app.chatroom.prizebox.PrizeBoxHeightUpdater;
import app.chatroom.prizebox.PrizeBoxPresenter;
import app.chatroom.prizebox.PrizeBoxRankCallback;
import app.chatroom.prizebox.PrizeBoxView2;
import app.chatroom.prizebox.RoomRankView;
import d.a.net.parse.JsonObjectParser;
import app.chatroom.prizebox.PrizeRankParser;
import com.brivotec.domain.ChatPrizeBox;
import com.brivotec.rank.bean.RoomRankItem;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.CircleImageView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.List;

import retrofit2.Call;
/**
 * Each lazy value reads getArguments() once, on its first getValue(), and keeps that result for
 * the life of this fragment instance, across view recreation too.
 */
public final class PrizeBoxFragment extends BaseFragment {
    /**
     * Set near the end of initWidgets, and only after every required view has been found.
     */
    public ContentBinding binding;
    /**
     * Attached in initWidgets with rankCallback and detached in onDestroyView; it also holds the
     * API client used for the rank request.
     */
    public final PrizeBoxPresenter presenter = new PrizeBoxPresenter();
    /**
     * Shows the ranked winners; its root and container are wired in initWidgets, and the container
     * starts hidden.
     */
    public final RoomRankView prizeResultView = new RoomRankView();
    /**
     * Shows the box progress; its views are looked up in initWidgets, and it is hidden whenever
     * rank items are shown.
     */
    public final PrizeBoxView2 progressView = new PrizeBoxView2();
    /**
     * Main-looper handler, so the height updates posted by refreshDelayed run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Resolves to the ROOM_ID_KEY argument, or to an empty string when there are no arguments or
     * no such entry, so it is never null.
     */
    public final Lazy roomId = app.util3.AppUtils.lazyValue(new Function0<String>() {
        @Override
        public final String invoke() {
            Bundle arguments = PrizeBoxFragment.this.getArguments();
            String string = arguments != null ? arguments.getString("ROOM_ID_KEY") : null;
            return string != null ? string : "";
        }
    });
    /**
     * Resolves to the PRIZE_BOX_KEY parcelable, or to null when there are no arguments or no
     * entry; each use below checks for null before reading it.
     */
    public final Lazy prizeBox = app.util3.AppUtils.lazyValue(new Function0<ChatPrizeBox>() {
        @Override
        public final ChatPrizeBox invoke() {
            Bundle arguments = PrizeBoxFragment.this.getArguments();
            ChatPrizeBox parcelable = arguments != null ? (ChatPrizeBox) arguments.getParcelable("PRIZE_BOX_KEY") : null;
            return parcelable instanceof ChatPrizeBox ? parcelable : null;
        }
    });
    /**
     * Bundle.getInt already yields 0 for a missing key, so a missing bundle and a missing entry
     * both give 0.
     */
    public final Lazy position = app.util3.AppUtils.lazyValue(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            Bundle arguments = PrizeBoxFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getInt("POSITION_KEY");
            }
            return 0;
        }
    });

    /**
     * Receives rank results. Both loading hooks are empty, so the progress view simply stays as it
     * was bound until ranks arrive.
     */
    public final PrizeBoxViewAdapter rankCallback = new PrizeBoxViewAdapter() {
        @Override
        public void showLoading() {
        }

        @Override
        public void dimissLoading() {
        }

        @Override
        public void onFetchPrizeRank(int level, List<? extends RoomRankItem> list) {
            // A null or empty result changes nothing: progress stays visible and no height update
            // is posted.
            if (list == null || list.isEmpty()) {
                return;
            }
            // Appends the fetched ranks to the box held by the lazy value. A later initWidgets on
            // this same fragment then finds rankItems non-empty and binds the ranks without a new
            // request. When rankItems is null, the ranks are shown but not cached.
            ChatPrizeBox prizeBox = (ChatPrizeBox) PrizeBoxFragment.this.prizeBox.getValue();
            if (prizeBox != null) {
                List<RoomRankItem> rankItems = prizeBox.rankItems;
                if (rankItems != null) {
                    rankItems.addAll(list);
                }
            }
            // Same order as the cached branch in initWidgets: hide progress, bind the ranks, then
            // post a height update with the 200 ms delay.
            PrizeBoxFragment.this.progressView.hide();
            PrizeBoxFragment.this.prizeResultView.bindRankItems((List) list);
            PrizeBoxFragment.refreshDelayed(PrizeBoxFragment.this, false, 1);
        }
    };

    // Bit 0 of defaults set means "immediate" was not given and counts as false.
    public static void refreshDelayed(PrizeBoxFragment fragment, boolean immediate, int defaults) {
        // Example: defaults 1 with immediate true gives 200; defaults 0 with immediate true gives
        // 0; defaults 0 with immediate false gives 200. Every call shown passes false and 1, so
        // the delay is always 200 ms.
        long delay = ((defaults & 1) != 0 ? false : immediate) ? 0L : 200L;
        // A new PrizeBoxHeightUpdater is posted on each call and nothing removes earlier posts, so
        // several calls within the delay each run once.
        fragment.mainHandler.postDelayed(new PrizeBoxHeightUpdater(fragment), delay);
    }

    @Override // com.brivotec.ui.fragments.BaseFragment
    public int getContentLayout() {
        return LayoutIds.fragment_prize_box;
    }

    @Override // com.brivotec.ui.fragments.BaseFragment
    public void initWidgets(Bundle bundle) {
        // Each lookup is nested inside the previous one's null check. When one fails, rootId or
        // childId is left holding that view's id, and control falls through to a throw that names
        // it.
        View view = this.contentView;
        int rootId = ViewIds.content_layout;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(rootId);
        if (linearLayout != null) {
            rootId = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) view.findViewById(rootId);
            if (progressBar != null) {
                // rootId keeps this value after all checks pass and is read again below when
                // wiring progressView.
                rootId = ViewIds.view_prize_box_in_progress;
                View inProgressView = view.findViewById(rootId);
                if (inProgressView != null) {
                    int childId = ViewIds.grid_gifts;
                    GridLayout gridLayout = (GridLayout) inProgressView.findViewById(childId);
                    if (gridLayout != null) {
                        childId = ViewIds.iv_box_key;
                        ImageView imageView = (ImageView) inProgressView.findViewById(childId);
                        if (imageView != null) {
                            childId = ViewIds.pb_prize_progress;
                            ProgressBar prizeProgressBar = (ProgressBar) inProgressView.findViewById(childId);
                            if (prizeProgressBar != null) {
                                childId = ViewIds.prize_gift_grid_layout;
                                GridLayout prizeGiftGrid = (GridLayout) inProgressView.findViewById(childId);
                                if (prizeGiftGrid != null) {
                                    childId = ViewIds.tv_gift_list;
                                    TextView giftListText = (TextView) inProgressView.findViewById(childId);
                                    if (giftListText != null) {
                                        childId = ViewIds.tv_prize_list;
                                        TextView prizeListText = (TextView) inProgressView.findViewById(childId);
                                        if (prizeListText != null) {
                                            childId = ViewIds.tv_process_value;
                                            TextView processValueText = (TextView) inProgressView.findViewById(childId);
                                            if (processValueText != null) {
                                                childId = ViewIds.view_prize_progress;
                                                View prizeProgressView = inProgressView.findViewById(childId);
                                                if (prizeProgressView != null) {
                                                    // Groups the in-progress views; the in-progress root
                                                    // must be a LinearLayout or the cast throws.
                                                    DividerBinding dividerBinding = new DividerBinding((LinearLayout) inProgressView, gridLayout, imageView, prizeProgressBar, prizeGiftGrid, giftListText, prizeListText, processValueText, prizeProgressView);
                                                    childId = ViewIds.view_prize_box_result;
                                                    View prizeResultRoot = view.findViewById(childId);
                                                    if (prizeResultRoot != null) {
                                                        childId = ViewIds.iv_color_celebrate;
                                                        ImageView colorCelebrateView = (ImageView) prizeResultRoot.findViewById(childId);
                                                        if (colorCelebrateView != null) {
                                                            childId = ViewIds.iv_user_avatar1;
                                                            CircleImageView avatar1 = (CircleImageView) prizeResultRoot.findViewById(childId);
                                                            if (avatar1 != null) {
                                                                childId = ViewIds.iv_user_avatar2;
                                                                CircleImageView avatar2 = (CircleImageView) prizeResultRoot.findViewById(childId);
                                                                if (avatar2 != null) {
                                                                    childId = ViewIds.iv_user_avatar3;
                                                                    CircleImageView avatar3 = (CircleImageView) prizeResultRoot.findViewById(childId);
                                                                    if (avatar3 != null) {
                                                                        childId = ViewIds.iv_user_frame1;
                                                                        ImageView frame1 = (ImageView) prizeResultRoot.findViewById(childId);
                                                                        if (frame1 != null) {
                                                                            childId = ViewIds.iv_user_frame2;
                                                                            ImageView frame2 = (ImageView) prizeResultRoot.findViewById(childId);
                                                                            if (frame2 != null) {
                                                                                childId = ViewIds.iv_user_frame3;
                                                                                ImageView frame3 = (ImageView) prizeResultRoot.findViewById(childId);
                                                                                if (frame3 != null) {
                                                                                    childId = ViewIds.tv_prize_result_title;
                                                                                    TextView resultTitleText = (TextView) prizeResultRoot.findViewById(childId);
                                                                                    if (resultTitleText != null) {
                                                                                        childId = ViewIds.tv_user_name1;
                                                                                        TextView userName1 = (TextView) prizeResultRoot.findViewById(childId);
                                                                                        if (userName1 != null) {
                                                                                            childId = ViewIds.tv_user_name2;
                                                                                            TextView userName2 = (TextView) prizeResultRoot.findViewById(childId);
                                                                                            if (userName2 != null) {
                                                                                                childId = ViewIds.tv_user_name3;
                                                                                                TextView userName3 = (TextView) prizeResultRoot.findViewById(childId);
                                                                                                if (userName3 != null) {
                                                                                                    // Groups the result views; the result root must be a
                                                                                                    // ConstraintLayout.
                                                                                                    AvatarListItemBinding avatarListItemBinding = new AvatarListItemBinding((ConstraintLayout) prizeResultRoot, colorCelebrateView, avatar1, avatar2, avatar3, frame1, frame2, frame3, resultTitleText, userName1, userName2, userName3);
                                                                                                    // The fragment's content root must be a
                                                                                                    // RelativeLayout.
                                                                                                    RelativeLayout rootView = (RelativeLayout) view;
                                                                                                    this.binding = new ContentBinding(rootView, linearLayout, progressBar, dividerBinding, avatarListItemBinding);
                                                                                                    PrizeBoxView2 prizeBoxView = this.progressView;
                                                                                                    View contentRoot = this.contentView;
                                                                                                    // rootId still holds view_prize_box_in_progress
                                                                                                    // here, so the progress view's root is the
                                                                                                    // in-progress container.
                                                                                                    prizeBoxView.rootView = contentRoot.findViewById(rootId);
                                                                                                    // These are looked up again from contentView rather
                                                                                                    // than reused from the checks above; findViewById
                                                                                                    // returns the first match in the tree, so the ids
                                                                                                    // must not repeat elsewhere in the layout.
                                                                                                    prizeBoxView.progressBar = (ProgressBar) contentRoot.findViewById(ViewIds.pb_prize_progress);
                                                                                                    prizeBoxView.progressIcon = (ImageView) contentRoot.findViewById(ViewIds.iv_box_key);
                                                                                                    prizeBoxView.progressText = (TextView) contentRoot.findViewById(ViewIds.tv_process_value);
                                                                                                    prizeBoxView.giftGrid = (GridLayout) contentRoot.findViewById(ViewIds.grid_gifts);
                                                                                                    prizeBoxView.prizeGrid = (GridLayout) contentRoot.findViewById(ViewIds.prize_gift_grid_layout);
                                                                                                    prizeBoxView.emptyView = (TextView) contentRoot.findViewById(ViewIds.tv_gift_list);
                                                                                                    // Starts hidden; the branch chosen below decides
                                                                                                    // whether progress is bound and shown.
                                                                                                    this.progressView.hide();
                                                                                                    RoomRankView roomRankView = this.prizeResultView;
                                                                                                    roomRankView.rankRoot = this.contentView;
                                                                                                    // The result container is found from the content
                                                                                                    // root, the same view the result binding was checked
                                                                                                    // against.
                                                                                                    roomRankView.rankContainer = roomRankView.rankRoot.findViewById(ViewIds.view_prize_box_result);
                                                                                                    // The result view stays hidden until
                                                                                                    // rank items are bound.
                                                                                                    this.prizeResultView.rankContainer.setVisibility(View.GONE);
                                                                                                    // Attaching must come before the request below,
                                                                                                    // which calls the presenter's getView() to show
                                                                                                    // loading.
                                                                                                    this.presenter.attach(getContext(), this.rankCallback);
                                                                                                    ChatPrizeBox prizeBox = (ChatPrizeBox) this.prizeBox.getValue();
                                                                                                    if (prizeBox != null) {
                                                                                                        // Example: score 120 with threshold 100 counts as
                                                                                                        // opened, as does score 100; score 99 does not, so
                                                                                                        // only progress is bound.
                                                                                                        boolean opened = prizeBox.score >= prizeBox.threshold;
                                                                                                        if (opened) {
                                                                                                            // With no cached ranks, progress stays visible while
                                                                                                            // the ranks load; otherwise the cached ranks are
                                                                                                            // shown at once and no request is made.
                                                                                                            if (AppUtils.isEmptyCollection(prizeBox.rankItems)) {
                                                                                                                this.progressView.bindPrizeBox(prizeBox);
                                                                                                                PrizeBoxPresenter prizeBoxPresenter = this.presenter;
                                                                                                                String roomIdValue = (String) this.roomId.getValue();
                                                                                                                int level = prizeBox.level;
                                                                                                                prizeBoxPresenter.getView().showLoading();
                                                                                                                ApiProvider apiClient = prizeBoxPresenter.prizeRequest;
                                                                                                                PrizeBoxRankCallback prizeRankCallback = new PrizeBoxRankCallback(prizeBoxPresenter, level);
                                                                                                                // Ranks are keyed by room and level; for example,
                                                                                                                // room r1 and level 3 give the key r1_3.
                                                                                                                String rankKey = roomIdValue + "_" + level;
                                                                                                                Call call = ((RocketApi) apiClient.getService()).getRocketRanks(rankKey);
                                                                                                                // The call is asynchronous: the response is parsed
                                                                                                                // by PrizeRankParser and handed to
                                                                                                                // PrizeBoxRankCallback along with the level, and
                                                                                                                // initWidgets returns before any ranks arrive.
                                                                                                                call.enqueue(new JsonObjectParser<>(prizeRankCallback, PrizeRankParser.INSTANCE));
                                                                                                            } else {
                                                                                                                this.progressView.hide();
                                                                                                                this.prizeResultView.bindRankItems(prizeBox.rankItems);
                                                                                                            }
                                                                                                        } else {
                                                                                                            // A box that is not yet opened shows only its
                                                                                                            // progress, and no rank request is made.
                                                                                                            this.progressView.bindPrizeBox(prizeBox);
                                                                                                        }
                                                                                                        // Runs for every branch that has a box; with no box,
                                                                                                        // nothing is bound and no height update is posted.
                                                                                                        refreshDelayed(this, false, 1);
                                                                                                    }
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        String resourceName = prizeResultRoot.getResources().getResourceName(childId);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                    }
                                                } else {
                                                    childId = ViewIds.view_prize_progress;
                                                }
                                            } else {
                                                childId = ViewIds.tv_process_value;
                                            }
                                        } else {
                                            childId = ViewIds.tv_prize_list;
                                        }
                                    } else {
                                        childId = ViewIds.tv_gift_list;
                                    }
                                } else {
                                    childId = ViewIds.prize_gift_grid_layout;
                                }
                            } else {
                                childId = ViewIds.pb_prize_progress;
                            }
                        } else {
                            childId = ViewIds.iv_box_key;
                        }
                    } else {
                        childId = ViewIds.grid_gifts;
                    }
                    // Reached when a lookup inside the in-progress view fails, with childId naming
                    // that view; for example, a missing tv_prize_list gives a message ending in
                    // its resource name.
                    String resourceName = inProgressView.getResources().getResourceName(childId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                rootId = ViewIds.progress_bar;
            }
        } else {
            rootId = ViewIds.content_layout;
        }
        // Reached when content_layout, progress_bar or the in-progress view itself is missing,
        // with rootId naming it; a missing in-progress view leaves rootId as
        // view_prize_box_in_progress.
        String resourceName = view.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.brivotec.ui.fragments.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attach in initWidgets; a recreated view attaches again with the same
        // rankCallback.
        this.presenter.detach();
    }

    @Override // com.brivotec.ui.fragments.BaseFragment, androidx.fragment.app.Fragment
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // FragmentStatePagerAdapter calls setMenuVisibility(true) on the page it makes current.
        // The height update runs only when this page is being shown and the fragment is already
        // visible, so hidden pages get none.
        if (!visible || !isVisible()) {
            return;
        }
        refreshDelayed(this, false, 1);
    }
}
