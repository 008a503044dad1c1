/*
 * Row for one user: avatar, name, level and a follow button. The constructor wires the
 * FollowButton to the row's button view and attaches its presenter once. attachItem runs on every
 * bind: it rebinds the user and position, refreshes the button, then sets the right margin,
 * avatar, name and level.
 */
package app.follow.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.user.DrawableIds;
import app.user.Ids;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class FollowerViewHolder extends ItemViewHolder<User> {
    /**
     * One FollowButton lives for the life of this holder and is rebound to each user shown in the
     * row.
     */
    public FollowButton button = new FollowButton();

    public int itemMargin = 0;
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView levelView;

    public FollowerViewHolder(View view, String source) {
        super(view);
        // With no view, the button has no view to act on, so refreshState and update do nothing.
        if (view != null) {
            button.source = source;
            button.button = (TextDrawableView) view.findViewById(Ids.follow_btn);
            button.presenter.attach(view.getContext(), null);
        }

        this.avatarView = (CircleImageView) findView(Ids.iv_user_avatar);
        this.nameView = (TextView) findView(Ids.user_name_tv);
        this.levelView = (TextView) findView(Ids.tv_user_level);
    }

    @Override
    public void attachItem(User user, int pos) {
        super.attachItem(user, pos);
        this.button.user = user;
        button.position = pos;
        button.refreshState();
        // Zero means not yet computed. 10 dp is converted to pixels once per holder and then
        // reused.
        if (itemMargin == 0) {
            itemMargin = AppUtils.dpToPx(10.0F);
        }

        // The cast assumes the row lives inside a RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.rightMargin = itemMargin;
        itemView.setLayoutParams(layoutParams);

        if (user != null) {
            // A load starts only when the avatar is non-empty and not the text "null". Otherwise
            // the image view is left as it is.
            if (this.avatarView != null && !TextUtils.isEmpty(user.avatar) && !"null".equalsIgnoreCase(user.avatar)) {
                // The same gender-based icon serves both as the placeholder and as the error
                // image.
                int placeHolder = DrawableIds.icon_male;
                if (user.isGirl()) {
                    placeHolder = DrawableIds.icon_female;
                }
                ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(user.avatar).placeholder(placeHolder)).error(placeHolder)).into(this.avatarView);
            }
            if (this.nameView != null) {
                // Leading and trailing spaces are trimmed before the name is shown.
                this.nameView.setText(user.name.trim());
            }
        }

        AppUtils.setLevelView(this.levelView, user.authority);
    }
}
