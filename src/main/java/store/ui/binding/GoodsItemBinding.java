package store.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.video.mini.R;

/**
 * Holds the views of one goods item; every field is final and non-null, set once in the
 * constructor.
 */
public final class GoodsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final SVGAImageView svgaBorder;

    @NonNull
    public final SVGAImageView svgaEffect;

    @NonNull
    public final SVGAImageView svgaTag;

    @NonNull
    public final TextView titleText;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final SVGAImageView bannerView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView ivVipBadge;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView ivVipCar;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView ivVipTail;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View llContent;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View placeholderViewEnd;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView storeIvUserAvatar;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final SVGAImageView storeIvUserFrame;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View storeSvgStar;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView storeTvUserName;

    /**
     * Parameter order differs from field order, so callers must follow this signature.
     * productLayout is accepted but not kept; getRoot returns rootView.
     */
    public GoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView svgaBorder,
                             @NonNull ImageView imageCover, @NonNull ImageView imageBadge,
                             @NonNull ImageView imageArrow, @NonNull RelativeLayout layoutContainer,
                             @NonNull View dividerTop, @NonNull View dividerBottom,
                             @NonNull CircleImageView avatarImage, @NonNull SVGAImageView svgaEffect,
                             @NonNull SVGAImageView svgaTag, @NonNull TextView titleText,
                             @NonNull ConstraintLayout productLayout) {
        this.rootView = rootView;
        this.svgaBorder = svgaBorder;
        this.imageCover = imageCover;
        this.imageBadge = imageBadge;
        this.imageArrow = imageArrow;
        this.layoutContainer = layoutContainer;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.avatarImage = avatarImage;
        this.svgaEffect = svgaEffect;
        this.svgaTag = svgaTag;
        this.titleText = titleText;
        this.bannerView = rootView.findViewById(R.id.banner_view);
        this.ivVipBadge = rootView.findViewById(R.id.iv_vip_badge);
        this.ivVipCar = rootView.findViewById(R.id.iv_vip_car);
        this.ivVipTail = rootView.findViewById(R.id.iv_vip_tail);
        this.llContent = rootView.findViewById(R.id.ll_content);
        this.placeholderViewEnd = rootView.findViewById(R.id.placeholder_view_end);
        this.storeIvUserAvatar = rootView.findViewById(R.id.store_iv_user_avatar);
        this.storeIvUserFrame = rootView.findViewById(R.id.store_iv_user_frame);
        this.storeSvgStar = rootView.findViewById(R.id.store_svg_star);
        this.storeTvUserName = rootView.findViewById(R.id.store_tv_user_name);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
