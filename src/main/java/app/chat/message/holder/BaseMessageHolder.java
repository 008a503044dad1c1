/*
 * Common row binding for chat messages. The constructor finds whichever avatar, text, time, status
 * and tip views the layout has, and attachItem fills those that exist, then passes the message to
 * an ItemCallback from HelperFactory. Subclasses call super first, bind their own content after
 * it, and may reassign maskView. The message and position saved on each bind are what
 * MessageLongClickListener reads at press time.
 */
package app.chat.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;

import app.util2.DeviceInfo;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.user.list.ItemCallback;
import app.chat.holder.HelperFactory;
import app.chat.message3.Message;
import app.resource.string.DrawableIds;
import app.resource.string.ViewIds;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class BaseMessageHolder<T extends Message> extends ItemViewHolder<T> {
    /**
     * Two thirds of the screen width using integer division, computed once when the class loads: a
     * 1080 px screen gives 360 * 2 = 720, and 1081 gives the same 720.
     */
    public static int maxContentWidth = (DeviceInfo.getScreenWidth() / 3) * 2;
    public CircleImageView avatar;
    public ItemCallback bindingHelper;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.US);
    public TextView contentView;
    public final TextView notFriendTip;
    public T message;
    public View maskView;
    public int position;
    public final ImageView statusView;
    public boolean timeEnabled = true;
    public TextView timeView;

    @Override // app.ui.holder.ItemViewHolder
    public void attachItem(T message, int position) {
        this.message = message;
        this.position = position;
        super.attachItem(message, position);
        CircleImageView circleImageView = this.avatar;
        if (circleImageView != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(message.avatarUrl).placeholder(DrawableIds.icon_male)).error(DrawableIds.icon_male)).into(circleImageView);
            this.avatar.setOnClickListener(new AvatarClickListener(this, message));
        }
        TextView textView = this.timeView;
        if (textView != null) {
            // The time label appears only when the message is marked read and timeEnabled is true;
            // otherwise it is removed from layout with GONE.
            if (message.read && this.timeEnabled) {
                textView.setText(this.dateFormat.format(Long.valueOf(message.timestamp)));
                this.timeView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        TextView tipView = this.notFriendTip;
        if (tipView != null) {
            boolean failed = true;
            if (message.status != 260) {
                failed = false;
            }
            tipView.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
        ImageView imageView = this.statusView;
        if (imageView != null) {
            int status = message.status;
            // Status 260 shows the not-friend tip and the wrong icon, and 259 shows only the
            // refresh icon. Any other status hides both, so a recycled row keeps no old state.
            if (status == 260) {
                imageView.setVisibility(View.VISIBLE);
                this.statusView.setBackground(getContext().getResources().getDrawable(DrawableIds.icon_chat_wrong));
            } else if (status == 259) {
                imageView.setBackground(getContext().getResources().getDrawable(DrawableIds.ic_chat_refresh));
                this.statusView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // Called on every bind with no null check, so the constructor must have set bindingHelper.
        this.bindingHelper.onItemBind(message, position);
    }

    /**
     * Defaults to false; TextMessageHolder overrides it to return true.
     */
    public boolean isBubbleStyle() {
        return false;
    }

    /**
     * Attach and detach are forwarded to the helper's onEmpty and onRefresh, and are skipped when
     * no helper exists.
     */
    @Override // app.ui.holder.ItemViewHolder
    public void onAttachToParent() {
        ItemCallback itemCallback = this.bindingHelper;
        if (itemCallback != null) {
            itemCallback.onEmpty();
        }
    }

    @Override // app.ui.holder.ItemViewHolder
    public void onDetachFromParent() {
        ItemCallback itemCallback = this.bindingHelper;
        if (itemCallback != null) {
            itemCallback.onRefresh();
        }
    }

    /**
     * Ignores a null view, so subclasses can pass views their layout may lack.
     */
    public void setLongClickListener(View view) {
        if (view != null) {
            view.setOnLongClickListener(new MessageLongClickListener(this));
        }
    }

    public BaseMessageHolder(View view) {
        super(view);
        this.avatar = (CircleImageView) view.findViewById(ViewIds.civ_user_avatar);
        this.contentView = (TextView) view.findViewById(ViewIds.tv_chat_content);
        this.timeView = (TextView) view.findViewById(ViewIds.tv_time);
        TextView textView = this.contentView;
        if (textView != null) {
            textView.setMaxWidth(maxContentWidth);
            // The text view is the default maskView; subclasses reassign it to their own container
            // after this constructor.
            this.maskView = this.contentView;
        }
        this.statusView = (ImageView) view.findViewById(ViewIds.iv_message_status);
        this.notFriendTip = (TextView) view.findViewById(ViewIds.tv_not_friend_tip);
        setLongClickListener(view);
        ItemCallback helper = HelperFactory.create(this);
        this.bindingHelper = helper;
        helper.onViewAttached(view);
    }
}
