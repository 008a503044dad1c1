/*
 * Binds one order entry (a LiveRoomInfo) into a list row: a status label, a boss-info section,
 * time, host and benefit texts, and a room-type flag. Each child view is found in the row only on
 * first use, through a Kotlin Lazy whose initializer calls findItemView with a fixed view id.
 * After that first lookup the same view is reused for every later bind of this holder. attachItem
 * reads the record's fields and writes them straight into those views, so a recycled holder shows
 * whatever the last bind set.
 */
package app.order;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.chatroom.widgets.ChatRoomTypeFlagView;

import app.chatroom.entry.StringResources;
import app.chatroom.entry.ViewIds;
import app.model2.LiveRoomInfo;
import app.util3.AppUtils;
import app.ui.holder.ItemViewHolder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class OrderItemViewHolder extends ItemViewHolder<LiveRoomInfo> {
    /**
     * Each of these seven delegates holds one child view of itemView. The view is resolved on the
     * first getValue call, not in the constructor.
     */
    public final Lazy bossInfoLayout$delegate;
    public final Lazy bossInfoText$delegate;
    public final Lazy benefitText$delegate;
    public final Lazy hostInfoText$delegate;
    public final Lazy statusText$delegate;
    public final Lazy timeText$delegate;
    public final Lazy typeFlagView$delegate;

    /**
     * The constructor only registers the initializers, so it does no view lookups. The views must
     * exist in the row by the first attachItem, or the casts receive whatever findViewById
     * returns.
     */
    public OrderItemViewHolder(View view) {
        super(view);
        this.statusText$delegate = AppUtils.lazyValue(new StatusTextInitializer());
        this.bossInfoLayout$delegate = AppUtils.lazyValue(new BossInfoLayoutInitializer());
        this.timeText$delegate = AppUtils.lazyValue(new TimeTextInitializer());
        this.bossInfoText$delegate = AppUtils.lazyValue(new BossInfoTextInitializer());
        this.hostInfoText$delegate = AppUtils.lazyValue(new HostInfoTextInitializer());
        this.benefitText$delegate = AppUtils.lazyValue(new BenefitTextInitializer());
        this.typeFlagView$delegate = AppUtils.lazyValue(new TypeFlagViewInitializer());
    }

    /**
     * Shared lookup for the inner initializer classes. It searches only inside this holder's
     * itemView, not the whole screen.
     */
    public static final View findItemView(OrderItemViewHolder holder, int id) {
        return holder.itemView.findViewById(id);
    }

    /**
     * Returns the lazily found type flag view. attachItem calls this up to three times, and each
     * call after the first reuses the cached view.
     */
    public final ChatRoomTypeFlagView getTypeFlagView() {
        return (ChatRoomTypeFlagView) this.typeFlagView$delegate.getValue();
    }

    /**
     * Fills the row from one record and does nothing for a null record. The record's fields are
     * shown as follows: code for status, iconUrl for the boss section, subtitle for time,
     * actionUrl for host, level for benefit, and title for the room type.
     */
    @Override
    public void attachItem(LiveRoomInfo liveRoomInfo, int i) {
        if (liveRoomInfo != null) {
            TextView statusText = (TextView) this.statusText$delegate.getValue();
            // A status code of exactly 1 means in process. Any other value, for example 0 or 2,
            // counts as finished.
            int status = liveRoomInfo.code;
            boolean inProcess = true;
            if (status != 1) {
                inProcess = false;
            }
            // The selected state lets the label's drawables or colors tell the two states apart.
            // It is true only for code 1.
            statusText.setSelected(inProcess);
            int statusRes = liveRoomInfo.code == 1 ? StringResources.chat_room_order_in_process : StringResources.chat_room_order_finished;
            Context context = statusText.getContext();
            String statusString;
            // Falls back to an empty label when the view has no context or the string lookup
            // yields null. setText then never receives null from this path.
            if (context == null || (statusString = context.getString(statusRes)) == null) {
                statusString = "";
            }
            statusText.setText(statusString);
            LinearLayout bossInfoLayout = (LinearLayout) this.bossInfoLayout$delegate.getValue();
            String iconUrl = liveRoomInfo.iconUrl;
            boolean hidden = true;
            // The boss section is GONE (8) for a null or empty boss info (iconUrl) and VISIBLE (0) otherwise.
            // Its text is still set either way.
            boolean isEmpty = iconUrl == null || iconUrl.length() == 0;
            if (!isEmpty) {
                hidden = false;
            }
            bossInfoLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
            ((TextView) this.bossInfoText$delegate.getValue()).setText(liveRoomInfo.iconUrl);
            ((TextView) this.timeText$delegate.getValue()).setText(liveRoomInfo.subtitle);
            ((TextView) this.hostInfoText$delegate.getValue()).setText(liveRoomInfo.actionUrl);
            ((TextView) this.benefitText$delegate.getValue()).setText(String.valueOf(liveRoomInfo.level));
            // The raw title string is passed to the flag view first, and then a localized title is
            // chosen for the two known values.
            ChatRoomTypeFlagView typeFlagView = getTypeFlagView();
            String type = liveRoomInfo.title;
            typeFlagView.setChatRoomType(type);
            String roomType = liveRoomInfo.title;
            // The comparison is null-safe, so a null title matches neither branch. Values other
            // than "voice" and "video" leave the flag's title as it was.
            if (Intrinsics.areEqual(roomType, "voice")) {
                getTypeFlagView().setTitle(StringResources.chat_room_order_type_voice);
            } else if (Intrinsics.areEqual(roomType, "video")) {
                getTypeFlagView().setTitle(StringResources.chat_room_order_type_video);
            }
        }
    }

    /**
     * Each initializer below takes no arguments, which is why it passes arity 0 to Lambda. It
     * returns the child view with one id, found in this holder's itemView.
     */
    private final class StatusTextInitializer extends Lambda<TextView> implements Function0<TextView> {
        StatusTextInitializer() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return (TextView) findItemView(OrderItemViewHolder.this, ViewIds.order_status_tv);
        }
    }

    private final class BossInfoLayoutInitializer extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        BossInfoLayoutInitializer() {
            super(0);
        }

        @Override
        public LinearLayout invoke() {
            return (LinearLayout) findItemView(OrderItemViewHolder.this, ViewIds.boss_info_layout);
        }
    }

    private final class TimeTextInitializer extends Lambda<TextView> implements Function0<TextView> {
        TimeTextInitializer() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return (TextView) findItemView(OrderItemViewHolder.this, ViewIds.time_tv);
        }
    }

    private final class BossInfoTextInitializer extends Lambda<TextView> implements Function0<TextView> {
        BossInfoTextInitializer() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return (TextView) findItemView(OrderItemViewHolder.this, ViewIds.boss_info_tv);
        }
    }

    private final class HostInfoTextInitializer extends Lambda<TextView> implements Function0<TextView> {
        HostInfoTextInitializer() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return (TextView) findItemView(OrderItemViewHolder.this, ViewIds.host_info_tv);
        }
    }

    private final class BenefitTextInitializer extends Lambda<TextView> implements Function0<TextView> {
        BenefitTextInitializer() {
            super(0);
        }

        @Override
        public TextView invoke() {
            return (TextView) findItemView(OrderItemViewHolder.this, ViewIds.benefit_tv);
        }
    }

    private final class TypeFlagViewInitializer extends Lambda<ChatRoomTypeFlagView> implements Function0<ChatRoomTypeFlagView> {
        TypeFlagViewInitializer() {
            super(0);
        }

        @Override
        public ChatRoomTypeFlagView invoke() {
            return (ChatRoomTypeFlagView) findItemView(OrderItemViewHolder.this, ViewIds.chat_room_type_view);
        }
    }
}
