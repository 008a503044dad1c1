/*
 * Holds one gift popup user row and fills its avatar and name from a User item.
 */
package app.gift.ui;

import android.view.View;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;

import app.ui.holder.ItemViewHolder;

import com.bumptech.glide.Glide;
public class GiftUserViewHolder extends ItemViewHolder {

    public CircleImageView avatarView;
    public TextView nameText;

    /**
     * Both views are looked up once here and then reused on every later bind of this holder.
     */
    public GiftUserViewHolder(View itemView) {
        super(itemView);
        this.avatarView = (CircleImageView) findView(GiftIdResources.sweet_pop_avatar);
        this.nameText = (TextView) findView(GiftIdResources.sweet_pop_text);
    }

    @Override
    public void attachItem(Object item, int position) {
        // The item must be a User, or this cast throws ClassCastException.
        User user = (User) item;
        super.attachItem(user, position);
        // Glide loads the avatar into the recycled view, so a rebind to another user replaces the
        // earlier image request.
        Glide.with(getContext()).load(user.avatar).into(this.avatarView);
        this.nameText.setText(user.name);
    }
}
