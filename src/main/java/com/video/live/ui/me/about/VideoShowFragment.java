/*
 * Shows a horizontal strip of a profile's video feeds, with a "more" label when there are more
 * than four. The user id comes from the "userId" argument; when it is empty the root view is
 * hidden and nothing loads. initWidgets sets up the list and observes the feed view model's live
 * data, handing the observer this fragment and the activity. It then requests feeds for the
 * about_me source, and showFeeds fills the adapter. Tapping "more" starts a storage permission
 * request for the owner, or opens the feed list screen for a visitor.
 */
package com.video.live.ui.me.about;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.feed.FeedViewModel;
import app.profile.avatar.FeedClickListener;
import app.profile.avatar.FeedItemHolder;
import app.profile.avatar.FeedTypeResolver;
import app.profile.avatar.FeedUploadLauncherAlt;
import app.profile.avatar.VideoFeedObserver;
import feed.cover.FeedCoverHolder;
import ui.mvp.proxy.EndSpaceItemDecoration;
import app.ui.binding3.RecyclerListBinding;
import app.widget.adapter.MultiTypeAdapter;
import app.parser.ContextUtils;
import d.a.l1.permission.PermissionRequester;
import app.intent.codec.ExtraCodec;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.util3.AppUtils;
import app.user.UserSession;

