/*
 * View holder for one video feed item. attachItem fills in the user details, like state, fav
 * controls and click listeners for one AlaskaFeed, and keeps that feed in the feed field. The
 * VideoPlayerHolder methods use that feed later. A player drives the video state through
 * startLoading, startPlaying and playError. Those calls switch the loading spinner and the error
 * cover image, which covers the video until playback starts. Click listeners are rebuilt on every
 * bind. They read the four listener fields when clicked, so those fields can be set before or
 * after binding.
 */
package d.y.a.h.k.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.network.domain.AlaskaFeed;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import com.brivotec.video.chat.ui.favorite.FeedFavActionController;
import com.brivotec.video.chat.ui.favorite.PtWorkerFavLayoutController;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.ui.holder.ItemViewHolder;
import app.chat2.DrawableRes2;
import app.call.signal.UserViewBinder;
import app.call.sync.ResourceClickPresenter;
import app.ui.click.DebouncedClickListener;
import app.parser.AppUtils;
import app.feed.FeedAdapter;
import app.ui.common.video.player.VideoPlayerHolder;

import com.bumptech.glide.Glide;
public class FeedViewHolder extends ItemViewHolder<AlaskaFeed> implements VideoPlayerHolder {
    public TextView ageView;
    public LinearLayout ageWrapper;
    public ImageView avatarView;
    public ImageView callView;
    public ImageView countryIconView;
    public FavLayoutController favController;
    public LinearLayout favLayout;
    public RelativeLayout greatWrapper;
    public RelativeLayout hiWrapper;
    public ImageView iconGreatView;
    public ImageView iconHiView;
    public ProgressBar loadingView;
    public final LevelLabelView mLevelLabelView;
    public TextView onlineView;
    /**
     * The last feed bound here. It stays null until the first attachItem, and getVideoUrl and
     * startLoading dereference it, so they need a bind first.
     */
    public AlaskaFeed feed;
    public ImageView genderView;
    public RelativeLayout userInfoWrapper;
    /**
     * Filled externally, for example by FeedFragmentBinder. Click handlers fall back to no-op
     * defaults while these are null.
     */
    public FeedAdapter.HiClickListener hiListener;
    public FeedAdapter.UserInfoClickListener userInfoListener;
    public FeedAdapter.GreatClickListener greatListener;
    public FeedAdapter.ReportListener reportListener;
    public TextView textLocationView;
    public TextView likeCountView;
    public ImageView reportView;
    /**
     * Shared with FeedUserInfoClickListener, which logs user-info clicks through it.
     */
    public ResourceClickPresenter statsRecorder = new ResourceClickPresenter();
    public TextView userNameView;
    public PlayerViewContainer videoContainer;
    public ImageView videoErrorView;

    @ItemLayout(R.layout.item_feed)
    public FeedViewHolder(View view) {
        super(view);
        this.videoContainer = (PlayerViewContainer) findView(R.id.feed_video_container);
        this.videoErrorView = (ImageView) findView(R.id.feed_video_error);
        this.reportView = (ImageView) findView(R.id.feed_report);
        this.textLocationView = (TextView) findView(R.id.feed_user_location);
        this.userInfoWrapper = (RelativeLayout) findView(R.id.feed_user_info_wrapper);
        this.avatarView = (ImageView) findView(R.id.feed_avatar);
        this.favLayout = (LinearLayout) findView(R.id.fav_layout);
        this.userNameView = (TextView) findView(R.id.feed_user_name);
        this.ageWrapper = (LinearLayout) findView(R.id.feed_user_age_wrapper);
        this.genderView = (ImageView) findView(R.id.iv_user_gender);
        this.ageView = (TextView) findView(R.id.feed_user_age);
        LinearLayout locationContainer = (LinearLayout) findView(R.id.feed_user_location_container);
        this.countryIconView = (ImageView) findView(R.id.feed_country_icon);
        this.likeCountView = (TextView) findView(R.id.feed_like_count);
        this.greatWrapper = (RelativeLayout) findView(R.id.feed_great_wrapper);
        this.iconGreatView = (ImageView) findView(R.id.feed_icon_great);
        this.callView = (ImageView) findView(R.id.feed_call);
        this.loadingView = (ProgressBar) findView(R.id.feed_video_loading);
        this.onlineView = (TextView) findView(R.id.tv_online);
        this.hiWrapper = (RelativeLayout) findView(R.id.feed_hi_wrapper);
        this.iconHiView = (ImageView) findView(R.id.feed_icon_hi);
        this.mLevelLabelView = (LevelLabelView) findView(R.id.level_label);
    }

