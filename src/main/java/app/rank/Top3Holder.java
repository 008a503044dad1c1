/*
 * Binds the views of the top-three ranking layout and loads avatars and frames into them with
 * Glide. The constructor finds the layout container under a root view, looks up each of its nine
 * child views in a fixed order, and builds a LayoutRankingTop3Binding only once all nine are
 * found. loadTopUser takes one avatar view and one frame view, such as a pair from that binding,
 * and fills each of them independently.
 */
package app.rank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.brivotec.ui.widgets.CircleImageView;

import app.chat.ViewIds;
import d.app.chat.databinding.LayoutRankingTop3Binding;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class Top3Holder {
    public final LayoutRankingTop3Binding binding;

    /** Binds the top-three views found under rootView (ll_top_fans_layout). */
    public static Top3Holder create(View rootView) {
        return new Top3Holder(rootView, null);
    }

    public Top3Holder(View rootView, DefaultConstructorMarker marker) {
        // Every lookup below searches inside this container, not in rootView directly.
        View contentView = rootView.findViewById(ViewIds.ll_top_fans_layout);
        // Binds the top-three layout; the first view that is missing is reported by its resource name.
        int id = ViewIds.fl_top1;
        FrameLayout top1Layout = (FrameLayout) contentView.findViewById(id);
        // Each check gates the next lookup. If fl_top2 is absent, id still holds fl_top2's value
        // and control drops straight to the throw below.
        if (top1Layout != null) {
            id = ViewIds.fl_top2;
            FrameLayout top2Layout = (FrameLayout) contentView.findViewById(id);
            if (top2Layout != null) {
                id = ViewIds.fl_top3;
                FrameLayout top3Layout = (FrameLayout) contentView.findViewById(id);
                if (top3Layout != null) {
                    id = ViewIds.iv_top1_user_avatar;
                    CircleImageView top1Avatar = (CircleImageView) contentView.findViewById(id);
                    if (top1Avatar != null) {
                        id = ViewIds.iv_top1_user_frame;
                        ImageView top1Frame = (ImageView) contentView.findViewById(id);
                        if (top1Frame != null) {
                            id = ViewIds.iv_top2_user_avatar;
                            CircleImageView top2Avatar = (CircleImageView) contentView.findViewById(id);
                            if (top2Avatar != null) {
                                id = ViewIds.iv_top2_user_frame;
                                ImageView top2Frame = (ImageView) contentView.findViewById(id);
                                if (top2Frame != null) {
                                    id = ViewIds.iv_top3_user_avatar;
                                    CircleImageView top3Avatar = (CircleImageView) contentView.findViewById(id);
                                    if (top3Avatar != null) {
                                        id = ViewIds.iv_top3_user_frame;
                                        ImageView top3Frame = (ImageView) contentView.findViewById(id);
                                        if (top3Frame != null) {
                                            // The container itself is cast to LinearLayout and
                                            // passed twice, once as the binding's root and once as
                                            // its own view field. A container of any other type
                                            // fails here with a ClassCastException.
                                            LinearLayout root = (LinearLayout) contentView;
                                            this.binding = new LayoutRankingTop3Binding(root, top1Layout, top2Layout,
                                                    top3Layout, top1Avatar, top1Frame, top2Avatar, top2Frame,
                                                    top3Avatar, top3Frame, root);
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
        // This is reached only when some lookup returned null; getResourceName turns id into its
        // package:type/name form for the message.
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Loads the icon URL into the avatar view and the drawable resource into the frame view. The
     * two Glide requests are separate, and each is bound through Glide.with to its own view.
     */
    public final void loadTopUser(
            String userIcon,
            CircleImageView userIconView,
            ImageView userFrameView,
            @DrawableRes int userFrame) {
        Glide.with(userIconView).load(userIcon).into(userIconView);
        Glide.with(userFrameView).load(userFrame).into(userFrameView);
    }
}
