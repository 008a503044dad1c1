/*
 * Binds a user avatar frame: an avatar, two SVGA players, a name text and their containers under a
 * FrameLayout root. bind looks each required child up by ID in a fixed order, stops at the first
 * one that is absent and throws with its resource name; when all are found it passes them to the
 * constructor, which keeps a subset as public fields. Two further fields are second names for
 * views already held.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.chat.ViewIds;

import com.brivotec.ui.widgets.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class UserAvatarFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * bind finds this player under the iv_game_icon ID.
     */
    @NonNull
    public final SVGAImageView boxSvgaView;

    @NonNull
    public final CircleImageView avatarView;

    /**
     * bind takes this player from svg_image_view; the one under sv_user_frame is a separate view
     * passed in as userFrameView.
     */
    @NonNull
    public final SVGAImageView userCardSvgaView;

    @NonNull
    public final TextView nameView;

    /** The game icon player (boxSvgaView), under the name the rules dialog uses. */
    public final SVGAImageView gameIconView;

    /** The card player (userCardSvgaView), under the name the rules dialog uses. */
    public final SVGAImageView svgaFrameView;

    /**
     * Parameter order matches the order in which bind resolves the views, apart from rootView,
     * which comes first.
     */
    public UserAvatarFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull RelativeLayout backgroundView,
            @NonNull FrameLayout avatarLayout,
            @NonNull SVGAImageView boxSvgaView,
            @NonNull CircleImageView avatarView,
            @NonNull ImageView badgeView,
            @NonNull FrameLayout nameBadgeView,
            @NonNull SVGAImageView userFrameView,
            @NonNull SVGAImageView userCardSvgaView,
            @NonNull TextView tvAgeView,
            @NonNull TextView nameView
    ) {
        this.rootView = rootView;
        this.boxSvgaView = boxSvgaView;
        this.avatarView = avatarView;
        this.userCardSvgaView = userCardSvgaView;
        this.nameView = nameView;
        this.gameIconView = boxSvgaView;
        this.svgaFrameView = userCardSvgaView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    // Looks up every required child view; throws naming the first one that is missing.
    @NonNull
    public static UserAvatarFrameBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup so that, when one returns null, it still holds
        // that view's ID; if iv_user_avatar is absent, for example, the message names it and the
        // five later lookups never run.
        int id = ViewIds.content_view;
        RelativeLayout backgroundView = rootView.findViewById(id);
        if (backgroundView != null) {
            id = ViewIds.fl_avatar_layout;
            FrameLayout avatarLayout = rootView.findViewById(id);
            if (avatarLayout != null) {
                id = ViewIds.iv_game_icon;
                SVGAImageView boxSvgaView = rootView.findViewById(id);
                if (boxSvgaView != null) {
                    id = ViewIds.iv_user_avatar;
                    CircleImageView avatarView = rootView.findViewById(id);
                    if (avatarView != null) {
                        id = ViewIds.iv_user_badge;
                        ImageView badgeView = rootView.findViewById(id);
                        if (badgeView != null) {
                            // This is the root itself cast to FrameLayout, not a child lookup, so
                            // id keeps iv_user_badge; a root that is not a FrameLayout fails here
                            // with ClassCastException rather than the missing-view error.
                            FrameLayout nameBadgeView = (FrameLayout) rootView;
                            id = ViewIds.sv_user_frame;
                            SVGAImageView userFrameView = rootView.findViewById(id);
                            if (userFrameView != null) {
                                id = ViewIds.svg_image_view;
                                SVGAImageView userCardSvgaView = rootView.findViewById(id);
                                if (userCardSvgaView != null) {
                                    id = ViewIds.tv_bc_content;
                                    TextView tvAgeView = rootView.findViewById(id);
                                    if (tvAgeView != null) {
                                        id = ViewIds.tv_user_name;
                                        TextView nameView = rootView.findViewById(id);
                                        if (nameView != null) {
                                            // The same root instance is passed as both rootView
                                            // and nameBadgeView.
                                            return new UserAvatarFrameBinding(
                                                    (FrameLayout) rootView,
                                                    backgroundView,
                                                    avatarLayout,
                                                    boxSvgaView,
                                                    avatarView,
                                                    badgeView,
                                                    nameBadgeView,
                                                    userFrameView,
                                                    userCardSvgaView,
                                                    tvAgeView,
                                                    nameView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after some lookup returned null; getResourceName resolves the ID held in id
        // to a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets a NullPointerException carrying that name, not a null binding.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
