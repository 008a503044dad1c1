/*
 * Drives a follow button made of a container plus a star icon and a text view found inside it.
 * update renders the button from the user's follow state and a ThemeResources set, and makes it
 * invisible for the signed-in user. When clicks are enabled, a click goes to
 * FavActionPresenter.toggleFav, whose onFavSuccess and onFavRemoved callbacks call update again.
 * The static update applies a FavRemindEvent to a matching row of a user list.
 */
package com.brivotec.video.chat.ui.favorite;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.util2.SingleClickListener;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.user.UserExtensionsKt;
import app.user.UserSession;
import lib.core.videochat.chat.ColorIds;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import app.call.favorite.FavRemindEvent;
import app.videochat.resources.ThemeResources;
import app.common.ui.AlertDialogProvider;
import app.ui.visitor.favorite.FavFollowClickCallback;
import app.ui.visitor.favorite.FollowDialogClickListener;
import app.ui.visitor.favorite.RecentVisitorViewHolder;

public class FavLayoutController implements FavActionPresenter.FavActionMvpView {
    public User user;
    public final ViewGroup container;
    public final ImageView starIcon;
    public final TextView favText;
    public final String source;
    /**
     * Attached to this controller only in setupClick; onDestroy detaches it.
     */
    public FavActionPresenter presenter = new FavActionPresenter();
    public ThemeResources followRes;
    /**
     * Must be a FavFollowClickCallback when set, since the click handler casts it to that type.
     */
    public FollowClickListener followClickListener;
    public String roomId;

    /**
     * Builds the default theme once and keeps it. Its errorRes of -1 means no star icon while
     * following, and its placeholder icon shows the star while not following.
     */
    @NonNull
    public ThemeResources getFollowRes() {
        if (followRes == null) {
            followRes = new ThemeResources();
            followRes.iconRes = DrawableRes2.fav_normal_bg;
            followRes.iconSelectedRes = DrawableRes2.following_action_btn_bg;
            followRes.colorRes = ColorIds.ui_color_ffffff;
            followRes.colorSelectedRes = ColorIds.follow_text_color;
            followRes.titleRes = StringIds.follow_text;
            followRes.subtitleRes = StringIds.following_tab_text;
            followRes.placeholderRes = DrawableRes2.add_source;
            followRes.errorRes = -1;
        }
        return followRes;
    }

    /**
     * Re-renders at once. Setting null makes the next getFollowRes rebuild the defaults.
     */
    public void setFollowRes(ThemeResources res) {
        followRes = res;
        update();
    }

    public void setUser(User user) {
        this.user = user;
        update();
    }

    public void update(User user) {
        this.user = user;
        update();
    }

