/*
 * Shows a sliding banner that announces a user's entrance, built from an inflated layout held in a
 * GoodsItemBinding. attach() finds or inflates the layout inside a parent and creates the binding;
 * bindData, resetStyle, playSvga and getBanner all dereference that binding, so attach must
 * succeed before any of them. bindData fills the name, avatar, background and VIP icons and stores
 * level and avatarUrl, which resetStyle reads back. playEntranceAnimation posts the slide-in and
 * slide-out runnables, and remove cancels the running animation and detaches the view. SVGA files
 * load asynchronously through SvgaLoader, and EntranceViewRef applies each result to its target
 * view.
 */
package app.store.entrance;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.store.domain.Goods;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.parser.AppUtils;
import app.resource.ResourceIds;
import app.store.StoreColors;
import app.resource.StoreDrawables;
import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.resource.WalletManager;
import store.config.VipEnterConfig;
import store.ui.binding.GoodsItemBinding;
import app.svga.SvgaLoader;
import app.util2.DeviceInfo;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class StoreEntrance implements EntranceView {
    /**
     * Pixel sizes computed once when the class loads; bindData uses 50 dp for the avatar when
     * level is empty and 44 dp otherwise.
     */
    public static final int defaultAvatarSize = AppUtils.dpToPx(50.0F);
    public static final int selectedAvatarSize = AppUtils.dpToPx(44.0F);
    /**
     * Level keys mapped to content backgrounds; bindData falls back to the lv1 drawable for a key
     * missing here.
     */
    public static final Map<String, Integer> levelBackgrounds = new HashMap<>();

    static {
        levelBackgrounds.put("viscount", StoreDrawables.store_bg_entrance_lv1);
        levelBackgrounds.put("count", StoreDrawables.store_bg_entrance_lv2);
        levelBackgrounds.put("marquise", StoreDrawables.store_bg_entrance_lv3);
        levelBackgrounds.put("duke", StoreDrawables.store_bg_entrance_lv4);
        levelBackgrounds.put("king", StoreDrawables.store_bg_entrance_lv5);
    }

    /**
     * Null until attach finds every required view.
     */
    public GoodsItemBinding binding;
    /**
     * Once set, attach returns early, so the lookup and inflation run at most once per instance.
     */
    public View entranceView;
    /**
     * Reassigned on each bindData call and read again by resetStyle to choose the name width.
     */
    public String level;
    public String avatarUrl;

    @Override
    public void remove() {
        // Before attach there is nothing to cancel or detach.
        if (entranceView == null) return;
        // Cancels the running property animation; runnables already posted with postDelayed are
        // not removed by this call.
        entranceView.animate().cancel();
        // getParent() can be null or a non-ViewGroup ViewParent, in which case the view is left
        // where it is.
        if (entranceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) entranceView.getParent()).removeView(entranceView);
        }
    }

    @Override
    public void resetStyle() {
        // Switches to the plain banner look: star hidden, SVGA banner shown, newbie background,
        // dark name text.
        binding.storeSvgStar.setVisibility(View.GONE);
        binding.bannerView.setVisibility(View.VISIBLE);
        binding.llContent.setBackgroundResource(StoreDrawables.store_bg_entrance_newbie);
        int color = StoreColors.color_333333;
        binding.storeTvUserName.setTextColor(AppUtils.getAppContext().getResources().getColor(color));
        // The name's maximum width is the screen width minus 249 dp without an avatar URL, or
        // minus 290 dp with one, leaving room for the end placeholder; on a 1080 px screen at
        // density 3 that gives 1080 - 747 = 333 px.
        if (TextUtils.isEmpty(avatarUrl)) {
            binding.storeTvUserName.setMaxWidth(DeviceInfo.getScreenWidth() - AppUtils.dpToPx(249.0F));
            binding.placeholderViewEnd.setVisibility(View.GONE);
        } else {
            binding.storeTvUserName.setMaxWidth(DeviceInfo.getScreenWidth() - AppUtils.dpToPx(290.0F));
            binding.placeholderViewEnd.setVisibility(View.VISIBLE);
        }

        // Returns the content width to WRAP_CONTENT so the background shrinks to fit the text.
        ViewGroup.LayoutParams params = binding.llContent.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.llContent.setLayoutParams(params);
    }

    @Override
    public void bindData(User user, Goods specialEffects) {
        // A null user leaves every view unchanged.
        if (user == null) return;
        // Throws NullPointerException when the WalletManager callback is null, before any view is
        // touched.
        Objects.requireNonNull(WalletManager.getInstance().callback);
        level = "";
        Objects.requireNonNull(WalletManager.getInstance().callback);
        avatarUrl = "";

        Context context = AppUtils.getAppContext();
        // String.format fills the localized store_come_in pattern with the user's name.
        binding.storeTvUserName.setText(String.format(context.getString(ResourceIds.store_come_in), user.name));
        // icon_male is shown while loading and again if the avatar load fails.
        Glide.with(context).load(user.avatar).placeholder(StoreDrawables.icon_male).error(StoreDrawables.icon_male).into(binding.storeIvUserAvatar);

        // Stops any banner SVGA before it is hidden, since this style uses the star animation
        // instead.
        binding.bannerView.stopAnimation(true);
        binding.bannerView.setVisibility(View.GONE);
        binding.placeholderViewEnd.setVisibility(View.VISIBLE);
        int color = StoreColors.store_color_FFFFFF;
        binding.storeTvUserName.setTextColor(AppUtils.getAppContext().getResources().getColor(color));
        binding.storeSvgStar.setVisibility(View.VISIBLE);
        // An empty level gives the default style: no frame image, default background, a name width
        // of screen minus 115 dp, and all three VIP icons hidden.
        if (TextUtils.isEmpty(level)) {
            binding.storeIvUserFrame.setImageDrawable(null);
            binding.llContent.setBackgroundResource(StoreDrawables.store_bg_entrance_def);
            binding.storeTvUserName.setMaxWidth(DeviceInfo.getScreenWidth() - AppUtils.dpToPx(115.0F));
            binding.ivVipBadge.setVisibility(View.GONE);
            binding.ivVipCar.setVisibility(View.GONE);
            binding.ivVipTail.setVisibility(View.GONE);
        } else {
            VipEnterConfig enterConfig = VipEnterConfig.INSTANCE;
            Context appContext = AppUtils.getAppContext();

            // A frame URL ending in "svga" is decoded by SvgaLoader at the frame view's current
            // size, which is 0 before layout, and applied through a weak reference; any other URL
            // is loaded by Glide.
            if (avatarUrl.endsWith("svga")) {
                SvgaLoader.INSTANCE.loadAsync(avatarUrl, binding.storeIvUserFrame.getWidth(), binding.storeIvUserFrame.getHeight(), new EntranceViewRef(binding.storeIvUserFrame));
            } else {
                Glide.with(appContext).load(avatarUrl).into(binding.storeIvUserFrame);
            }
            binding.storeTvUserName.setMaxWidth(DeviceInfo.getScreenWidth() - AppUtils.dpToPx(245.0F));

            // levelBackgrounds.get returns null for an unknown level, which is replaced by the lv1
            // drawable.
            Integer backgroundRes = levelBackgrounds.get(level);
            if (backgroundRes == null) backgroundRes = StoreDrawables.store_bg_entrance_lv1;
            binding.llContent.setBackgroundResource(backgroundRes);

            binding.ivVipBadge.setVisibility(View.VISIBLE);
            binding.ivVipCar.setVisibility(View.VISIBLE);
            binding.ivVipTail.setVisibility(View.VISIBLE);

            // Each VIP image URL comes from the level's object in resourceJson under the key
            // "badge", "car" or "tail"; with no resourceJson an empty string is loaded, and the
            // matching default drawable is shown when a load fails.
            Glide.with(appContext).load(enterConfig.resourceJson != null ? VipEnterConfig.optStringOrEmpty(enterConfig.resourceJson.optJSONObject(level), "badge") : "").error(StoreDrawables.store_ic_badge_def).into(binding.ivVipBadge);
            Glide.with(appContext).load(enterConfig.resourceJson != null ? VipEnterConfig.optStringOrEmpty(enterConfig.resourceJson.optJSONObject(level), "car") : "").error(StoreDrawables.store_ic_car_def).into(binding.ivVipCar);
            Glide.with(appContext).load(enterConfig.resourceJson != null ? VipEnterConfig.optStringOrEmpty(enterConfig.resourceJson.optJSONObject(level), "tail") : "").error(StoreDrawables.store_ic_tail_def).into(binding.ivVipTail);
        }

        // The same size is written to height and width so the avatar stays square.
        ViewGroup.LayoutParams params = binding.storeIvUserAvatar.getLayoutParams();
        params.height = TextUtils.isEmpty(level) ? defaultAvatarSize : selectedAvatarSize;
        params.width = TextUtils.isEmpty(level) ? defaultAvatarSize : selectedAvatarSize;
        binding.storeIvUserAvatar.setLayoutParams(params);
    }

    @Override
    public void attach(ViewGroup vg) {
        // A null parent is ignored, and so is any call once entranceView is set.
        if (vg == null || entranceView != null) return;
        // An entrance view already present in the parent is reused before a new one is inflated.
        entranceView = vg.findViewById(StoreIds.store_view_entrance);

        if (entranceView == null) {
            LayoutInflater inflater = LayoutInflater.from(vg.getContext());
            // Passing the parent with attachToRoot false lets the XML layout params be built for
            // that parent, and addView then attaches the view.
            entranceView = inflater.inflate(StoreLayouts.store_layout_entrance, vg, false);
            vg.addView(entranceView);
        }

        // Looks up every required view; the first missing id is reported below.
        int viewId;
        View view = entranceView;
        // viewId is set before each lookup, so when a lookup returns null it still holds the id of
        // that view.
        SVGAImageView bannerView = view.findViewById(viewId = StoreIds.banner_view);
        if (bannerView != null) {
            viewId = StoreIds.iv_vip_badge;
            ImageView vipBadgeView = view.findViewById(viewId);
            if (vipBadgeView != null) {
                viewId = StoreIds.iv_vip_car;
                ImageView vipCarView = view.findViewById(viewId);
                if (vipCarView != null) {
                    viewId = StoreIds.iv_vip_tail;
                    ImageView vipTailView = view.findViewById(viewId);
                    if (vipTailView != null) {
                        viewId = StoreIds.ll_content;
                        RelativeLayout contentView = view.findViewById(viewId);
                        if (contentView != null) {
                            viewId = StoreIds.placeholder_view;
                            View placeholderView = view.findViewById(viewId);
                            if (placeholderView != null) {
                                viewId = StoreIds.placeholder_view_end;
                                View placeholderViewEnd = view.findViewById(viewId);
                                if (placeholderViewEnd != null) {
                                    viewId = StoreIds.store_iv_user_avatar;
                                    CircleImageView avatarView = view.findViewById(viewId);
                                    if (avatarView != null) {
                                        viewId = StoreIds.store_iv_user_frame;
                                        SVGAImageView frameView = view.findViewById(viewId);
                                        if (frameView != null) {
                                            viewId = StoreIds.store_svg_star;
                                            SVGAImageView svgView = view.findViewById(viewId);
                                            if (svgView != null) {
                                                viewId = StoreIds.store_tv_user_name;
                                                TextView nameView = view.findViewById(viewId);
                                                if (nameView != null) {
                                                    // The root must be a ConstraintLayout or this cast
                                                    // throws ClassCastException; it is passed as the
                                                    // binding's first and last argument.
                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                    binding = new GoodsItemBinding(rootView,
                                                            bannerView,
                                                            vipBadgeView,
                                                            vipCarView,
                                                            vipTailView,
                                                            contentView,
                                                            placeholderView,
                                                            placeholderViewEnd,
                                                            avatarView,
                                                            frameView,
                                                            svgView,
                                                            nameView,
                                                            rootView
                                                    );
                                                    // The star animation starts as soon as the binding
                                                    // exists, and return skips the error path below.
                                                    svgView.startAnimation();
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
        // getResourceName yields the full "package:type/entry" name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void playSvga(String svgaUrl) {
        // A null or empty URL is ignored; otherwise the file is decoded at size 0 by 0 and played
        // on the banner when ready.
        if (!TextUtils.isEmpty(svgaUrl)) {
            SvgaLoader.INSTANCE.loadAsync(svgaUrl, 0, 0, new EntranceViewRef(binding.bannerView));
        }
    }

    @Override
    public void playEntranceAnimation(long startDelay, Animator.AnimatorListener listener) {
        // Nothing is scheduled before attach or when startDelay is zero or negative.
        if (entranceView == null || startDelay <= 0) return;
        // Both delays count from this call: with startDelay 3000 the view slides in at 500 ms over
        // 300 ms and starts sliding out at 3000 ms, and the listener hears the end about 3500 ms
        // after the call.
        entranceView.postDelayed(new SlideInRunnable(entranceView), 500L);
        entranceView.postDelayed(new SlideOutRunnable(entranceView, listener), startDelay);
    }

    @Override
    public View getView() {
        return entranceView;
    }

    @Override
    public void setBottomMargin(int bottomMargin) {
        // A zero or negative margin is ignored, as is a parent that is not a FrameLayout.
        if (bottomMargin <= 0) return;
        if (entranceView != null && entranceView.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) entranceView.getLayoutParams();
            // Integer arithmetic keeps three sevenths of the value, rounded down: 140 gives 60, 10
            // gives 4.
            params.bottomMargin = bottomMargin * 3 / 7;
            entranceView.setLayoutParams(params);
        }
    }

    @Override
    public SVGAImageView getBanner() {
        // Valid only after attach has created the binding.
        return binding.bannerView;
    }

    /**
     * Receives an SVGA parse result for one view, held weakly so a pending load does not keep that
     * view in memory.
     */
    public static class EntranceViewRef implements SVGAParser.ParseCompletion {
        public final WeakReference<SVGAImageView> viewRef;

        public EntranceViewRef(SVGAImageView view) {
            viewRef = new WeakReference<>(view);
        }


        @Override
        public void onComplete(@NonNull SVGAVideoEntity entity) {
            // If the view has been collected the result is dropped; otherwise the old animation is
            // stopped and cleared before the new drawable starts playing.
            if (viewRef.get() != null) {
                viewRef.get().stopAnimation(true);
                viewRef.get().setImageDrawable(new SVGADrawable(entity));
                viewRef.get().startAnimation();
            }
        }

        @Override
        public void onError() {

        }

    }

}
