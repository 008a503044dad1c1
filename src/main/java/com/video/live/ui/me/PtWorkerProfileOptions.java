/*
 * Runs the options menu of a profile tab: a view binding resolved lazily from the fragment's
 * layout, one click action per menu row, and visibility rules for the beauty, transfer and
 * parent-tab entries. Each row action opens another screen of the app by class name, opens a web
 * page or starts a permission request, and most also log an analytics event. initWidgets wires
 * everything once the content layout exists, and getBinding must not be used before the layout's
 * views can be found. User changes from the UserViewModel refresh the feed count label. Transfer
 * info from the TransferViewModel, whether already held or fetched on demand, reveals the transfer
 * row. When the parent is a ProfileTabFragment, views in that parent are shown and wired too.
 */
package com.video.live.ui.me;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.CallEvents;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.call.signal.UserViewBinder;
import d.a.o1.a.config.LiveChatConfig;
import video.room.core.VideoSupportChecker;
import d.a.l1.permission.PermissionRequester;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.resource.GiftScene;
import app.resource.WalletManager;
import store.launcher.StoreLauncher;
import app.user.BaseUserManager;
import app.user.UserSession;
import app.links.UrlLauncher;
import app.util2.SingleClickListener;
import app.util2.ToastUtils;
import app.res.BeautyFilter;
import app.common.util.CommonUtils;
import app.beauty.FaceTrackingManager;
import app.beauty.OnlineWorkManager;
import app.live.ui.me.FeedUploadLauncher;
import app.live.ui.me.UserChangeObserver;
import app.payment.dialog2.TransferObserverWrapper;
import app.payment.dialog2.TransferViewModel;
import app.user.profile2.UserLoadCallback;
import app.user.profile2.UserViewModel;
import app.ui.binding3.ProfileMenuBinding;
import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.network.domain.TransferInfo;
import com.video.mini.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
/**
 * A BaseResFragment whose layout comes from getContentLayout and whose widgets are wired in
 * initWidgets; the state it keeps lives in the three lazy fields, so none of it is built until
 * first use.
 */