    @Override
    public void attachItem(AlaskaFeed alaskaFeed, int position) {
        // Reads the previous feed before it is overwritten, so the new item can be compared with
        // it.
        AlaskaFeed feed = this.feed;
        // Shows the cover fully (alpha 1) for a first bind or a different feed id. Rebinding the
        // same feed id keeps it transparent. For example, after startPlaying has faded it out, a
        // rebind of the same feed does not bring the cover back over the playing video.
        this.videoErrorView.setAlpha((feed == null || !alaskaFeed.feedId.equals(feed.feedId)) ? 1.0f : 0.0f);
        // The feed's description value is loaded as the cover image, into the same view that
        // playError shows.
        Glide.with(getContext()).load(alaskaFeed.description).into(this.videoErrorView);
        this.feed = alaskaFeed;
        Glide.with(getContext()).load(alaskaFeed.user.avatar).error(R.drawable.alaska_icon_avatar_default).placeholder(R.drawable.alaska_icon_avatar_default).into(this.avatarView);
        // Built only once per holder, with the first bound feed's user. Later binds only pass the
        // new user to update(), and the worker or non-worker choice is not revisited.
        if (this.favController == null) {
            FavLayoutController favLayoutController;
            LinearLayout linearLayout = this.favLayout;
            if (AppUtils.isCurrentUserWorker()) {
                favLayoutController = new PtWorkerFavLayoutController(linearLayout, alaskaFeed.user, false, "feed");
            } else {
                favLayoutController = new FeedFavActionController(linearLayout, alaskaFeed.user, true, "feed", alaskaFeed);
            }
            this.favController = favLayoutController;
            this.favController.goneFavText();
        }
        this.favController.update(alaskaFeed.user);
        // Online text is shown only when the status is exactly 1; any other value hides it.
        int newStatus = AppUtils.getNewStatus(alaskaFeed.user);
        UserViewBinder.bindOnlineStatus(alaskaFeed.user, this.onlineView);
        this.onlineView.setVisibility(newStatus == 1 ? View.VISIBLE : View.GONE);
        this.userNameView.setText(String.valueOf(alaskaFeed.user.name));
        UserViewBinder.bindAge(alaskaFeed.user, this.ageView);
        UserViewBinder.bindGender(alaskaFeed.user, this.genderView, this.ageWrapper);
        UserViewBinder.bindLocation(alaskaFeed.user, this.textLocationView);
        User user = alaskaFeed.user;
        ImageView imageView = this.countryIconView;
        String countryIcon = AppUtils.getCountryIcon(user);
        // An empty icon hides the flag view, but the load below still runs and puts the default
        // flag into the hidden view.
        imageView.setVisibility(TextUtils.isEmpty(countryIcon) ? View.GONE : View.VISIBLE);
        Glide.with(AppUtils.getAppContext()).load(countryIcon).error(DrawableRes2.alaska_icon_flag_default).placeholder(DrawableRes2.alaska_icon_flag_default).into(imageView);
        // The like count shows the feed's index field.
        this.likeCountView.setText(String.valueOf(alaskaFeed.index));
        // A selected feed disables the great button, its icon and its count together.
        this.greatWrapper.setEnabled(!alaskaFeed.selected);
        this.iconGreatView.setEnabled(!alaskaFeed.selected);
        this.likeCountView.setEnabled(!alaskaFeed.selected);
        // A new listener is made on each bind, so taps always act on this feed and position, not
        // on an older item shown by the recycled view.
        this.greatWrapper.setOnClickListener(new FeedGreatClickListener(this, alaskaFeed, position));
        this.callView.setOnClickListener(new FeedCallClickListener(this, alaskaFeed));
        // Workers see no call or report buttons, and the hi button below is hidden for them the
        // same way.
        this.callView.setVisibility(AppUtils.isCurrentUserWorker() ? View.GONE : View.VISIBLE);
        this.reportView.setVisibility(AppUtils.isCurrentUserWorker() ? View.GONE : View.VISIBLE);
        this.reportView.setOnClickListener(new FeedReportClickListener(this, alaskaFeed, position));
        this.userInfoWrapper.setOnClickListener(new FeedUserInfoClickListener(this, alaskaFeed, position));
        // The avatar reaches the same user-info listener through a debounced click but, unlike the
        // user-info area, records no resource click.
        this.avatarView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                FeedAdapter.UserInfoClickListener userInfoClickListener = FeedViewHolder.this.userInfoListener;
                if (userInfoClickListener == null) {
                    userInfoClickListener = new DefaultUserInfoListener();
                }
                userInfoClickListener.onUserInfoClick(view, alaskaFeed, position);
            }
        });
        this.hiWrapper.setVisibility(!AppUtils.isCurrentUserWorker() ? View.VISIBLE : View.GONE);
        this.hiWrapper.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                FeedAdapter.HiClickListener hiClickListener = FeedViewHolder.this.hiListener;
                if (hiClickListener == null) {
                    hiClickListener = new DefaultHiListener();
                }
                // Reads the holder's feed field at click time rather than the captured parameter.
                // This is the same object, since the feed field was set earlier in this bind.
                hiClickListener.onClickHi(view, FeedViewHolder.this.feed, position);
            }
        });
        // The comment icon is the default. When feedInfo is non-null and enabled, showComment
        // becomes false and the say-hi icon is used. A null or disabled feedInfo keeps the comment
        // icon.
        boolean showComment = true;
        if (!(this.feed.feedInfo == null || !this.feed.feedInfo.enabled)) {
            showComment = false;
        }
        this.iconHiView.setImageResource(!showComment ? R.drawable.alaska_icon_say_hi : R.drawable.alaska_icon_comment);
        // With no video URL, the error cover is shown at once, since getVideoUrl would return the
        // empty subtitle.
        if (TextUtils.isEmpty(alaskaFeed.subtitle)) {
            playError();
        }
        this.mLevelLabelView.bindUser(alaskaFeed.user);
    }

    @Override
    public PlayerViewContainer getVideoContainer() {
        return this.videoContainer;
    }

    @Override
    public String getVideoUrl() {
        // The video URL is the feed's subtitle field.
        return this.feed.subtitle;
    }

    @Override
    public void playError() {
        this.loadingView.setVisibility(View.GONE);
        this.videoErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startLoading() {
        ProgressBar progressBar = this.loadingView;
        // 8 is View.GONE and 0 is View.VISIBLE. The spinner stays hidden when there is no URL to
        // load.
        int i = TextUtils.isEmpty(this.feed.subtitle) ? 8 : 0;
        progressBar.setVisibility(i);
    }

    @Override
    public void startPlaying() {
        // Fades the cover out over 500 ms instead of hiding it. The alpha check in attachItem
        // relies on this alpha value.
        this.videoErrorView.animate().alpha(0.0f).setDuration(500).start();
        this.loadingView.setVisibility(View.GONE);
    }
}
