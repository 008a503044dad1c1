/*
 * Shows a user's badges in a badge layout and caps the nickname width next to them. The binder
 * only works when the container it was built with is itself a BadgeDisplayLayout; otherwise every
 * bind returns at once. With badges present, the layout is shown and the nickname's maximum width
 * is worked out from the badge row width, fixed reserves and the gender view's current width. With
 * no badges, the layout is hidden.
 */
package app.user.badge;

import android.view.View;
import android.widget.TextView;

import com.brivotec.user.domain.Badge;
import com.brivotec.user.domain.User;
import com.brivotec.user.widgets.BadgeDisplayLayout;

import app.parser.AppUtils;

import java.util.List;

/**
 * 用户徽章绑定工具类
 * 专门处理徽章的绑定和昵称布局调整逻辑
 */
public class UserBadgeBinder {
    
    /**
     * Null when the constructor's container was not a BadgeDisplayLayout; bindBadges checks this
     * before anything else.
     */
    public final BadgeDisplayLayout badgeLayout;
    
    public UserBadgeBinder(View container) {
        // 只有容器本身就是徽章布局时才使用
        this.badgeLayout = container instanceof BadgeDisplayLayout ? (BadgeDisplayLayout) container : null;
    }
    
    public void bindBadges(User user, TextView nameTextView, View genderView, int containerWidth) {
        // 如果没有徽章布局
        if (badgeLayout == null) {
            return;
        }
        
        // A null user or one without an id returns before any visibility change, so the layout
        // keeps whatever state the last bind left.
        if (user == null || !user.hasId()) {
            return;
        }

        List<Badge> badges = user.getBadges();
        // getBadges() is used without a null check, so it must return a list, possibly empty.
        if (badges.size() > 0) {
            badgeLayout.setVisibility(View.VISIBLE);
            badgeLayout.bindBadges(badges);

            // 根据徽章占用的宽度限制昵称的最大宽度
            if (nameTextView != null && nameTextView.getVisibility() == View.VISIBLE) {
                // 计算徽章总宽度
                int badgesCount = badges.size();
                int badgeSize = badgeLayout.getBadgeSize();
                int spacing = badgeLayout.getBadgeSpacing();
                // Spacing is counted on both sides of each badge; with size 48 and spacing 4 each
                // badge takes 56 px.
                int singleBadgeTotalWidth = badgeSize + spacing * 2; // 每个徽章的宽度（含两侧间距）
                int badgesWidth = singleBadgeTotalWidth * badgesCount;

                int minNicknameWidthDp = 130;
                int minNicknameWidthPx = AppUtils.dpToPx(minNicknameWidthDp);
                int reservedWidthDp = 16;
                int reservedWidthPx = AppUtils.dpToPx(reservedWidthDp);
                // getWidth() is 0 before the gender view has been laid out, which makes
                // spaceNeeded just the 16 dp reserve. genderView must not be null on this path.
                int genderWidth = genderView.getWidth();

                // 粗略估算昵称可用的最大宽度
                int availableWidth = containerWidth - badgesWidth - minNicknameWidthPx;
                int spaceNeeded = reservedWidthPx + genderWidth;
                // Example with container 1080, three 56 px badges (168) and dpToPx(130) = 390:
                // available = 1080 - 168 - 390 = 522. With a 48 px reserve and a 36 px gender
                // view, 522 - 84 = 438, and max(438, 390) gives 438. The result never drops below
                // the 130 dp minimum.
                int nicknameMaxWidth = Math.max(availableWidth - spaceNeeded, minNicknameWidthPx);
                
                nameTextView.setMaxWidth(nicknameMaxWidth);
            }
        } else {
            // Hiding the layout leaves the nickname's earlier max width in place; only the badge
            // branch changes it.
            badgeLayout.setVisibility(View.GONE);
        }
    }
}