public final class PtWorkerProfileOptions extends BaseResFragment {
    public static final int INIT_MARKER;
    /**
     * Kotlin Lazy holding the ProfileMenuBinding: the view lookups run on the first getValue, and
     * later getBinding calls return that same binding instead of searching the views again.
     */
    public final Lazy bindingLazy;
    /**
     * TransferViewModel for this fragment, used both to observe transfer info and to start the
     * first fetch when none is held yet.
     */
    public final Lazy transferViewModelLazy;
    /**
     * UserViewModel owned by this fragment; its userLiveData drives updateFeedCount, and
     * onActivityResult asks its repository to reload the user.
     */
    public final Lazy viewModelLazy;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Only creates the lazy holders; no view lookup and no view model creation happens until a
     * getter or getValue is first called.
     */
    public PtWorkerProfileOptions() {
        final class BindingInitializer extends Lambda<ProfileMenuBinding> implements Function0<ProfileMenuBinding> {
            @Override
            public ProfileMenuBinding invoke() {
                // Lookups go through the fragment's findViewById, so the content layout must
                // already be in place; a null root would fail at the first rootView.findViewById
                // call.
                View rootView = PtWorkerProfileOptions.this.findViewById(R.id.root_view);
                // missingId is set to each view's ID just before that view is looked up, so when a
                // lookup returns null the chain stops with missingId naming exactly that view. For
                // example, if feed_count is absent, missingId holds R.id.feed_count when the chain
                // stops, and the exception names it.
                int missingId = R.id.beauty_divider;
                View beautyDivider = rootView.findViewById(R.id.beauty_divider);
                if (beautyDivider != null) {
                    missingId = R.id.feed_add;
                    ImageView feedAdd = (ImageView) rootView.findViewById(R.id.feed_add);
                    if (feedAdd != null) {
                        missingId = R.id.feed_count;
                        TextView feedCount = (TextView) rootView.findViewById(R.id.feed_count);
                        if (feedCount != null) {
                            missingId = R.id.mine_beauty;
                            LinearLayout mineBeauty = (LinearLayout) rootView.findViewById(R.id.mine_beauty);
                            if (mineBeauty != null) {
                                missingId = R.id.mine_faq;
                                LinearLayout mineFaq = (LinearLayout) rootView.findViewById(R.id.mine_faq);
                                if (mineFaq != null) {
                                    missingId = R.id.mine_faq_divider;
                                    View mineFaqDivider = rootView.findViewById(R.id.mine_faq_divider);
                                    if (mineFaqDivider != null) {
                                        missingId = R.id.mine_get_coins;
                                        LinearLayout mineGetCoins = (LinearLayout) rootView.findViewById(R.id.mine_get_coins);
                                        if (mineGetCoins != null) {
                                            missingId = R.id.mine_gifts;
                                            LinearLayout mineGifts = (LinearLayout) rootView.findViewById(R.id.mine_gifts);
                                            if (mineGifts != null) {
                                                missingId = R.id.mine_level;
                                                LinearLayout mineLevel = (LinearLayout) rootView.findViewById(R.id.mine_level);
                                                if (mineLevel != null) {
                                                    missingId = R.id.mine_setting;
                                                    LinearLayout mineSetting = (LinearLayout) rootView.findViewById(R.id.mine_setting);
                                                    if (mineSetting != null) {
                                                        missingId = R.id.mine_store;
                                                        LinearLayout mineStore = (LinearLayout) rootView.findViewById(R.id.mine_store);
                                                        if (mineStore != null) {
                                                            missingId = R.id.mine_transfer;
                                                            LinearLayout mineTransfer = (LinearLayout) rootView.findViewById(R.id.mine_transfer);
                                                            if (mineTransfer != null) {
                                                                missingId = R.id.mine_videos;
                                                                LinearLayout mineVideos = (LinearLayout) rootView.findViewById(R.id.mine_videos);
                                                                if (mineVideos != null) {
                                                                    missingId = R.id.profile_feed_entrance;
                                                                    TextView profileFeedEntrance = (TextView) rootView.findViewById(R.id.profile_feed_entrance);
                                                                    if (profileFeedEntrance != null) {
                                                                        // The root itself is cast to LinearLayout and passed
                                                                        // twice to the binding, once as its root and once as
                                                                        // a named field; a root of any other type would
                                                                        // throw ClassCastException here.
                                                                        LinearLayout rootLayout = (LinearLayout) rootView;
                                                                        missingId = R.id.transfer_divider;
                                                                        View transferDivider = rootView.findViewById(R.id.transfer_divider);
                                                                        if (transferDivider != null) {
                                                                            // Reached only when all fifteen child lookups
                                                                            // returned a view.
                                                                            return new ProfileMenuBinding(rootLayout, beautyDivider, feedAdd, feedCount,
                                                                                    mineBeauty, mineFaq, mineFaqDivider, mineGetCoins,
                                                                                    mineGifts, mineLevel, mineSetting, mineStore,
                                                                                    mineTransfer, mineVideos, profileFeedEntrance, rootLayout, transferDivider);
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
                            }
                        }
                    }
                }
                // getResourceName turns the ID into its full resource name, so the message points
                // at the layout entry rather than a raw integer.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        bindingLazy = app.util3.AppUtils.lazyValue(new BindingInitializer());
        transferViewModelLazy = app.util3.AppUtils.fragmentViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransferViewModel.class), null, null);
        final class ViewModelInitializer extends Lambda<UserViewModel> implements Function0<UserViewModel> {
            @Override
            public UserViewModel invoke() {
                // NewInstanceFactory builds UserViewModel through its no-argument constructor, and
                // with this fragment as owner one instance is kept in the fragment's
                // ViewModelStore, so repeated getValue calls share it.
                return new ViewModelProvider(PtWorkerProfileOptions.this,
                        new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = app.util3.AppUtils.lazyValue(new ViewModelInitializer());
    }

    @Override  // com.brivotec.alaska.live.base.component.BaseResFragment
    public int getContentLayout() {
        // initWidgets depends on this layout containing root_view and every ID the binding checks.
        return R.layout.fragment_pt_worker_profile_options;
    }

    public final ProfileMenuBinding getBinding() {
        // The first call runs BindingInitializer and may throw NullPointerException naming a
        // missing view.
        return (ProfileMenuBinding) this.bindingLazy.getValue();
    }

    public final TransferViewModel getTransferViewModel() {
        return (TransferViewModel) this.transferViewModelLazy.getValue();
    }

    @Override  // com.brivotec.alaska.live.base.component.BaseResFragment
    public void initWidgets(Bundle bundle) {
        // All steps share one try, so any Throwable, including checked ones from
        // Class.newInstance, is rethrown unchanged through sneakyThrow instead of being wrapped.
        try {
            LinearLayout mineGetCoins = this.getBinding().mineGetCoins;
            final class GetCoinsClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View view) {
                    FragmentActivity activity = PtWorkerProfileOptions.this.getActivity();
                    // getActivity returns null once the fragment is detached; a click then neither
                    // launches anything nor logs.
                    if (activity != null) {
                        // The builder comes from the shared codec registry, and the scene channel
                        // extra tells the recharge screen where it was opened from.
                        IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.instance);
                        builder.putString("mSceneChannel", AppUtils.joinWithBar("user_center"));
                        // A request code of -1 selects the plain startActivity branch below; any
                        // other value would launch for a result delivered to the activity.
                        builder.requestCode = -1;
                        Intent intent = builder.build();
                        int requestCode = builder.requestCode;
                        // The target is named by a class string inside this app's package, so a
                        // renamed activity only shows up at run time, where the catch below just
                        // prints the stack trace.
                        intent.setComponent(new ComponentName(activity.getPackageName(),
                                "com.video.live.ui.me.recharge.AlaskaRechargeActivity"));
                        try {
                            if (-1 != requestCode) {
                                activity.startActivityForResult(intent, requestCode);
                            } else {
                                activity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Logged after the launch attempt, even when starting the activity failed.
                        RoomEvents.trackEventWithExtras("click_get_coins_in_me_tab", null);
                    }
                    return Unit.INSTANCE;
                }

                public GetCoinsClickAction() {
                    super(1);
                }
            }
            // setOnClickAction attaches each Function1 action to its row; none of the actions here
            // use the View argument.
            app.util3.AppUtils.setOnClickAction(mineGetCoins, new GetCoinsClickAction());
            LinearLayout mineStore = this.getBinding().mineStore;
            final class StoreClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View view) {
                    // Opening the store is handed to the launcher held by the WalletManager
                    // singleton, with the STORE scene given a source before it is passed on.
                    StoreLauncher launcher = WalletManager.getInstance().settings;
                    Context context = PtWorkerProfileOptions.this.getContext();
                    GiftScene scene = GiftScene.STORE;
                    scene.setSource("room_tools");
                    launcher.open(context, scene, false, "user_page");
                    return Unit.INSTANCE;
                }

                public StoreClickAction() {
                    super(1);
                }
            }
            app.util3.AppUtils.setOnClickAction(mineStore, new StoreClickAction());
            LinearLayout mineTransfer = this.getBinding().mineTransfer;
            final class TransferClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View view) {
                    Context activity = PtWorkerProfileOptions.this.getActivity();
                    if (activity != null) {
                        Map<String, ExtraValue> map = new HashMap<>();
                        Intent intent = new Intent();
                        // The map is created empty here, so the intent is started with only its
                        // component set.
                        if (map.size() > 0) {
                            for (String key : map.keySet()) {
                                ExtraValue extra = map.get(key);
                                if (extra != null) {
                                    // Each extra is written by the codec registered for its
                                    // declared type; an entry whose type has no codec is skipped
                                    // without error.
                                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                                    if (codec != null) {
                                        codec.put(intent, key, extra.value);
                                    }
                                }
                            }
                        }
                        intent.setComponent(new ComponentName(activity.getPackageName(),
                                "com.video.live.ui.transfer.AlaskaTransferSearchActivity"));
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public TransferClickAction() {
                    super(1);
                }
            }
            app.util3.AppUtils.setOnClickAction(mineTransfer, new TransferClickAction());
            LinearLayout mineGifts = this.getBinding().mineGifts;
            final class GiftsClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View view) {
                    Context activity = PtWorkerProfileOptions.this.getActivity();
                    if (activity != null) {
                        Map<String, ExtraValue> map = new HashMap<>();
                        Intent intent = new Intent();
                        if (map.size() > 0) {
                            for (String key : map.keySet()) {
                                ExtraValue extra = map.get(key);
                                if (extra != null) {
                                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                                    if (codec != null) {
                                        codec.put(intent, key, extra.value);
                                    }
                                }
                            }
                        }
                        intent.setComponent(new ComponentName(activity.getPackageName(),
                                "com.video.live.ui.me.gift.UserGiftActivity"));
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Tracked only when an activity was present, after the launch attempt
                        // whether or not it succeeded.
                        RoomEvents.trackEventWithExtras("click_gift_in_me_tab", null);
                    }
                    return Unit.INSTANCE;
                }

                public GiftsClickAction() {
                    super(1);
                }
            }
            app.util3.AppUtils.setOnClickAction(mineGifts, new GiftsClickAction());
            LinearLayout mineFaq = this.getBinding().mineFaq;
            final class FaqClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View view) {
                    if (PtWorkerProfileOptions.this.getActivity() != null) {
                        Fragment fragment = PtWorkerProfileOptions.this;
                        // The FAQ page is opened by the URL launcher with the host activity as
                        // context, and the event follows only when an activity exists.
                        UrlLauncher.getInstance().openUrl("http://web.example/activity/faq/index.html", fragment.getActivity());
                        CallEvents.trackEvent("click_faq_label", null);
                    }
                    return Unit.INSTANCE;
                }

                public FaqClickAction() {
                    super(1);
                }
            }
            app.util3.AppUtils.setOnClickAction(mineFaq, new FaqClickAction());
            LinearLayout mineVideos = this.getBinding().mineVideos;
            final class VideosClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View view) {
                    FragmentActivity activity = PtWorkerProfileOptions.this.getActivity();
                    if (activity != null) {
                        PtWorkerProfileOptions options = PtWorkerProfileOptions.this;
                        int marker = PtWorkerProfileOptions.INIT_MARKER;
                        // Picking a video starts with an SD card permission request; the rationale
                        // string is set first, and a FeedUploadLauncher built on this fragment is
                        // passed as the request's callback.
                        PermissionRequester requester = PermissionRequester.forSdcard();
                        requester.message = app.util3.AppUtils.getAppString(R.string.request_read_sd_card);
                        requester.ignoreSaved = true;
                        requester.requestPermissions(activity, new FeedUploadLauncher(options));
                    }
                    return Unit.INSTANCE;
                }

                public VideosClickAction() {
                    super(1);
                }
            }
            app.util3.AppUtils.setOnClickAction(mineVideos, new VideosClickAction());
            LinearLayout mineSetting = this.getBinding().mineSetting;
            final class SettingClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View view) {
                    Context activity = PtWorkerProfileOptions.this.getActivity();
                    if (activity != null) {
                        Map<String, ExtraValue> map = new HashMap<>();
                        Intent intent = new Intent();
                        if (map.size() > 0) {
                            for (String key : map.keySet()) {
                                ExtraValue extra = map.get(key);
                                if (extra != null) {
                                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                                    if (codec != null) {
                                        codec.put(intent, key, extra.value);
                                    }
                                }
                            }
                        }
                        intent.setComponent(new ComponentName(activity.getPackageName(),
                                "com.video.live.ui.setting.UserSettingActivity"));
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public SettingClickAction() {
                    super(1);
                }
            }
            app.util3.AppUtils.setOnClickAction(mineSetting, new SettingClickAction());
            LinearLayout mineLevel = this.getBinding().mineLevel;
            final class LevelClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View view) {
                    FragmentActivity activity = PtWorkerProfileOptions.this.getActivity();
                    if (activity != null) {
                        UrlLauncher.getInstance().openUrl("http://web.example/activity/person_level/index.html", activity);
                        CallEvents.trackEvent("click_my_level", null);
                    }
                    return Unit.INSTANCE;
                }

                public LevelClickAction() {
                    super(1);
                }
            }
            app.util3.AppUtils.setOnClickAction(mineLevel, new LevelClickAction());
            this.getBinding().mineBeauty.setOnClickListener(new SingleClickListener() {
                @Override  // app.util2.SingleClickListener
                public void onSingleClick(View view) {
                    OnlineWorkManager.getInstance();
                    FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
                    // Reads the static faceTracking flag; while it is set, the beauty editor is
                    // refused with a short toast (duration 0), and nothing is launched or tracked.
                    if (FaceTrackingManager.faceTracking) {
                        ToastUtils.showToast(AppUtils.getAppContext(), PtWorkerProfileOptions.this.getString(R.string.live_mode_limit), 0);
                        return;
                    }
                    // Unlike the other rows, this map carries one boolean extra, configBeautyMode
                    // set to true, which the boolean codec writes into the intent below.
                    Map<String, ExtraValue> map = CommonUtils.requireNewHashMap(ExtraCodecRegistry.instance);
                    ExtraValue beautyMode = new ExtraValue();
                    beautyMode.value = true;
                    beautyMode.type = boolean.class;
                    map.put("configBeautyMode", beautyMode);
                    Context activity = PtWorkerProfileOptions.this.getActivity();
                    Intent intent = new Intent();
                    if (map.size() > 0) {
                        for (String key : map.keySet()) {
                            ExtraValue extra = map.get(key);
                            if (extra != null) {
                                ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                                if (codec != null) {
                                    codec.put(intent, key, extra.value);
                                }
                            }
                        }
                    }
                    intent.setComponent(new ComponentName(activity.getPackageName(),
                            "com.video.live.ui.match.FUBeautyActivity"));
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Tracked after the launch attempt, but never on the toast path, which returns
                    // early.
                    CallEvents.trackEvent("click_beautify_edit_btn", null);
                }
            });
            // The beauty entry is only shown to workers when preview is enabled and the device supports it
            boolean showBeauty = AppUtils.isCurrentUserWorker()
                    && LiveChatConfig.INSTANCE.getBoolean("beautify_preview_enable", true)
                    && VideoSupportChecker.checkGlEs2()
                    && BeautyFilter.enabled;
            // The divider always follows the entry so no
            // stray separator is left.
            this.getBinding().mineBeauty.setVisibility(showBeauty ? View.VISIBLE : View.GONE);
            this.getBinding().beautyDivider.setVisibility(showBeauty ? View.VISIBLE : View.GONE);
            // The entrance label is set in code from a string resource rather than taken from the
            // layout.
            this.getBinding().profileFeedEntrance.setText(app.util3.AppUtils.getAppString(R.string.profile_pt_worker_video_show));
            ((UserViewModel) this.viewModelLazy.getValue()).userLiveData.observe(this, new UserChangeObserver(user -> {
                // a changed user may bring a new feed video count
                this.updateFeedCount();
                return Unit.INSTANCE;
            }));
            BaseUserManager userManager = UserSession.INSTANCE;
            userManager.getCurrentUser();
            // Called directly as well, so the label holds a count before userLiveData delivers
            // anything.
            this.updateFeedCount();
            TransferViewModel transferViewModel = this.getTransferViewModel();
            // Class.newInstance can throw checked reflection exceptions, which the outer catch
            // passes on through sneakyThrow.
            TransferObserverWrapper observer = TransferObserverWrapper.class.newInstance();
            // The handler forwards each delivered TransferInfo to onFetchTransferInfo on this
            // fragment.
            observer.infoCallback = new TransferInfoHandler(this);
            transferViewModel.observe(this, observer);
            // The current value is read after observing: info already held is applied at once, and
            // a fetch is started only when nothing is held.
            TransferInfo transferInfo = this.getTransferViewModel().transferInfoLiveData.getValue();
            // handled only acts as a flag: Unit when held info was applied, null when a fetch is
            // still needed.
            Unit handled;
            if (transferInfo == null) {
                handled = null;
            } else {
                this.onFetchTransferInfo(transferInfo);
                handled = Unit.INSTANCE;
            }
            if (handled == null) {
                TransferViewModel.fetchTransferInfoDefault(this.getTransferViewModel(), 0, 1);
            }
            // The price and profile-completion views live in the parent's layout, so they are
            // shown and wired only when this fragment sits inside a ProfileTabFragment; otherwise
            // this whole part is skipped.
            Fragment parentFragment = this.getParentFragment();
            if (parentFragment instanceof ProfileTabFragment) {
                ProfileTabFragment fragment = (ProfileTabFragment) parentFragment;
                // Requires the parent layout to contain these IDs with these view types; a missing
                // one fails at the cast or at setVisibility.
                LinearLayout improveLayout = (LinearLayout) fragment.findViewById(R.id.mine_improve_pt_worker_info);
                improveLayout.setVisibility(View.VISIBLE);
                ((ViewGroup) fragment.findViewById(R.id.price_layout)).setVisibility(View.VISIBLE);
                TextView priceText = (TextView) fragment.findViewById(R.id.call_price_tv);
                // The current user's price is drawn by UserViewBinder into call_price_tv, which
                // also becomes the click target for the price link.
                UserViewBinder.bindPrice(userManager.getCurrentUser(), priceText);
                final class PriceClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                    @Override
                    public Unit invoke(View view) {
                        // Opens the link stored under the config key pt_worker_price_link, with an
                        // empty string passed as the default when the key has no value.
                        UrlLauncher.getInstance()
                                .openUrl(LiveChatConfig.INSTANCE.getString("pt_worker_price_link", ""),
                                        PtWorkerProfileOptions.this.getActivity());
                        return Unit.INSTANCE;
                    }

                    public PriceClickAction() {
                        super(1);
                    }
                }
                app.util3.AppUtils.setOnClickAction(priceText, new PriceClickAction());
                final class ImproveInfoClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                    @Override
                    public Unit invoke(View view) {
                        IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.instance);
                        // The current user's id is passed as userId, so the profile screen opens
                        // on that user.
                        builder.putString("userId", UserSession.INSTANCE.getCurrentUser().id);
                        FragmentActivity activity = PtWorkerProfileOptions.this.getActivity();
                        // As with the recharge launch, -1 means a plain startActivity rather than
                        // a launch for a result.
                        builder.requestCode = -1;
                        Intent intent = builder.build();
                        int requestCode = builder.requestCode;
                        intent.setComponent(new ComponentName(activity.getPackageName(),
                                "com.video.live.ui.me.v2.UserProfileActivity"));
                        try {
                            if (-1 != requestCode) {
                                activity.startActivityForResult(intent, requestCode);
                            } else {
                                activity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Logged after the launch attempt whether or not it succeeded.
                        CallEvents.trackEvent("click_profile_complete_info", null);
                        return Unit.INSTANCE;
                    }

                    public ImproveInfoClickAction() {
                        super(1);
                    }
                }
                app.util3.AppUtils.setOnClickAction(improveLayout, new ImproveInfoClickAction());
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 together with RESULT_OK (-1) reloads the user; any other pair gets
        // nothing beyond the super call.
        if (requestCode == 9 && resultCode == -1) {
            UserViewModel viewModel = (UserViewModel) this.viewModelLazy.getValue();
            // Refetches by the current user's id through the view model's repository, with a
            // UserLoadCallback built on the same view model.
            viewModel.repository.fetchUserInfo(UserSession.INSTANCE.getCurrentUser().id, new UserLoadCallback(viewModel));
        }
    }

    public final void updateFeedCount() {
        // Reads the feed_video_count tag of the current user as an int.
        int count = AppUtils.getIntTag(UserSession.INSTANCE.getCurrentUser(), "feed_video_count");
        TextView feedCount = this.getBinding().feedCount;
        // Locale.US keeps the digits in ASCII whatever the device locale, so a count of 3 is shown
        // as (3).
        Locale locale = Locale.US;
        CommonUtils.formatToTextView(new Object[]{count}, 1, locale, "(%d)", "java.lang.String.format(locale, format, *args)", feedCount);
    }

    public final void onFetchTransferInfo(TransferInfo info) {
        // This only ever reveals the transfer row and its divider; info with completed false
        // leaves their visibility as it was.
        if (info.completed) {
            this.getBinding().mineTransfer.setVisibility(View.VISIBLE);
            this.getBinding().transferDivider.setVisibility(View.VISIBLE);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown as is; the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
