/*
 * Shows a profile's private photos and videos as two horizontal strips, each capped to a few items
 * with a "more" label, and sends taps to a preview, the uploader, a full list or VIP recharge. Two
 * presenters load pages for the user ID taken from the fragment arguments and call back into the
 * onFetch methods. Those methods may prepend an upload tile, trim the list, toggle the frames and
 * fill the adapters. A shared click handler and the more-label actions pick a target from
 * own-profile, worker and VIP state. Successful results from the recharge and upload screens and
 * the view model's onRefresh hook trigger reloads. Presenters are attached in initWidgets and
 * detached in onDestroy.
 */
package com.video.live.ui.me.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.user.domain.User;
import com.previewlibrary.PreviewActivity;
import com.previewlibrary.enitity.ImageViewInfo;
import com.video.live.ui.me.secret.picture.PrivatePicMvp;
import com.video.live.ui.me.secret.video.PrivateVideoMvp;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraFilter;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.launcher.VipRechargeLauncher;
import app.live.ui.me.UserLoadCallback;
import app.live.ui.me.UserViewModel;
import app.live.ui.me.ViewModelCallbacks;
import app.model2.MediaItem2;
import app.model2.MediaPage;
import app.parser.AppUtils;
import com.previewlibrary.GPreviewBuilder;
import app.profile.avatar.MediaClickForwarder;
import app.profile.avatar.MediaClickForwarderAlt;
import app.profile.avatar.VoiceItemHolder;
import app.profile.avatar.VideoItemHolder;
import app.ui.binding3.RecyclerPanelBinding;
import app.user.UserSession;
import app.widget.adapter.MultiTypeAdapter;
import privatevideo.list.BasePresenter;
import privatevideo.list.VideoCoverHolder;
import privatevideo.upload.ItemViewTypeResolver;
import ui.mvp.proxy.EndSpaceItemDecoration;
import ui.secret.picture.PrivatePicPresenter;
import ui.secret.picture.PrivatePicViewHolder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Implements both presenter callback interfaces, so one fragment receives both video and picture
 * results; the Observer<User> hook has an empty body.
 */
public class PrivateMediaFragment extends BaseResFragment implements PrivateVideoMvp, PrivatePicMvp, Observer<User> {
    public static final String TAG = "PrivateVideoFragment";
    /**
     * Request code for the VIP recharge screen; a RESULT_OK for it refetches the current user in
     * onActivityResult.
     */
    public static final int REQUEST_VIP_RECHARGE_CODE = 10;
    /**
     * Request code for the upload screen; a RESULT_OK for it reloads both strips.
     */
    public static final int REQUEST_UPLOAD_MEDIA = 11;
    public static final Companion Companion = new Companion(null);

    /**
     * The binding resolves its views on the first getBinding call, so it must not be read before
     * the content view exists; user ID and scene read the fragment arguments once and cache them.
     */
    public final Lazy bindingLazy;
    public final Lazy sceneLazy;
    public final Lazy userIdLazy;
    public final Lazy viewModelLazy;
    public final PrivatePicPresenter<PrivatePicMvp> picPresenter;
    public final MultiTypeAdapter<MediaItem2, ?> picAdapter;
    public final BasePresenter<PrivateVideoMvp> videoPresenter;
    public MultiTypeAdapter<MediaItem2, ?> videoAdapter;

