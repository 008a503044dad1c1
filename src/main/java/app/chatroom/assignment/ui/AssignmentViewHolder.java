/*
 * Binds one ChatRoomAssignment to a list row. attachItem copies the host avatar, topic, price,
 * host name, duration, member info, order count, level range and call type into child views, then
 * covers the row when the assignment is unavailable. Each of the eleven child views is reached
 * through a Lazy that the constructor builds from a provider calling findChildView, so the lookup
 * runs on first getValue rather than at construction. A null item leaves every view as it was.
 */
package app.chatroom.assignment.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivotec.chatroom.widgets.ChatRoomTypeFlagView;
import com.brivotec.network.domain.ChatRoomAssignment;
import com.brivotec.ui.widgets.CircleImageView;
import com.video.live.ui.widgets.LevelLabelView;

import app.chatroom.assignment.R;
import app.util3.AppUtils;
import app.ui.holder.ItemViewHolder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssignmentViewHolder extends ItemViewHolder {

    /**
     * Every provider below follows the same pattern: an inner Function0 of arity zero whose invoke
     * searches this holder's itemView for one id and casts the result. A missing id yields null,
     * which only fails later, when the view is used.
     */
    private final class PriceViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (TextView)findChildView(AssignmentViewHolder.this, R.id.price_text_view);
        }

        PriceViewProvider() {
            super(0);
        }
    }

    public final Lazy priceView;

    private final class TopicViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (TextView)findChildView(AssignmentViewHolder.this, R.id.topic_text_view);
        }

        TopicViewProvider() {
            super(0);
        }
    }

    public final Lazy topicView;

    private final class OrdersCountViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (TextView)findChildView(AssignmentViewHolder.this, R.id.orders_count_view);
        }

        OrdersCountViewProvider() {
            super(0);
        }
    }

    public final Lazy ordersCountView;

    private final class HostNameViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (TextView)findChildView(AssignmentViewHolder.this, R.id.host_name_view);
        }

        HostNameViewProvider() {
            super(0);
        }
    }

    public final Lazy hostNameView;

    private final class DurationViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (TextView)findChildView(AssignmentViewHolder.this, R.id.duration_text_view);
        }

        DurationViewProvider() {
            super(0);
        }
    }

    public final Lazy durationView;

    private final class MemberCountViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (TextView)findChildView(AssignmentViewHolder.this, R.id.member_count_text_view);
        }

        MemberCountViewProvider() {
            super(0);
        }
    }

    public final Lazy memberCountView;

    private final class HostAvatarViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (CircleImageView)findChildView(AssignmentViewHolder.this, R.id.host_avatar_image_view);
        }
        HostAvatarViewProvider() {
            super(0);
        }
    }
    public final Lazy hostAvatarView;

    private final class MinLevelViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (LevelLabelView)findChildView(AssignmentViewHolder.this, R.id.min_level_label_view);
        }

        MinLevelViewProvider() {
            super(0);
        }
    }

    public final Lazy minLevelView;

    private final class MaxLevelViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (LevelLabelView)findChildView(AssignmentViewHolder.this, R.id.max_level_label_view);
        }

        MaxLevelViewProvider() {
            super(0);
        }
    }

    public final Lazy maxLevelView;

    /**
     * Unlike the other providers, this one returns a plain View with no cast, and attachItem
     * changes only its visibility.
     */
    private final class DisableCoverViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return findChildView(AssignmentViewHolder.this, R.id.disable_cover_view);
        }

        DisableCoverViewProvider() {
            super(0);
        }
    }

    public final Lazy disableCoverView;

    private final class TypeIconViewProvider extends Lambda implements Function0 {
        public final Object invoke() {
            return (ChatRoomTypeFlagView)findChildView(AssignmentViewHolder.this, R.id.assignment_type_icon_view);
        }

        TypeIconViewProvider() {
            super(0);
        }
    }

    public final Lazy typeIconView;
    /**
     * Typed accessor that attachItem calls twice: once to pass the call type and again to set the
     * title.
     */
    public final ChatRoomTypeFlagView getTypeIconView() {
        return (ChatRoomTypeFlagView)this.typeIconView.getValue();
    }
    /**
     * Casts the item to ChatRoomAssignment, so any other non-null type throws ClassCastException;
     * pos is not read. The last step shows the disable cover when isAvailable() is false and sets
     * it to GONE otherwise, so the cover always matches the current item.
     */
    @Override
    public void attachItem(Object item, int pos) {
        ChatRoomAssignment assignment = (ChatRoomAssignment)item;
        if(assignment != null) {
            // Glide loads hostIcon asynchronously and centre-crops it into the round avatar, with
            // the request tied to the holder's context.
            Glide.with(this.getContext())
                .load(assignment.hostIcon)
                .centerCrop()
                .into((CircleImageView)this.hostAvatarView.getValue());
            ((TextView)this.topicView.getValue()).setText((CharSequence)assignment.topic);
            TextView priceTextView = (TextView)this.priceView.getValue();
            Context context = this.getContext();
            String ordersText = "";
            String priceText;
            // Falls back to an empty string when the holder has no context or getString returns
            // null. Otherwise price fills the coin_per_min format, so a price of 30 produces that
            // string with 30 substituted.
            if(context == null || (priceText = context.getString(R.string.coin_per_min, Integer.valueOf(assignment.price))) == null) {
                priceText = "";
            }
            priceTextView.setText((CharSequence)priceText);
            ((TextView)this.hostNameView.getValue()).setText((CharSequence)assignment.hostName);
            // The duration goes through app.parser.AppUtils.formatDurationMinSec, a different
            // AppUtils from the app.util3 one that builds the lazies.
            String durationText = app.parser.AppUtils.formatDurationMinSec(assignment.duration);
            ((TextView)this.durationView.getValue()).setText((CharSequence)durationText);
            ((TextView)this.memberCountView.getValue()).setText((CharSequence)assignment.numInfo);
            TextView ordersTextView = (TextView)this.ordersCountView.getValue();
            // The context is read again here. ordersText stays empty when the context or the
            // formatted string is null, so the label is cleared rather than keeping a previous
            // row's count.
            context = this.getContext();
            if(context != null) {
                String formattedOrders = context.getString(R.string.chat_room_order_format, Integer.valueOf(assignment.hostOrderNum));
                if(formattedOrders != null) {
                    ordersText = formattedOrders;
                }
            }
            ordersTextView.setText((CharSequence)ordersText);
            ((LevelLabelView)this.minLevelView.getValue()).updateLevel(assignment.levelMin);
            ((LevelLabelView)this.maxLevelView.getValue()).updateLevel(assignment.levelMax);
            // The flag view receives the raw callType first. The title below is set only for
            // exactly "voice" or "video", so any other value, including null, leaves whatever
            // title the view had before.
            this.getTypeIconView().setChatRoomType(assignment.callType);
            String callType = assignment.callType;
            if(Intrinsics.areEqual(callType, "voice")) {
                this.getTypeIconView().setTitle(R.string.chat_room_type_voice);
            } else if(Intrinsics.areEqual(callType, "video")) {
                this.getTypeIconView().setTitle(R.string.chat_room_type_video);
            }

            ((View)this.disableCoverView.getValue()).setVisibility(assignment.isAvailable() ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * super(itemView) must run first because every provider reads itemView through findChildView.
     * Creating the providers here performs no lookup.
     */
    public AssignmentViewHolder(View itemView) {
        super(itemView);
        this.priceView = AppUtils.lazyValue((Function0)(new PriceViewProvider()));
        this.topicView = AppUtils.lazyValue((Function0)(new TopicViewProvider()));
        this.ordersCountView = AppUtils.lazyValue((Function0)(new OrdersCountViewProvider()));
        this.hostNameView = AppUtils.lazyValue((Function0)(new HostNameViewProvider()));
        this.durationView = AppUtils.lazyValue((Function0)(new DurationViewProvider()));
        this.memberCountView = AppUtils.lazyValue((Function0)(new MemberCountViewProvider()));
        this.hostAvatarView = AppUtils.lazyValue((Function0)(new HostAvatarViewProvider()));
        this.minLevelView = AppUtils.lazyValue((Function0)(new MinLevelViewProvider()));
        this.maxLevelView = AppUtils.lazyValue((Function0)(new MaxLevelViewProvider()));
        this.disableCoverView = AppUtils.lazyValue((Function0)(new DisableCoverViewProvider()));
        this.typeIconView = AppUtils.lazyValue((Function0)(new TypeIconViewProvider()));
    }

    /**
     * Static helper shared by all eleven providers. It returns whatever findViewById yields under
     * the holder's itemView, including null for an absent id.
     */
    public static final View findChildView(AssignmentViewHolder holder, int id) {
        return holder.itemView.findViewById(id);
    }
}
