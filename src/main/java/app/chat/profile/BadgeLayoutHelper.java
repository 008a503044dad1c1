/*
 * Sizes badge views added to a horizontal container, using the per-instance size and margin when
 * they are set and screen-derived defaults otherwise. Its userId, source and badgeView are read by
 * OpenUserProfileListener to open a profile.
 */
package app.chat.profile;

import android.view.View;
import android.widget.LinearLayout;

import com.brivotec.widgets.AwesomeImageView;

import app.parser.AppUtils;
import app.util2.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 徽章处理
 */
public class BadgeLayoutHelper {

    public static final int contentWidth = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(20.0F);
    public static final int defaultSize = AppUtils.dpToPx(30.0F);
    public static final int defaultMargin = AppUtils.dpToPx(4.0F);
    public static final int slotSize = defaultMargin * 2 + defaultSize;
    /**
     * Counts only default-sized slots. With 1dp = 3px on a 1080px screen, (1080 - 60) / (90 + 24)
     * gives 8 badges, and integer division drops the remainder.
     */
    public static final int badgesPerRow = contentWidth / slotSize; // 一行最多显示个数

    public LinearLayout container;
    public List<AwesomeImageView> badges;
    public String userId;
    public int margin;
    public int size;
    public String source;
    public int position;
    public View badgeView;

    public BadgeLayoutHelper() {
        this.badges = new ArrayList<>();
        this.source = "profile_badge_picture";
        // -1 marks margin, size and position as unset. addBadgeView falls back to the defaults for
        // any size or margin of zero or less.
        this.margin = -1;
        this.size = -1;
        this.position = -1;
    }

    public final void addBadgeView(View container) {
        int badgeSize = this.size > 0 ? this.size : defaultSize;
        int badgeMargin = this.margin > 0 ? this.margin : defaultMargin;
        if (container != null) {
            // Adding the view first lets the container attach LinearLayout params if the view has
            // none, so the cast below works. this.container must already be set.
            this.container.addView(container);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            layoutParams.width = badgeSize;
            layoutParams.height = badgeSize;
            layoutParams.setMarginStart(badgeMargin);
            layoutParams.setMarginEnd(badgeMargin);
            container.setLayoutParams(layoutParams);
        }
    }

}
