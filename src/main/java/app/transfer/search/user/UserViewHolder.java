/*
 * Row holder for one User in the transfer search list. The constructor looks up the avatar, name
 * and id views once; attachItem then fills them from the User on each bind, including when a
 * recycled row is rebound.
 */
package app.transfer.search.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.res.IdRes2;
import app.ui.holder.ItemViewHolder;

import com.bumptech.glide.Glide;
public class UserViewHolder extends ItemViewHolder {

    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView idView;

    public UserViewHolder(View itemView) {
        super(itemView);
        this.avatarView = (ImageView) findView(IdRes2.civ_user_avatar);
        this.nameView = (TextView) findView(IdRes2.tv_user_name);
        this.idView = (TextView) findView(IdRes2.tv_user_id);
    }

    @Override
    public void attachItem(Object item, int position) {
        User user = (User) item;
        super.attachItem(user, position);
        // Glide is given the application context, so the image load is tied to the app rather than
        // to this screen.
        Glide.with(AppUtils.getAppContext()).load(user.avatar).into(avatarView);
        nameView.setText(user.name);
        // The label shows remarkName, not id, after the "ID: " prefix; a null remarkName prints as
        // "ID: null".
        idView.setText("ID: " + user.remarkName);
    }
}
