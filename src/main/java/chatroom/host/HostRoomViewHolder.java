/*
 * Binds one row of the host room list. The constructor wraps six view lookups in Lazy values, each
 * resolved on itemView when first read. attachItem fills the cover, name, type text, type
 * background and order count from a ProfileSummary. zipCode is loaded as the cover image, address
 * and country become the name and type texts, city picks the label background and order
 * visibility, and level fills the order text.
 */
package chatroom.host;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.chatroom.entry.DrawableIds;
import app.chatroom.entry.StringResources;
import app.ui.ids.ViewIds;
import app.assignment.ChatRoomTypeLabels;
import app.model2.ProfileSummary;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class HostRoomViewHolder extends ItemViewHolder {
    /**
     * Each Lazy finds its view on the first getValue and reuses it on later binds.
     */
    public final Lazy avatarLazy;
    public final Lazy roomNameLazy;
    public final Lazy roomTypeLazy;
    public final Lazy typeBgLazy;
    public final Lazy orderCountLazy;
    public final Lazy orderButtonLazy;

    /**
     * Shared lookup for the finder classes; it returns null when itemView has no view with that
     * id.
     */
    public static final View findViewById(HostRoomViewHolder holder, int id) {
        return holder.itemView.findViewById(id);
    }

    @Override
    public void attachItem(Object data, int i) {
        // data must be a ProfileSummary or null, and a null item leaves every view unchanged.
        ProfileSummary item = (ProfileSummary) data;
        if (item != null) {
            ((RequestBuilder)((RequestBuilder)Glide.with(this.getContext()).load(item.zipCode).placeholder(DrawableIds.img_chatroomcover_default)).centerCrop()).into((RoundedImageView)this.avatarLazy.getValue());
            ((TextView)this.roomNameLazy.getValue()).setText((CharSequence)item.address);
            ((TextView)this.roomTypeLazy.getValue()).setText((CharSequence)item.country);
            // The same view is later rotated 180 degrees around Y in right-to-left mode, so its
            // background appears mirrored there and unmirrored otherwise.
            View typeBgView = (View)this.typeBgLazy.getValue();
            ChatRoomTypeLabels labels = ChatRoomTypeLabels.INSTANCE;
            String type = item.city;
            // labelBackgrounds maps a room type key to a drawable resource id, and get returns
            // null for an unmapped key.
            Object labelBackground = ChatRoomTypeLabels.labelBackgrounds.get(type);
            // unknown room types use the default label background
            typeBgView.setBackgroundResource(((Number) (labelBackground == null ? Integer.valueOf(DrawableIds.alaska_chat_room_type_label_bg) : labelBackground))
                    .intValue());
            ((View)this.typeBgLazy.getValue()).setRotationY(AppUtils.isRtlMode(this.getContext()) ? 180.0F : 0.0F);
            // The order count shows item.level through chat_room_order_format, for example level 5
            // filled into that format. It is GONE for "talk" rooms and VISIBLE for all
            // others.
            TextView orderCountView = (TextView)this.orderCountLazy.getValue();
            // Without a context the order text is empty.
            Context context = this.getContext();
            String orderText;
            // The assignment inside the condition formats the level only when a context exists; a
            // null result from getString also yields an empty string.
            if (context == null
                    || (orderText = context.getString(StringResources.chat_room_order_format, Integer.valueOf(item.level))) == null) {
                orderText = "";
            }

            orderCountView.setText((CharSequence)orderText);
            ((TextView)this.orderCountLazy.getValue()).setVisibility(TextUtils.equals("talk", item.city) ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * No lookup runs during construction, because each finder only queries itemView when its Lazy
     * is first read, normally inside attachItem.
     */
    public HostRoomViewHolder(View itemView) {
        super(itemView);

        // Each finder class captures this holder to reach its itemView and casts the found view; a
        // view of another widget type throws ClassCastException on first read.
        final class AvatarFinder extends Lambda<RoundedImageView> implements Function0<RoundedImageView> {
            @Override
            public RoundedImageView invoke() {
                return (RoundedImageView)HostRoomViewHolder.findViewById(HostRoomViewHolder.this, ViewIds.host_avatar_iv);
            }

            public AvatarFinder() {
                super(0);
            }
        }
        this.avatarLazy = app.util3.AppUtils.lazyValue(new AvatarFinder());
        final class RoomNameFinder extends Lambda<TextView> implements Function0<TextView> {
            @Override
            public TextView invoke() {
                return (TextView)HostRoomViewHolder.findViewById(HostRoomViewHolder.this, ViewIds.room_name_tv);
            }

            public RoomNameFinder() {
                super(0);
            }
        }
        this.roomNameLazy = app.util3.AppUtils.lazyValue(new RoomNameFinder());
        final class RoomTypeFinder extends Lambda<TextView> implements Function0<TextView> {
            @Override
            public TextView invoke() {
                return (TextView)HostRoomViewHolder.findViewById(HostRoomViewHolder.this, ViewIds.room_type_tv);
            }

            public RoomTypeFinder() {
                super(0);
            }
        }
        this.roomTypeLazy = app.util3.AppUtils.lazyValue(new RoomTypeFinder());
        final class TypeBgFinder extends Lambda<View> implements Function0<View> {
            @Override
            public View invoke() {
                return HostRoomViewHolder.findViewById(HostRoomViewHolder.this, ViewIds.chat_room_type_bg_view);
            }

            public TypeBgFinder() {
                super(0);
            }
        }
        this.typeBgLazy = app.util3.AppUtils.lazyValue(new TypeBgFinder());
        final class OrderCountFinder extends Lambda<TextView> implements Function0<TextView> {
            @Override
            public TextView invoke() {
                return (TextView)HostRoomViewHolder.findViewById(HostRoomViewHolder.this, ViewIds.order_count_tv);
            }

            public OrderCountFinder() {
                super(0);
            }
        }
        this.orderCountLazy = app.util3.AppUtils.lazyValue(new OrderCountFinder());
        final class OrderButtonFinder extends Lambda<TextView> implements Function0<TextView> {
            @Override
            public TextView invoke() {
                return (TextView)HostRoomViewHolder.findViewById(HostRoomViewHolder.this, ViewIds.order_btn);
            }

            public OrderButtonFinder() {
                super(0);
            }
        }
        // orderButtonLazy follows the same deferred pattern, resolving the order_btn view on its
        // first read.
        this.orderButtonLazy = app.util3.AppUtils.lazyValue(new OrderButtonFinder());

    }
}
