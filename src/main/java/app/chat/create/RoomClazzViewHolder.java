/*
 * Holds the views of one room-class item and switches them between a selected and an unselected
 * look. A click on the item's root view is forwarded to the level listener, which the owner sets
 * after construction.
 */
package app.chat.create;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.domain.ChatRoomClazz;

import app.chat.ColorRes2;
import app.chat.ViewIds;
import app.parser.AppUtils;

public class RoomClazzViewHolder {
    public final ImageView levelIcon;
    public final ImageView levelIconSmall;
    /**
     * May be null; clicks are ignored until a listener is set.
     */
    public OnLevelClickListener levelListener;
    public final View markView;
    public final View mineLevelView;
    public ChatRoomClazz roomClazz;
    public final View rootView;
    public final TextView titleView;
    public final View iconContainer;

    public interface OnLevelClickListener {
        void onLevelClickListener(RoomClazzViewHolder roomClazzViewHolder);
    }

    public RoomClazzViewHolder(View view) {
        this.rootView = view;
        this.iconContainer = view.findViewById(ViewIds.fl_icon_container);
        this.levelIcon = (ImageView) view.findViewById(ViewIds.iv_room_level);
        this.levelIconSmall = (ImageView) view.findViewById(ViewIds.iv_room_level_small);
        this.markView = view.findViewById(ViewIds.view_mark);
        this.mineLevelView = view.findViewById(ViewIds.tv_mine_level);
        this.titleView = (TextView) view.findViewById(ViewIds.tv_title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                OnLevelClickListener onLevelClickListener = RoomClazzViewHolder.this.levelListener;
                if (onLevelClickListener != null) {
                    onLevelClickListener.onLevelClickListener(RoomClazzViewHolder.this);
                }
            }
        });
    }

    /**
     * The selected look shows the large level icon in a 60 dp container with the title in
     * ui_color_ffffff. The unselected look shows the mark and the small icon in a 44 dp container
     * with the title in color_50_per_white.
     */
    public void updateStyle(boolean selected) {
        ViewGroup.LayoutParams layoutParams = this.iconContainer.getLayoutParams();
        TextView textView;
        Resources resources;
        int colorId;
        if (selected) {
            this.markView.setVisibility(View.GONE);
            this.levelIconSmall.setVisibility(View.GONE);
            this.levelIcon.setVisibility(View.VISIBLE);
            // dpToPx converts the dp height into pixels for the screen's density.
            layoutParams.height = AppUtils.dpToPx(60.0f);
            textView = this.titleView;
            resources = this.rootView.getContext().getResources();
            colorId = ColorRes2.ui_color_ffffff;
        } else {
            this.markView.setVisibility(View.VISIBLE);
            this.levelIconSmall.setVisibility(View.VISIBLE);
            this.levelIcon.setVisibility(View.GONE);
            layoutParams.height = AppUtils.dpToPx(44.0f);
            textView = this.titleView;
            resources = this.rootView.getContext().getResources();
            colorId = ColorRes2.color_50_per_white;
        }
        textView.setTextColor(resources.getColor(colorId));
        // The changed height only takes effect once the layout params are set back on the
        // container, which also requests a new layout.
        this.iconContainer.setLayoutParams(layoutParams);
    }
}
