/*
 * Shows one page of recommended users as two rows of up to three item views each. attachItem
 * clears both rows and builds a fresh ChatFollowRecPageItemView per user, binding it with the page
 * position and "following". onDetachFromParent calls onDestroy on every child of both rows when
 * the page leaves its parent.
 */
package app.chat.follow.rec;

import android.view.View;
import android.widget.LinearLayout;

import com.brivotec.chat.list.adapter.vh.rec.ChatFollowRecPageItemView;

import app.parser.AppUtils;
import app.chat.ViewIds;
import app.social.Roster;
import app.ui.holder.ItemViewHolder;

public class FollowRecUserViewHolder extends ItemViewHolder {
    public final LinearLayout bottomRow;
    public final LinearLayout.LayoutParams rowParams;
    public final LinearLayout topRow;

    public FollowRecUserViewHolder(View view) {
        super(view);
        this.topRow = (LinearLayout) findView(ViewIds.rec_user_layout_top);
        this.bottomRow = (LinearLayout) findView(ViewIds.rec_user_layout_bottom);
        // Width 0 with weight 1 and MATCH_PARENT height splits a row equally. This one params
        // object is shared by every child.
        this.rowParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        // A 5dp margin on every side leaves a 10dp gap between neighbouring items and a 5dp gap at
        // each row edge.
        this.rowParams.setMargins(AppUtils.dpToPx(5.0f), AppUtils.dpToPx(5.0f), AppUtils.dpToPx(5.0f), AppUtils.dpToPx(5.0f));
    }

    @Override
    public void attachItem(Object userGroup, int position) {
        Roster roster = (Roster) userGroup;
        super.attachItem(roster, position);
        // Without a context no item views can be built, so both rows keep their previous children.
        if (getContext() != null) {
            // Both rows are emptied first so a recycled holder does not show the previous roster's
            // users.
            this.topRow.removeAllViews();
            this.bottomRow.removeAllViews();
            // The first three users go to the top row, the next three to the bottom row
            for (int i = 0; i < roster.users.size(); i++) {
                if (i < 3) {
                    ChatFollowRecPageItemView topItem = new ChatFollowRecPageItemView(getContext());
                    topItem.setWeightSum(1.0f);
                    topItem.bindData(roster.users.get(i), position, "following");
                    this.topRow.addView(topItem, this.rowParams);
                }
                // Example with 8 users: indexes 0–2 fill the top row, 3–5 fill the bottom row, and
                // 6 and 7 are not shown. With 2 users the bottom row stays empty.
                if (i > 2 && i < 6) {
                    ChatFollowRecPageItemView bottomItem = new ChatFollowRecPageItemView(getContext());
                    bottomItem.bindData(roster.users.get(i), position, "following");
                    this.bottomRow.addView(bottomItem, this.rowParams);
                }
            }
        }
    }

    @Override
    public void onDetachFromParent() {
        super.onDetachFromParent();
        // i walks the bottom row's children and j the top row's.
        int i = 0;
        // The casts rely on attachItem adding only ChatFollowRecPageItemView children to either
        // row.
        if (this.topRow != null && this.topRow.getChildCount() > 0) {
            for (int j = 0; j < this.topRow.getChildCount(); j++) {
                ((ChatFollowRecPageItemView) this.topRow.getChildAt(j)).onDestroy();
            }
        }
        if (this.bottomRow != null && this.bottomRow.getChildCount() > 0) {
            while (i < this.bottomRow.getChildCount()) {
                ((ChatFollowRecPageItemView) this.bottomRow.getChildAt(i)).onDestroy();
                i++;
            }
        }
    }
}
