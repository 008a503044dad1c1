/*
 * Binds a ChatSession to an online reminder row, showing the avatar, the name, a relative
 * last-active time, and a say-hi button that appears only when the session has a message. Tapping
 * the avatar opens the user's profile, and the row shares its click listener with the say-hi
 * button.
 */
package app.message.online.remind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model2.ChatSession;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.util2.TimeAgoFormatter;

import com.video.mini.R;

import com.bumptech.glide.Glide;
public class OnlineRemindViewHolder extends ItemViewHolder {

    public final ImageView avatarView;
    public final TextView timeView;
    public final TextView nameView;
    public final View sayHiView;
    public static final int DEFAULT_FLAG = 0;

    public OnlineRemindViewHolder(View view) {
        super(view);
        this.avatarView = view.findViewById(R.id.civ_user_avatar);
        this.timeView = view.findViewById(R.id.tv_last_msg);
        this.nameView = view.findViewById(R.id.tv_name);
        this.sayHiView = view.findViewById(R.id.say_hi_iv);
    }

    @Override
    public void attachItem(Object o, int p) {
        bindItem((ChatSession) o);
    }

    public void bindItem(ChatSession item) {

        // Glide loads with the app context, and the default avatar is shown both while loading and
        // on failure.
        Glide
                .with(AppUtils.getAppContext())
                .load(item.user.avatar)
                .placeholder(R.drawable.alaska_icon_avatar_default)
                .error(R.drawable.alaska_icon_avatar_default)
                .into(avatarView);

        // A new listener is made on each bind, so it carries the current item rather than one from
        // a recycled row.
        this.avatarView.setOnClickListener(new ProfileClickListener(this, item));
        this.nameView.setText(item.user.name);

        // lastActive is divided by 1000 before formatting; for example, 90000 becomes 90.
        String time = TimeAgoFormatter.getInstance().formatTime(item.lastActive / 1000L);
        this.timeView.setText(time);

        // 会话有消息时显示 Say hi 按钮, 否则隐藏
        this.sayHiView.setVisibility(item.hasMessage() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        // The row and the say-hi button report to one listener, which can tell them apart by view
        // id.
        this.sayHiView.setOnClickListener(l);
    }
}
