/*
 * Binds a visitor list item rooted in a LinearLayout: time, age, avatar, gender wrapper and icon,
 * level label and name views, plus a nested RoomFooterBinding for a favourite sub-layout. The
 * static bind method searches the given root for each required view in a fixed order, builds the
 * nested binding first and then the outer one, and throws NullPointerException naming the first id
 * it cannot find; the constructor itself does no lookups.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

import app.chat2.ViewIds;
import video.room.binding.RoomFooterBinding;

public final class RecentVisitorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nested binding over the fav_layout sub-layout; bind passes that layout's root as both of its
     * first two arguments.
     */
    @NonNull
    public final RoomFooterBinding favoriteBinding;

    @NonNull
    public final TextView recentVisitTime;

    @NonNull
    public final TextView recentVisitorAge;

    @NonNull
    public final CircleImageView recentVisitorAvatar;

    @NonNull
    public final LinearLayout recentVisitorGenderWrapper;

    @NonNull
    public final LevelLabelView recentVisitorLevel;

    @NonNull
    public final TextView recentVisitorName;

    @NonNull
    public final ImageView recentVisitorUserGender;

    public RecentVisitorBinding(@NonNull LinearLayout rootLayout,
            @NonNull RoomFooterBinding favoriteBinding,
            @NonNull TextView recentVisitTime,
            @NonNull TextView recentVisitorAge,
            @NonNull CircleImageView recentVisitorAvatar,
            @NonNull LinearLayout recentVisitorGenderWrapper,
            @NonNull LevelLabelView recentVisitorLevel,
            @NonNull TextView recentVisitorName,
            @NonNull ImageView recentVisitorUserGender,
            @NonNull LinearLayout linear) {
        this.rootLayout = rootLayout;
        this.favoriteBinding = favoriteBinding;
        this.recentVisitTime = recentVisitTime;
        this.recentVisitorAge = recentVisitorAge;
        this.recentVisitorAvatar = recentVisitorAvatar;
        this.recentVisitorGenderWrapper = recentVisitorGenderWrapper;
        this.recentVisitorLevel = recentVisitorLevel;
        this.recentVisitorName = recentVisitorName;
        this.recentVisitorUserGender = recentVisitorUserGender;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView must be a LinearLayout containing every required id; a view found
     * under an id but of another type makes its cast throw ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static RecentVisitorBinding bind(@NonNull View rootView) {
        // Holds the id being searched for; it is set before each lookup so that, when a lookup
        // fails, it already names the missing view for the message at the end.
        int id;
        // The labelled block lets every failed root-level lookup leave through one exit to the
        // shared throw below instead of repeating the throw at each level.
        missingId: {
            View favLayout = rootView.findViewById(R.id.fav_layout);
            if (favLayout != null) {
                LinearLayout favRoot = (LinearLayout) favLayout;
                // favId follows the same scheme inside the favourite layout: it names fav_star_iv,
                // then fav_tv, so a failure there reports whichever child was last sought, and
                // both are searched under favLayout rather than rootView.
                int favId = ViewIds.fav_star_iv;
                ImageView favStar = (ImageView) favLayout.findViewById(favId);
                if (favStar != null) {
                    favId = ViewIds.fav_tv;
                    TextView favText = (TextView) favLayout.findViewById(favId);
                    if (favText != null) {
                        RoomFooterBinding favoriteBinding = new RoomFooterBinding(favRoot, favRoot, favStar, favText);
                        id = R.id.recent_visit_time;
                        TextView recentVisitTime = (TextView) rootView.findViewById(id);
                        if (recentVisitTime != null) {
                            id = R.id.recent_visitor_age;
                            TextView recentVisitorAge = (TextView) rootView.findViewById(id);
                            if (recentVisitorAge != null) {
                                id = R.id.recent_visitor_avatar;
                                CircleImageView recentVisitorAvatar = (CircleImageView) rootView.findViewById(id);
                                if (recentVisitorAvatar != null) {
                                    id = R.id.recent_visitor_gender_wrapper;
                                    LinearLayout recentVisitorGenderWrapper = (LinearLayout) rootView.findViewById(id);
                                    if (recentVisitorGenderWrapper != null) {
                                        id = R.id.recent_visitor_level;
                                        LevelLabelView recentVisitorLevel = (LevelLabelView) rootView.findViewById(id);
                                        if (recentVisitorLevel != null) {
                                            id = R.id.recent_visitor_name;
                                            TextView recentVisitorName = (TextView) rootView.findViewById(id);
                                            if (recentVisitorName != null) {
                                                id = R.id.recent_visitor_user_gender;
                                                ImageView recentVisitorUserGender = (ImageView) rootView.findViewById(id);
                                                if (recentVisitorUserGender != null) {
                                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                                    // Reached only when all ten lookups succeeded; the
                                                    // root is cast to LinearLayout and passed again as
                                                    // the final argument.
                                                    return new RecentVisitorBinding((LinearLayout) rootView, favoriteBinding,
                                                            recentVisitTime, recentVisitorAge, recentVisitorAvatar, recentVisitorGenderWrapper,
                                                            recentVisitorLevel, recentVisitorName, recentVisitorUserGender, rootLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a root-level view from recent_visit_time onward is missing,
                        // with id already holding that view's id. Example: with
                        // recent_visitor_level absent, id is R.id.recent_visitor_level here and
                        // the message ends with that resource's name.
                        break missingId;
                    }
                }
                // A child of the favourite layout is missing; its name is resolved from that layout.
                String missingFavId = favLayout.getResources().getResourceName(favId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingFavId));
            }
            // Only reached when fav_layout itself is absent, so the message names it; falling out
            // of the block continues to the shared throw.
            id = R.id.fav_layout;
        }
        // getResourceName turns the numeric id back into its resource name for the message; it
        // throws Resources.NotFoundException if those resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