    public PrivateMediaFragment() {
        bindingLazy = app.util3.AppUtils.lazyValue(new BindingFactory());
        viewModelLazy = app.util3.AppUtils.fragmentViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), null, null);

        videoPresenter = new BasePresenter<>();
        videoAdapter = new MultiTypeAdapter<>(new ItemViewTypeResolver());

        picPresenter = new PrivatePicPresenter<>();
        picAdapter = new MultiTypeAdapter<>(new ItemViewTypeResolver());
        userIdLazy = app.util3.AppUtils.lazyValue(new UserIdProvider());
        sceneLazy = app.util3.AppUtils.lazyValue(new SceneProvider());
    }

    /**
     * Routes a tile tap: upload tiles open the uploader, selected items open VIP recharge, images
     * open a single-image preview and anything else opens the video preview, with a tracking event
     * for both previews.
     */
    public static final void clickPrivateMedia(PrivateMediaFragment fragment, MediaItem2 item) {
        boolean isVip = AppUtils.isCurrentUserVip();
        // These two paths are the upload tiles that the fetch callbacks prepend, so tapping one
        // opens the uploader for that item's media type instead of a preview.
        if (!"upload_pic".equalsIgnoreCase(item.path) && !"plus_sign".equalsIgnoreCase(item.path)) {
            // An item with selected set is never previewed; the tap leads to VIP recharge instead.
            if (item.selected) {
                fragment.openVipRecharge();
            } else if (item.isImage()) {
                Activity activity = fragment.getActivity();
                Intent intent = new Intent();
                // For images the URL is kept in description; it becomes the only entry handed to
                // the preview screen, with an empty Rect as the source bounds.
                ImageViewInfo info = new ImageViewInfo(item.description, new Rect());
                ArrayList<ImageViewInfo> list = new ArrayList<>();
                list.add(info);
                intent.putParcelableArrayListExtra("imagePaths", list);
                intent.putExtra("isSingleFling", true);
                intent.putExtra("indicator_type", GPreviewBuilder.IndicatorType.Dot);
                intent.setClass(activity, PreviewActivity.class);
                activity.startActivity(intent);
                // Zero animation resources make the preview appear without a transition.
                activity.overridePendingTransition(0, 0);
                String userId = fragment.getUserId();
                String coverUrl = item.description;
                Bundle bundle = new Bundle();
                bundle.putString("friend_id", userId);
                if (!TextUtils.isEmpty(coverUrl)) {
                    // URLs are percent-encoded before logging; an empty or null URL leaves the key
                    // out entirely.
                    bundle.putString("cover_url", URLEncoder.encode(coverUrl));
                }
                bundle.putBoolean("is_vip", isVip);
                CallEvents.trackEvent("click_private_photo_item", bundle);
            } else {
                IntentBuilder builder = new IntentBuilder();
                // Videos use thumbnail as the media URI; request code -1 makes the launch below
                // use startActivity rather than startActivityForResult.
                builder.withParcelable("mMediaUri", Uri.parse(item.thumbnail));
                builder.requestCode = -1;
                Intent intent = builder.build();
                int requestCode = builder.requestCode;
                Context context = fragment.getContext();
                // Without an attached context nothing is started, but the click event below is
                // still tracked.
                if (context != null) {
                    intent.setClassName(context, "com.video.live.ui.video.VideoPreviewActivity");
                    try {
                        if (-1 != requestCode) {
                            fragment.startActivityForResult(intent, requestCode);
                        } else {
                            fragment.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Launch failures are only printed; the tracking that follows still runs.
                        e.printStackTrace();
                    }
                }
                String userId = fragment.getUserId();
                String videoUrl = item.thumbnail;
                Bundle bundle = new Bundle();
                bundle.putString("friend_id", userId);
                if (!TextUtils.isEmpty(videoUrl)) {
                    bundle.putString("video_url", URLEncoder.encode(videoUrl));
                }
                bundle.putBoolean("is_vip", isVip);
                CallEvents.trackEvent("click_private_video_item", bundle);
            }
        } else {
            fragment.openUploadMedia(item.mediaType);
        }
    }

    /**
     * On the viewer's own profile this opens the uploader, a VIP viewer gets the full list of the
     * user's media, and everyone else is sent to VIP recharge.
     */
    public static final void onClickMoreLabel(PrivateMediaFragment fragment, String mediaType) {
        if (UserSession.INSTANCE.isCurrentUser(fragment.getUserId())) {
            fragment.openUploadMedia(mediaType);
        } else if (AppUtils.isCurrentUserVip()) {
            HashMap<String, ExtraValue> extras = new HashMap<>();
            String userId = fragment.getUserId();
            ExtraValue userIdExtra = new ExtraValue();
            userIdExtra.value = userId;
            userIdExtra.type = String.class;
            extras.put("mUserId", userIdExtra);
            String scene = (String) fragment.sceneLazy.getValue();
            ExtraValue sceneExtra = new ExtraValue();
            sceneExtra.value = scene;
            sceneExtra.type = String.class;
            extras.put("mScene", sceneExtra);
            ExtraValue mediaTypeExtra = new ExtraValue();
            mediaTypeExtra.value = mediaType;
            mediaTypeExtra.type = String.class;
            extras.put("mMediaType", mediaTypeExtra);
            Intent intent = new Intent();
            // Each extra is written through the codec registered for its declared type; an extra
            // whose type has no codec is skipped without error.
            if (extras.size() > 0) {
                for (String key : extras.keySet()) {
                    ExtraValue extra = extras.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                        if (codec != null) {
                            codec.put(intent, key, extra.value);
                        }
                    }
                }
            }
            Context context = fragment.getContext();
            if (context != null) {
                // The same list screen is opened for both media types; the mMediaType extra
                // carries which one was tapped.
                intent.setClassName(context, "com.video.live.ui.me.video.MorePrivateVideosActivity");
                try {
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            fragment.openVipRecharge();
        }
    }

    /**
     * Reached through RefreshMineProfileAction when the view model signals a refresh: it restyles
     * the title from the current user and reloads both strips only when the current user is VIP.
     */
    public static final void onRefreshMineProfile(PrivateMediaFragment fragment) {
        User me = UserSession.INSTANCE.getCurrentUser();
        fragment.updateTitleStyle(me);
        if (AppUtils.isCurrentUserVip()) {
            fragment.videoPresenter.refresh(fragment.getUserId(), false);
            fragment.picPresenter.loadFirstPage(fragment.getUserId(), false);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_private_video_in_about_me;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Presenters are attached before the empty-ID check, so they stay attached even when the
        // panel is hidden; onDestroy detaches them in every case.
        videoPresenter.attach(getActivity(), this);
        picPresenter.attach(getActivity(), this);
        // With no userId argument UserIdProvider yields an empty string, so nothing is loaded and
        // the footer is hidden.
        if (TextUtils.isEmpty(getUserId())) {
            getBinding().footerLayout.setVisibility(View.GONE);
            return;
        }

        final RecyclerPanelBinding binding = getBinding();

        // One handler serves both strips: it logs the tap with the viewed user's ID and then
        // applies the routing in clickPrivateMedia.
        Function2<MediaItem2, Integer, Unit> clickHandler = new Function2<MediaItem2, Integer, Unit>() {
            @Override
            public Unit invoke(MediaItem2 item, Integer pos) {
                Bundle bundle = new Bundle();
                bundle.putString("match_user_id", getUserId());
                CallEvents.trackEvent("click_match_about_me_video", bundle);
                clickPrivateMedia(PrivateMediaFragment.this, item);
                return Unit.INSTANCE;
            }
        };

        // View types 0 and 1 map to the two holder layouts picked by ItemViewTypeResolver; the
        // video strip uses an 8dp end gap and the picture strip a 12dp one.
        videoAdapter.addType(0, VideoItemHolder.class);
        videoAdapter.addType(1, VoiceItemHolder.class);
        videoAdapter.setListener(new MediaClickForwarderAlt(clickHandler));
        binding.recyclerSecondary.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSecondary.addItemDecoration(new EndSpaceItemDecoration(AppUtils.dpToPx(8f)));
        binding.recyclerSecondary.setAdapter(videoAdapter);

        picAdapter.addType(0, PrivatePicViewHolder.class);
        picAdapter.addType(1, VoiceItemHolder.class);
        picAdapter.setListener(new MediaClickForwarder(clickHandler));
        binding.recyclerPrimary.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerPrimary.addItemDecoration(new EndSpaceItemDecoration(AppUtils.dpToPx(12f)));
        binding.recyclerPrimary.setAdapter(picAdapter);

        // First load of both pages; results arrive in onFetchPrivateVideoSuccess and
        // onFetchPrivatePicSuccess.
        videoPresenter.refresh(getUserId(), false);
        picPresenter.loadFirstPage(getUserId(), false);

        updateTitleStyle(UserSession.INSTANCE.getCurrentUser());
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            UserViewModel viewModel = (UserViewModel) viewModelLazy.getValue();
            ViewModelCallbacks callbacks;
            try {
                // ViewModelCallbacks is created reflectively, and any failure is rethrown
                // unchanged through sneakyThrow rather than wrapped.
                callbacks = ViewModelCallbacks.class.newInstance();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            // Only onRefresh is set, and it leads to onRefreshMineProfile for this fragment.
            callbacks.onRefresh = new RefreshMineProfileAction(this);
            viewModel.observe(fragmentActivity, callbacks);
        }
    }

    /**
     * me must not be null because its extras are read. Example: a user whose extras lack is_vip,
     * viewing someone else's profile, gets bold text in color_fc8700 with the unlock-from-VIP
     * string. Any other case gets normal text in color_333333 with the plain title.
     */
    public final void updateTitleStyle(User me) {
        Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
        Typeface normal = Typeface.defaultFromStyle(Typeface.NORMAL);
        Typeface style = !me.extras.getBoolean("is_vip") && !UserSession.INSTANCE.isCurrentUser(getUserId()) ? bold : normal;
        int color = app.util3.AppUtils.getAppColor(style == normal ? R.color.color_333333 : R.color.color_fc8700);
        int resId = style == normal ? R.string.mine_private_video_text : R.string.private_video_unlock_from_vip;

        getBinding().titleText.setTypeface(style);
        getBinding().titleText.setText(app.util3.AppUtils.getAppString(resId));
        getBinding().titleText.setTextColor(color);
    }

    public final void openVipRecharge() {
        VipRechargeLauncher launcher = new VipRechargeLauncher();
        launcher.interceptor = null;
        launcher.withHostUserId(getUserId());
        launcher.params.withExtra("mPageName", "about_me");
        // Request code 10 comes back to onActivityResult, where a successful recharge refetches
        // the current user.
        launcher.requestCode = REQUEST_VIP_RECHARGE_CODE;
        launcher.withSceneChannel(AppUtils.joinWithBar("secret_media"));
        launcher.withSceneUserId(getUserId());
        IntentBuilder builder = launcher.params;
        builder.requestCode = launcher.requestCode;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        ExtraFilter filter = launcher.interceptor;
        Context context = getContext();
        if (context != null) {
            intent.setClassName(context, "com.video.live.ui.vip.VipRechargeActivity");
            // The launch happens when no filter is set or when the filter does not accept the
            // intent.
            if (filter == null || !filter.accept(intent)) {
                try {
                    if (-1 != requestCode) {
                        startActivityForResult(intent, requestCode);
                    } else {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void openUploadMedia(String mediaType) {
        // Only a worker account viewing its own profile reaches the uploader; for anyone else the
        // call does nothing.
        if (AppUtils.isCurrentUserWorker() && UserSession.INSTANCE.isCurrentUser(getUserId())) {
            IntentBuilder builder = new IntentBuilder();
            builder.withExtra("mMediaType", mediaType);
            builder.requestCode = REQUEST_UPLOAD_MEDIA;
            Intent intent = builder.build();
            int requestCode = builder.requestCode;
            Context context = getContext();
            if (context != null) {
                intent.setClassName(context, "com.video.live.ui.me.upload.UploadPrivateVideoActivity");
                try {
                    if (-1 != requestCode) {
                        startActivityForResult(intent, requestCode);
                    } else {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_VIP_RECHARGE_CODE:
                    UserViewModel viewModel = (UserViewModel) viewModelLazy.getValue();
                    // Refetches the current user with a callback bound to the view model; the
                    // strips are not reloaded directly in this branch.
                    viewModel.userRepository.fetchUserInfo(UserSession.INSTANCE.getCurrentUser().id, new UserLoadCallback(viewModel));
                    break;

                case REQUEST_UPLOAD_MEDIA:
                    // After an upload both strips are reloaded from the first page.
                    videoPresenter.refresh(getUserId(), false);
                    picPresenter.loadFirstPage(getUserId(), false);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPresenter.detach();
        picPresenter.detach();
    }

    @Override
    public void onChanged(User user) {
    }

    @Override
    public void onFetchPrivateVideoSuccess(MediaPage page) {
        String userId = getUserId();
        // For a worker viewing its own profile, a plus_sign tile is put at index 0, so it is
        // always the first tile shown and counts toward the size checks below.
        if (page != null && UserSession.INSTANCE.isCurrentUser(userId) && AppUtils.isCurrentUserWorker()) {
            MediaItem2 item = new MediaItem2();
            item.path = "plus_sign";
            item.mediaType = "video";
            page.mediaItems.add(0, item);
        }
        boolean isVip = AppUtils.isCurrentUserVip();

        // An empty page changes nothing, so the earlier views and items stay as they were.
        if (AppUtils.isNotEmptyCollection(page.mediaItems)) {
            final int size = page.mediaItems.size();
            getBinding().frameThree.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            getBinding().titleText.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            // The more label appears only beyond four items. With 6 items, the tile included, 4
            // are shown and the label is visible; with exactly 4, all are shown and the label
            // stays hidden.
            getBinding().frameFour.setVisibility(size > 4 ? View.VISIBLE : View.GONE);

            videoAdapter.clear();
            // Only the first four videos are shown here
            List items = page.mediaItems;
            ArrayList list = new ArrayList<>();
            if (!AppUtils.isEmptyCollection(items)) {
                // Lists of four or more are copied down to their first four; shorter lists are
                // used as they are.
                if (items.size() >= 4) {
                    list.addAll(items.subList(0, 4));
                    items = list;
                }
            } else {
                items = list;
            }
            videoAdapter.addAll(items);
            // isVip is captured now, so the more-label click logs the VIP state from when this
            // page was bound.
            app.util3.AppUtils.setOnClickAction(getBinding().frameFour, new MoreVideoClick(isVip));

            Bundle extras = new Bundle();
            extras.putString("friend_id", getUserId());
            // count is the full page size, including any added tile, not the number of items
            // shown.
            extras.putInt("count", page.mediaItems.size());
            extras.putBoolean("is_vip", isVip);
            CallEvents.trackEvent("show_private_video_in_about_me", extras);
        }
    }

    @Override
    public void onFetchPrivateVideoFailure(int errorCode, String errorMsg) {
    }

    @Override
    public void onFetchPrivatePicSuccess(MediaPage page) {
        String userId = getUserId();
        // For a worker viewing its own profile, an upload_pic tile leads the list and counts
        // toward the sizes below.
        if (UserSession.INSTANCE.isCurrentUser(userId) && AppUtils.isCurrentUserWorker()) {
            MediaItem2 item = new MediaItem2();
            item.path = "upload_pic";
            item.mediaType = "image";
            page.mediaItems.add(0, item);
        }

        final boolean isVip = AppUtils.isCurrentUserVip();

        if (AppUtils.isNotEmptyCollection(page.mediaItems)) {
            int size = page.mediaItems.size();
            getBinding().frameOne.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            getBinding().titleText.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            // Example: 5 pictures show the first 3 and reveal the more label; exactly 3 show all
            // of them and keep the label hidden.
            getBinding().frameTwo.setVisibility(size > 3 ? View.VISIBLE : View.GONE);

            picAdapter.clear();
            // Only the first three pictures are shown here
            List items = page.mediaItems;
            ArrayList list = new ArrayList<>();
            if (!AppUtils.isEmptyCollection(items)) {
                if (items.size() >= 3) {
                    list.addAll(items.subList(0, 3));
                    items = list;
                }
            } else {
                items = list;
            }
            picAdapter.addAll(items);
            // Tapping the label logs the VIP state captured above, then picks the uploader, the
            // image list or recharge through onClickMoreLabel.
            app.util3.AppUtils.setOnClickAction(getBinding().frameTwo, new MorePhotoClick(isVip));

            Bundle extras = new Bundle();
            extras.putString("friend_id", getUserId());
            extras.putInt("count", page.mediaItems.size());
            extras.putBoolean("is_vip", isVip);
            CallEvents.trackEvent("show_private_photo_in_about_me", extras);
        }
    }

    @Override
    public void onFetchPrivatePicFailure(int errorCode, String errorMsg) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    /**
     * The first call builds the binding from the inflated layout; later calls return the cached
     * instance.
     */
    public RecyclerPanelBinding getBinding() {
        return (RecyclerPanelBinding) bindingLazy.getValue();
    }

    /**
     * Cached after the first read and never null, because a missing argument gives an empty
     * string.
     */
    public String getUserId() {
        return (String) userIdLazy.getValue();
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * Reads the fragment_scene argument once, falling back to an empty string when the arguments
     * or the key are absent; the value is sent as mScene to the full list screen.
     */
    final class SceneProvider extends Lambda<String> implements Function0<String> {
        SceneProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            Bundle arguments = PrivateMediaFragment.this.getArguments();
            String scene = arguments != null ? arguments.getString("fragment_scene") : "";
            if (scene == null) {
                scene = "";
            }
            return scene;
        }
    }

    /**
     * Tap handler for the picture more label; isVip holds the value fixed when the picture page
     * was bound.
     */
    final class MorePhotoClick extends Lambda<Unit> implements Function1<View, Unit> {
        final boolean isVip;

        MorePhotoClick(boolean isVipz) {
            super(1);
            this.isVip = isVipz;
        }

        @Override

        public Unit invoke(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("friend_id", PrivateMediaFragment.this.getUserId());
            bundle.putBoolean("is_vip", isVip);
            CallEvents.trackEvent("click_more_photo_video", bundle);
            onClickMoreLabel(PrivateMediaFragment.this, "image");
            return Unit.INSTANCE;
        }
    }

    /**
     * Tap handler for the video more label; it logs its own event name and asks onClickMoreLabel
     * for the video type.
     */
    final class MoreVideoClick extends Lambda<Unit> implements Function1<View, Unit> {
        final boolean isVip;

        MoreVideoClick(boolean isVipz) {
            super(1);
            this.isVip = isVipz;
        }

        @Override
        public Unit invoke(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("friend_id", PrivateMediaFragment.this.getUserId());
            bundle.putBoolean("is_vip", isVip);
            CallEvents.trackEvent("click_more_private_video", bundle);
            onClickMoreLabel(PrivateMediaFragment.this, "video");
            return Unit.INSTANCE;
        }
    }

    final class BindingFactory extends Lambda<RecyclerPanelBinding> implements Function0<RecyclerPanelBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public RecyclerPanelBinding invoke() {
            // Views are looked up in a fixed order, and id always names the view being sought, so
            // the exception reports the first one missing. For example, an absent private_pic_list
            // yields that resource name.
            View root = findViewById(R.id.root_view);
            int id = R.id.about_me_private_video_hint;
            TextView hint = root.findViewById(R.id.about_me_private_video_hint);
            if (hint != null) {
                id = R.id.private_pic_list;
                RecyclerView recyclerPrimary = root.findViewById(R.id.private_pic_list);
                if (recyclerPrimary != null) {
                    id = R.id.private_pic_list_wrapper;
                    FrameLayout frameOne = root.findViewById(R.id.private_pic_list_wrapper);
                    if (frameOne != null) {
                        id = R.id.private_pic_more_label;
                        FrameLayout frameTwo = root.findViewById(R.id.private_pic_more_label);
                        if (frameTwo != null) {
                            id = R.id.private_video_list;
                            RecyclerView recyclerSecondary = root.findViewById(R.id.private_video_list);
                            if (recyclerSecondary != null) {
                                id = R.id.private_video_list_wrapper;
                                FrameLayout frameThree = root.findViewById(R.id.private_video_list_wrapper);
                                if (frameThree != null) {
                                    id = R.id.private_video_more_label;
                                    FrameLayout frameFour = root.findViewById(R.id.private_video_more_label);
                                    if (frameFour != null) {
                                        // The root view must be a LinearLayout; it is passed both
                                        // as the binding root and as the last field.
                                        LinearLayout rootLayout = (LinearLayout) root;
                                        return new RecyclerPanelBinding(rootLayout, hint, recyclerPrimary, frameOne, frameTwo, recyclerSecondary, frameThree, frameFour, rootLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }

    public void _$_clearFindViewByIdCache() {
    }

    final class UserIdProvider extends Lambda<String> implements Function0<String> {
        UserIdProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            Bundle arguments = PrivateMediaFragment.this.getArguments();
            // A missing Bundle and a missing key both collapse to an empty string, which
            // initWidgets treats as no profile to show.
            String userId = arguments != null ? arguments.getString("userId") : "";
            return userId == null ? "" : userId;
        }
    }
}
