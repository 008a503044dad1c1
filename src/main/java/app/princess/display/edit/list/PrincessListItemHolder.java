/*
 * Binds one Viewer to a row of the princess selection list: level, name, avatar, the radio state
 * from the viewer's selected flag, and the user card fields handled by ChatUserCardHolder. The
 * card holder binds its views once in the constructor and rebinds its user on each attachItem. Row
 * and radio clicks reach the same listener, the radio one through ItemClickDelegate.
 */
package app.princess.display.edit.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.appsflyer.R;
import com.brivotec.user.domain.User;

import app.chatroom.entry.ChatUserCardHolder;
import app.ui.holder.ItemViewHolder;
import app.call.signal.UserViewBinder;
import app.user.model.Viewer;
import app.parser.AppUtils;
import app.ui.widget.ViewAttachCallback;
import java.text.SimpleDateFormat;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class PrincessListItemHolder extends ItemViewHolder implements ViewAttachCallback {
    public final ImageView avatarView = ((ImageView) findView(com.video.mini.R.id.iv_avatar));
    public final RadioButton checkBox = ((RadioButton) findView(R.id.radio));
    public final TextView levelText = ((TextView) findView(com.video.mini.R.id.princess_level));
    public final TextView nameText = ((TextView) findView(com.video.mini.R.id.user_name));
    public ChatUserCardHolder userBinder = new ChatUserCardHolder();

    @Override
    public void onAttached() {
        // Only checks that userBinder is non-null, throwing NullPointerException otherwise;
        // nothing is bound here.
        Objects.requireNonNull(this.userBinder);
    }

    @Override
    public void attachItem(Object obj, int position) {
        Viewer viewer = (Viewer) obj;
        super.attachItem(viewer, position);
        User user = viewer.user;
        SimpleDateFormat dateFormat = UserViewBinder.DATE_FORMAT;
        UserViewBinder.bindPrincessLevel(AppUtils.getIntTag(user, "lover_level"), this.levelText);
        this.nameText.setText(viewer.user.name);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.avatarView).load(user.avatar).error(com.video.mini.R.drawable.alaska_icon_avatar_default)).placeholder(com.video.mini.R.drawable.alaska_icon_avatar_default)).into(this.avatarView);
        // The radio mirrors viewer.selected, which ItemSelectTask sets on one item before
        // redrawing, so at most one row shows checked after a selection.
        this.checkBox.setChecked(viewer.selected);
        this.userBinder.bindUser(viewer.user);
    }

    public PrincessListItemHolder(View itemView) {
        super(itemView);
        // bindViews runs once here, before any attachItem call uses bindUser.
        this.userBinder.bindViews(itemView);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // A View keeps only its last click listener, so the ItemClickDelegate set below replaces
        // this one on the radio button.
        this.checkBox.setOnClickListener(onClickListener);
        this.itemView.setOnClickListener(onClickListener);
        this.checkBox.setOnClickListener(new ItemClickDelegate(this, onClickListener));
    }
}
