/*
 * Binds one blocked user to a list row and wires the row's unblock button. The constructor
 * resolves the views once. attachItem then fills them for each entry and records the entry and its
 * position, which UnblockClickListener reads when the button is pressed.
 */
package app.chatroom.blocked;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.parser.AppUtils;
import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.social.UserEntry;
import app.ui.holder.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class BlockedUserViewHolder extends ItemViewHolder {
    public final ImageView avatarView;
    public final TextView deadlineView;
    public final TextView displayIdView;
    public final ImageView genderView;
    public final TextView nameView;
    /**
     * Set in attachItem and read by UnblockClickListener at click time, so a recycled holder
     * always reports its current row.
     */
    public int position;
    public UserEntry user;

    public BlockedUserViewHolder(View view) {
        super(view);
        this.avatarView = (ImageView) findView(ViewIds.user_avatar_iv);
        this.nameView = (TextView) findView(ViewIds.user_name_tv);
        this.genderView = (ImageView) findView(ViewIds.gender_iv);
        this.displayIdView = (TextView) findView(ViewIds.user_display_id_tv);
        this.deadlineView = (TextView) findView(ViewIds.deadline_tv);
        // One listener per holder, created here and not in attachItem; it holds the holder itself,
        // not a copy of the user.
        findView(ViewIds.unblock_tv).setOnClickListener(new UnblockClickListener(this));
    }

    @Override
    public void attachItem(Object item, int position) {
        UserEntry userEntry = (UserEntry) item;
        super.attachItem(userEntry, position);
        this.user = userEntry;
        this.position = position;
        ((RequestBuilder) ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(this.user.user.avatar).error(DrawableIds.male)).placeholder(DrawableIds.male)).into(this.avatarView);
        this.nameView.setText(this.user.user.name);
        // Only the exact string "boy" picks the male icon. Every other value, including different
        // casing, shows the female icon.
        this.genderView.setImageResource(this.user.user.gender.equals("boy") ? DrawableIds.icon_gender_ml_small : DrawableIds.icon_gender_fe_small);
        // remarkName is shown with an "ID-" prefix; a remarkName of "1024" renders as "ID-1024".
        this.displayIdView.setText(String.format("ID-%s", new Object[]{this.user.user.remarkName}));
        // The deadline text comes straight from the entry's text field, not from the nested user.
        this.deadlineView.setText(userEntry.text);
    }
}