public class VideoShowFragment extends BaseResFragment {
    /** Request code of the video upload screen; its successful result reloads the first page. */
    public static final int requestCode = 9;
    /**
     * One adapter lives as long as the fragment; showFeeds clears and refills it on each call.
     */
    public final MultiTypeAdapter<AlaskaFeed, ?> feedAdapter;
    public final Lazy userId$delegate;
    public final Lazy binding$delegate;
    public final Lazy viewModel$delegate;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_video_show_in_about_me;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        // Empty id: only the root is hidden; no click handler, observer or load is set up.
        if (getUserId().length() == 0) {
            getBinding().rootView.setVisibility(View.GONE);
        } else {
            FrameLayout frameLayout = getBinding().videoShowMoreLabel;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.videoShowMoreLabel");
            AppUtils.setOnClickAction(frameLayout, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    onClick(view);
                    return Unit.INSTANCE;
                }

                public final void onClick(View view) {
                    // The owner gets a permission request leading to upload; anyone else opens the
                    // feed list screen.
                    if (UserSession.INSTANCE.isCurrentUser(VideoShowFragment.this.getUserId())) {
                        VideoShowFragment.this.showPermissionDialog();
                    } else {
                        // The viewed user's id travels as a String extra under mUserId, written by
                        // whichever codec is registered for String. If none is registered, the
                        // intent carries no extras.
                        Map extras = new HashMap<>();
                        ExtraValue userIdValue = new ExtraValue();
                        userIdValue.value = VideoShowFragment.this.getUserId();
                        userIdValue.type = String.class;
                        extras.put("mUserId", userIdValue);
                        Context activity = VideoShowFragment.this.getActivity();
                        Intent intent = new Intent();
                        if (extras.size() > 0) {
                            for (String key : (Set<String>) extras.keySet()) {
                                ExtraValue v = (ExtraValue) extras.get(key);
                                if (v != null) {
                                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(v.type);
                                    if (codec != null) {
                                        codec.put(intent, key, v.value);
                                    }
                                }
                            }
                        }
                        // The component is set by class name in the activity's package; any
                        // failure to start is only logged.
                        intent.setComponent(new ComponentName(activity.getPackageName(),
                                "com.video.live.ui.feed.mine.MyFeedListActivity"));
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            FragmentActivity activity = getActivity();
            // Without an activity, nothing is configured or loaded.
            if (activity != null) {
                // 0 is LinearLayoutManager.HORIZONTAL, not reversed; the decoration is given 8 dp
                // converted to pixels.
                getBinding().videoShowList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                getBinding().videoShowList.addItemDecoration(new EndSpaceItemDecoration(ContextUtils.dpToPx(8.0f)));
                // The observer follows the fragment view's lifecycle, not the activity's.
                getViewModel().feedsLiveData.observe(getViewLifecycleOwner(), new VideoFeedObserver(this, activity));
                // Loads with argument 1, the user id and the "about_me" source tag;
                // onActivityResult repeats the same call after a successful upload.
                getViewModel().reloadFeeds(1, getUserId(), "about_me");
            }
        }
    }

    /**
     * Shows title and container only for a non-empty list, and the more label only above four
     * items. For example, 5 feeds show all three, 4 show container and title without the label,
     * and 0 hide all three. The adapter then has both view types registered again and is emptied,
     * refilled and reattached. Finally a click listener bound to this fragment and the activity is
     * set.
     */
    public void showFeeds(List<? extends AlaskaFeed> thatFeeds, FragmentActivity masterActivity) {
        Intrinsics.checkNotNullParameter(thatFeeds, "thatFeeds");
        Intrinsics.checkNotNullParameter(masterActivity, "masterActivity");
        boolean isEmptyCollection = ContextUtils.isEmptyCollection(thatFeeds);
        boolean isNotEmptyCollection = ContextUtils.isNotEmptyCollection(thatFeeds);
        boolean showMoreLabel = false;
        if (isNotEmptyCollection && thatFeeds.size() > 4) {
            showMoreLabel = true;
        }
        getBinding().feedShowContainer.setVisibility(isEmptyCollection ? View.GONE : View.VISIBLE);
        getBinding().feedShow.setVisibility(isEmptyCollection ? View.GONE : View.VISIBLE);
        getBinding().videoShowMoreLabel.setVisibility(showMoreLabel ? View.VISIBLE : View.GONE);
        // Types 0 and 1 map to the cover and item holders; the resolver given to the adapter at
        // construction decides each feed's type.
        this.feedAdapter.addType(0, FeedCoverHolder.class);
        this.feedAdapter.addType(1, FeedItemHolder.class);
        this.feedAdapter.clear();
        this.feedAdapter.addAll((List<AlaskaFeed>) thatFeeds);
        getBinding().videoShowList.setAdapter(this.feedAdapter);
        this.feedAdapter.setListener(new FeedClickListener(this, masterActivity));
    }

    public RecyclerListBinding getBinding() {
        return (RecyclerListBinding) this.binding$delegate.getValue();
    }

    public FeedViewModel getViewModel() {
        return (FeedViewModel) this.viewModel$delegate.getValue();
    }

    public String getUserId() {
        return (String) this.userId$delegate.getValue();
    }

    /**
     * Checks ownership again, so a call for someone else's profile does nothing, and it also
     * returns when there is no activity. The request uses the storage permission helper with a
     * prompt message and ignoreSaved set, plus an upload launcher bound to this fragment as the
     * callback.
     */
    public final void showPermissionDialog() {
        if (UserSession.INSTANCE.isCurrentUser(getUserId())) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                PermissionRequester imageCallBack = PermissionRequester.forSdcard();
                imageCallBack.message = AppUtils.getAppString(R.string.request_read_sd_card);
                imageCallBack.ignoreSaved = true;
                imageCallBack.requestPermissions(activity, new FeedUploadLauncherAlt(this));
            }
        }
    }

    /**
     * The adapter is built at once; binding, user id and view model are lazy, so no view or
     * argument is touched until first use.
     */
    public VideoShowFragment() {
        super();
        this.feedAdapter = new MultiTypeAdapter<>(FeedTypeResolver.INSTANCE);
        this.binding$delegate = AppUtils.lazyValue(new Function0<RecyclerListBinding>() {
            @Override
            public final RecyclerListBinding invoke() {
                View view = VideoShowFragment.this.findViewById(R.id.root_view);
                // id tracks the view being looked up, so the exception names the first one
                // missing; root_view itself fills both root slots.
                int id = R.id.feed_show;
                TextView feedShow = (TextView) view.findViewById(R.id.feed_show);
                if (feedShow != null) {
                    id = R.id.feed_show_container;
                    FrameLayout feedShowContainer = (FrameLayout) view.findViewById(R.id.feed_show_container);
                    if (feedShowContainer != null) {
                        LinearLayout root = (LinearLayout) view;
                        id = R.id.video_show_list;
                        RecyclerView videoShowList = (RecyclerView) view.findViewById(R.id.video_show_list);
                        if (videoShowList != null) {
                            id = R.id.video_show_more_label;
                            FrameLayout videoShowMoreLabel = (FrameLayout) view.findViewById(R.id.video_show_more_label);
                            if (videoShowMoreLabel != null) {
                                return new RecyclerListBinding(root, feedShow, feedShowContainer, root, videoShowList, videoShowMoreLabel);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        this.userId$delegate = AppUtils.lazyValue(new Function0<String>() {
            @Override
            public final String invoke() {
                return VideoShowFragment.this.readUserIdArgument();
            }
        });
        this.viewModel$delegate = AppUtils.fragmentViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedViewModel.class), null, null);
    }

    /**
     * Returns the "userId" argument, or an empty string when there are no arguments or no such
     * key.
     */
    public String readUserIdArgument() {
        Bundle arguments = getArguments();
        String userId = "";
        if (arguments != null) {
            String string = arguments.getString("userId");
            if (string != null) {
                userId = string;
            }
        }
        return userId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1 && requestCode == 9) {
            getViewModel().reloadFeeds(1, getUserId(), "about_me");
        }
    }
}
