/*
 * Preview dialog for a chat bubble item. After the base dialog binds its views, it loads a rounded
 * chat room background and fills two sample bubbles. Each bubble shows the current session user's
 * avatar, name and gender icon next to fixed sample text. The item's bubble image is loaded as a
 * nine-patch background through PreviewStyles. When the item has both an animation URL and a
 * position value, an SVGA animation is also played at that position, with progress reported to the
 * inherited loading bar.
 */
package app.store.preview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.store.domain.Goods;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.parser.ContextUtils;
import app.resource.StoreDrawables;
import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.user.UserSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
public class BubblePreviewDialog extends PreviewDialog {

    public BubblePreviewDialog(@NonNull Context context, Goods goods) {
        super(context, goods);
    }

    /**
     * Left empty so the layout's own sizes are kept, unlike the card and cars previews.
     */
    @Override
    public void applySize(int width, int height) {
    }

    @Override
    public int getLayout() {
        return StoreLayouts.store_dialog_bubble_preivew;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        ImageView backgroundView = (ImageView) this.findViewById(StoreIds.iv_background);
        // The background is center-cropped first, then its corners are rounded with a 12dp radius.
        Glide.with(this.getContext())
                .load(StoreDrawables.chatroom_bg)
                .transform(new CenterCrop(), new RoundedCorners(ContextUtils.dpToPx(12.0F)))
                .into(backgroundView);

        // Both sample bubbles share one layout, so bindBubble looks up its child views inside the
        // given container.
        View bubble1View = this.findViewById(StoreIds.bubble_text1);
        bindBubble(bubble1View, "Hi~");

        View bubble2View = this.findViewById(StoreIds.bubble_text2);
        bindBubble(bubble2View, "Welcome to my chatroom");
    }

    /**
     * Needs a logged-in user, since the session user's fields are read without a null check.
     */
    public final void bindBubble(View view, String content) {
        View bubbleView = view.findViewById(StoreIds.rl_content_layout);
        TextView bubbleUserNameView = view.findViewById(StoreIds.tv_user_name);
        ImageView bubbleGenderView = view.findViewById(StoreIds.iv_user_gender);
        TextView contentView = view.findViewById(StoreIds.tv_content);
        CircleImageView userAvatarView = view.findViewById(StoreIds.store_iv_user_avatar);

        contentView.setText(content);
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        Glide.with(getContext()).load(currentUser.avatar).into(userAvatarView);
        bubbleUserNameView.setText(currentUser.name);
        // Only the exact, case-sensitive value "boy" shows the male icon; any other value,
        // including null, shows the female one.
        bubbleGenderView.setImageResource("boy".equals(currentUser.gender)? StoreDrawables.store_ic_male :
                StoreDrawables.store_ic_female);
        // The item's category field holds the bubble image URL; an empty value leaves the default
        // background and padding.
        PreviewStyles.loadBubbleBackground(bubbleView, goods.category);

        SVGAImageView svgaView = view.findViewById(StoreIds.store_iv_preview);
        // The animation needs both a URL and a position, so the view is hidden if either is null
        // or empty.
        if (TextUtils.isEmpty(goods.svgaUrl) || TextUtils.isEmpty(goods.coverUrl)) {
            svgaView.setVisibility(View.GONE);
        } else {
            svgaView.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) svgaView.getLayoutParams();
            // coverUrl holds a position value that ContextUtils maps to a FrameLayout gravity for
            // the animation view.
            lp.gravity = ContextUtils.getGravityFromPosition(goods.coverUrl);
            svgaView.setLayoutParams(lp);

            // ProgressBinder wraps the inherited loading bar so the load can report progress to
            // it.
            goods.playSvga(svgaView, new ProgressBinder(loadingBar));
        }
    }
}