    /**
     * update never sets the text visible again, so after this call the text stays hidden until
     * another caller shows it.
     */
    public void goneFavText() {
        if (favText != null) {
            favText.setText("");
            favText.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Dereferences container, starIcon and favText without checks, so all three must exist in the
     * layout.
     */
    public void update() {
        User user = this.user;
        ViewGroup container = this.container;
        ImageView starIcon = this.starIcon;
        TextView favText = this.favText;

        ThemeResources res = getFollowRes();
        // For the signed-in user the container becomes INVISIBLE and keeps its space, while the
        // icon and text keep their previous state.
        if (UserSession.INSTANCE.getCurrentUser().equals(user)) {
            container.setVisibility(View.INVISIBLE);
        } else {
            Drawable iconDrawable;
            boolean needShowFavIcon;
            if (AppUtils.isFollowing(user)) {
                container.setBackgroundResource(res.iconSelectedRes);
                favText.setTextColor(app.util3.AppUtils.getAppColor(res.colorSelectedRes));
                favText.setText(app.util3.AppUtils.getAppString(res.subtitleRes));
                int errorRes = res.errorRes;
                // A resource id of 0 or below means no drawable, and the star is then set GONE.
                if (errorRes <= 0) {
                    iconDrawable = null;
                } else {
                    iconDrawable = app.util3.AppUtils.getAppDrawable(errorRes);
                }
                needShowFavIcon = iconDrawable != null;
            } else {
                container.setBackgroundResource(res.iconRes);
                favText.setTextColor(app.util3.AppUtils.getAppColor(res.colorRes));
                favText.setText(app.util3.AppUtils.getAppString(res.titleRes));
                int placeholderRes = res.placeholderRes;
                if (placeholderRes <= 0) {
                    iconDrawable = null;
                } else {
                    iconDrawable = app.util3.AppUtils.getAppDrawable(placeholderRes);
                }
                needShowFavIcon = iconDrawable != null;
            }
            starIcon.setVisibility(needShowFavIcon ? View.VISIBLE : View.GONE);
            starIcon.setImageDrawable(iconDrawable);
            // Clears any tint left on the reused image view.
            starIcon.setColorFilter(null);
        }

        // Runs for the signed-in user too; blank or whitespace-only text hides the text view.
        if (TextUtils.isEmpty(favText.getText().toString().trim())) {
            favText.setVisibility(View.GONE);
        }
    }

    public FavLayoutController(ViewGroup container, User user, boolean hasClick, String source) {
        this(container, user, hasClick, -1, source);
    }

    /**
     * Fields are set before setupClick and update because both read them. Because those calls run
     * from this constructor, a subclass's overriding setupClick and update run before the
     * subclass's own fields are assigned. The container is forced visible first, and update may
     * then change that.
     */
    public FavLayoutController(ViewGroup container, User user, boolean enable, int underlineColor, String source) {
        this.user = user;
        this.container = container;
        this.starIcon = container.findViewById(ViewIds.fav_star_iv);
        this.favText = container.findViewById(ViewIds.fav_tv);
        this.source = source;
        if (enable) {
            setupClick();
        }

        container.setVisibility(View.VISIBLE);
        update();
    }

    /**
     * Clicks go through SingleClickListener, and this controller is attached as the presenter's
     * view.
     */
    public void setupClick() {
        presenter.onAttach(container.getContext(), this);
        container.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (followClickListener != null) {
                    // The follow-click callback asks for confirmation before acting on a verified user
                    FavFollowClickCallback ff = (FavFollowClickCallback) followClickListener;
                    // The user checked for verification and the dialog's context both come from
                    // the callback, not from this controller; the dialog's listener gets this
                    // controller.
                    User item = ff.user;
                    ItemViewHolder presenter = ff.presenter;
                    int defaultIndex = RecentVisitorViewHolder.DEFAULT_INDEX;
                    if (UserExtensionsKt.isVerifiedUser(item)) {
                        new AlertDialogProvider(LayoutInflater.from(presenter.getContext()))
                                .showConfirm(
                                        presenter.getContext(),
                                        app.util3.AppUtils.getAppStringOrThrow(R.string.un_follow_dialog_msg),
                                        new FollowDialogClickListener(FavLayoutController.this)
                                );
                    } else {
                        doFollow();
                    }
                } else {
                    doFollow();
                }
            }
        });
    }

    /**
     * roomId is logged as set by setRoomId and is null until then.
     */
    public void doFollow() {
        presenter.toggleFav(user, source);
        CallEvents.logClickFavInScene(roomId, user.id, source);
    }

    public void onDestroy() {
        presenter.onDetach();
    }

    public void performClick() {
        if (container != null) {
            container.performClick();
        }
    }

    @Override
    public void onFavSuccess() {
        update();
    }

    @Override
    public void onFavRemoved() {
        update();
    }

    /**
     * When event.extra is 0 or more, only that position is checked, and it must hold a user equal
     * to event.user. Otherwise the visible rows are scanned, the last match wins and its index is
     * written back into event.extra. For example, extra -1, visible rows 3 to 7 and a match at 5
     * give extra 5, and row 5 is refreshed.
     */
    public static void update(EndlessRecyclerView recyclerView, ItemAdapter<User, ?> adapter, FavRemindEvent event) {
        User user;
        if (event.extra >= 0) {
            User item = adapter.getItem(event.extra);
            user = item.equals(event.user) ? item : null;
        } else {
            int firstVisible = recyclerView.getFirstItemPosition();
            int endVisible = recyclerView.getLastItemPosition();
            user = null;
            for (int i = firstVisible; i <= endVisible; i++) {
                User item = adapter.getItem(i);
                if (item != null && item.equals(event.user)) {
                    event.extra = i;
                    user = item;
                }
            }
        }

        if (user == null) {
            return;
        }

        // The list item takes the follow state carried by the event's user, since the two are
        // equal but can be different objects.
        user.extras.putBoolean("following", AppUtils.isFollowing(event.user));
        adapter.notifyItemChanged(event.extra);

    }

    public FavLayoutController setFollowClick(FollowClickListener followClick) {
        this.followClickListener = followClick;
        return this;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Declares no methods; the click handler treats any instance as a FavFollowClickCallback.
     */
    public interface FollowClickListener {
    }
}
