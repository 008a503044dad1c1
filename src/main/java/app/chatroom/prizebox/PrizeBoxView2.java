/*
 * Fills a prize-box panel from a ChatPrizeBox: a progress bar with score text, an icon slid along
 * the bar, a 5-column by 2-row grid of prize cells, and, for one completion type, a 4-column grid
 * of target gifts. Every public view field must be assigned by the caller before bindPrizeBox
 * runs. The method shows the root view first, and may hide it again through hide when the prize
 * list is empty. Both grids are cleared at the start of their part of each bind, so calling it
 * again rebuilds them rather than appending.
 */
package app.chatroom.prizebox;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

import com.brivotec.chat.chatroom.prize_box.PrizeGiftLayout;
import com.brivotec.domain.ChatPrizeBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
/**
 * Holds views that are assigned from outside; none of them are created or inflated here.
 */
public class PrizeBoxView2 {
    public View rootView;
    public GridLayout prizeGrid;
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView progressIcon;
    public GridLayout giftGrid;
    public TextView emptyView;

    public void bindPrizeBox(ChatPrizeBox prizeBox) {
        this.rootView.setVisibility(View.VISIBLE);
        // Max is set before progress because ProgressBar clamps the progress against the current
        // max; the other order could clamp against the previous threshold.
        this.progressBar.setMax(prizeBox.threshold);
        this.progressBar.setProgress(prizeBox.score);

        // Locale.US keeps the digits in Western form whatever the device language; score 7 and
        // threshold 10 give "7/10", or "10/7" in the branch below.
        String progressStr = String.format(Locale.US, "%s/%s", prizeBox.score, prizeBox.threshold);
        // right-to-left layouts show the threshold first
        if (AppUtils.isRtl(AppUtils.getAppContext())) {
            progressStr = String.format(Locale.US, "%s/%s", prizeBox.threshold, prizeBox.score);
        }
        this.progressText.setText(progressStr);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.progressIcon.getLayoutParams();
        // Bias runs from 0 at the start of the constraint to 1 at the end, and capping the score
        // at the threshold keeps the icon from passing the end: score 3 of 10 gives 0.3, and score
        // 15 of 10 gives 1.0. A threshold of 0 makes this 0/0, which is NaN in float arithmetic
        // rather than an exception.
        layoutParams.horizontalBias = Math.min(prizeBox.score, prizeBox.threshold) * 1.0F / prizeBox.threshold;
        this.progressIcon.setLayoutParams(layoutParams);

        // The ArrayList constructor copies the list, so the loop below walks a snapshot of the
        // prizes.
        ArrayList gifts = new ArrayList(prizeBox.gifts);
        this.prizeGrid.removeAllViews();
        // An empty list hides the whole panel, but the code after this branch still rebuilds the
        // target-gift grid.
        if (AppUtils.isEmpty(gifts)) {
            hide();
        } else {
            for (int position = 0; position < gifts.size(); ++position) {
                ChatPrizeBox.ChatPrizeItem item = (ChatPrizeBox.ChatPrizeItem) gifts.get(position);
                // A null entry is skipped but still uses up its position, so later prizes keep
                // their fixed cells.
                if (item != null) {
                    GridLayout gridLayout = this.prizeGrid;

                    // The grid shape is set again on every pass with the same values, before any
                    // child is added.
                    gridLayout.setColumnCount(5);
                    gridLayout.setRowCount(2);

                    Context context = gridLayout.getContext();
                    PrizeGiftLayout prizeGiftLayout = new PrizeGiftLayout(context);

                    // cell (row, column), span (rows, columns) and weight of each prize in the 5x2 grid
                    Pair pair2;
                    Pair pair3;
                    Pair pair;
                    // Position 0 is a 2x2 block over rows 0-1 and columns 0-1, position 2 spans
                    // columns 3-4 of row 0, and positions 1, 3, 4 and 5 are single cells at (0,2),
                    // (1,2), (1,3) and (1,4). Together these cover all ten cells exactly once.
                    // Positions past 5 fall back to cell (0,0) with a 1x1 span, on top of the
                    // first prize.
                    switch (position) {
                        case 0:
                            pair = new Pair(0, 0);
                            break;
                        case 1:
                            pair = new Pair(0, 2);
                            break;
                        case 2:
                            pair = new Pair(0, 3);
                            break;
                        case 3:
                            pair = new Pair(1, 2);
                            break;
                        case 4:
                            pair = new Pair(1, 3);
                            break;
                        case 5:
                            pair = new Pair(1, 4);
                            break;
                        default:
                            pair = new Pair(0, 0);
                            break;
                    }
                    switch (position) {
                        case 0:
                            pair2 = new Pair(2, 2);
                            break;
                        case 1:
                            pair2 = new Pair(1, 1);
                            break;
                        case 2:
                            pair2 = new Pair(1, 2);
                            break;
                        case 3:
                            pair2 = new Pair(1, 1);
                            break;
                        case 4:
                            pair2 = new Pair(1, 1);
                            break;
                        case 5:
                            pair2 = new Pair(1, 1);
                            break;
                        default:
                            pair2 = new Pair(1, 1);
                            break;
                    }
                    // Every case gives the first value 1.0, so all specs built below get the same
                    // weight.
                    switch (position) {
                        case 0:
                            pair3 = new Pair(1.0F, 2.0F);
                            break;
                        case 1:
                            pair3 = new Pair(1.0F, 1.0F);
                            break;
                        case 2:
                            pair3 = new Pair(1.0F, 2.0F);
                            break;
                        case 3:
                            pair3 = new Pair(1.0F, 1.0F);
                            break;
                        case 4:
                            pair3 = new Pair(1.0F, 1.0F);
                            break;
                        case 5:
                            pair3 = new Pair(1.0F, 1.0F);
                            break;
                        default:
                            pair3 = new Pair(1.0F, 1.0F);
                            break;
                    }

                    ViewGroup.LayoutParams gridParams = gridLayout.getLayoutParams();
                    // Only margin layout params carry start and end margins; params of any other
                    // type count as zero margin.
                    if (!(gridParams instanceof ViewGroup.MarginLayoutParams)) {
                        gridParams = null;
                    }

                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) gridParams;
                    Number paddingStart = lp != null ? lp.getMarginStart() : 0;
                    Number paddingEnd = lp != null ? lp.getMarginEnd() : 0;
                    int padding = paddingStart.intValue() + paddingEnd.intValue();

                    // The cell side is (screen width minus both margins) / 5 in integer division;
                    // a 1080 px screen with 16 px margins gives (1080 - 32) / 5 = 209 px.
                    int itemWidth = (DeviceInfo.getScreenWidth() - padding) / 5;

                    GridLayout.Spec rowSpec = GridLayout.spec((Integer) pair.first, (Integer) pair2.first, (Float) pair3.first);
                    GridLayout.Spec columnSpec = GridLayout.spec((Integer) pair.second, (Integer) pair2.second, (Float) pair3.first);

                    GridLayout.LayoutParams glp = new GridLayout.LayoutParams(rowSpec, columnSpec);
                    glp.setGravity(Gravity.FILL_HORIZONTAL);

                    // Size is span times cell side, so in that example the first prize measures
                    // 418 by 418 and position 2 is 418 wide by 209 high; EXACTLY fixes these sizes
                    // instead of letting the child choose.
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(((Integer) pair2.second) * itemWidth, View.MeasureSpec.EXACTLY);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(((Integer) pair2.first) * itemWidth, View.MeasureSpec.EXACTLY);
                    prizeGiftLayout.setMWidthFromParent(widthSpec);
                    prizeGiftLayout.setMHeightFromParent(heightSpec);

                    gridLayout.addView(prizeGiftLayout, glp);
                    prizeGiftLayout.bindItem(item);
                }
            }
        }

        // The target grid is cleared and given a 4x2 shape on every bind, even when it stays
        // empty.
        this.giftGrid.removeAllViews();
        this.giftGrid.setColumnCount(4);
        this.giftGrid.setRowCount(2);
        // Only completeType 2 with a non-empty target list fills this grid; any other type, or an
        // empty list, falls through to hiding emptyView.
        if (prizeBox.completeType == 2) {
            int row = 0;
            int column = 0;
            List targetGifts = prizeBox.targetGifts;

            if (!AppUtils.isEmpty(targetGifts)) {
                // Gifts go left to right and wrap after column 3, so the fifth non-null gift lands
                // at row 1, column 0; null entries take no cell.
                for (int position = 0; position < targetGifts.size(); ++position) {
                    ChatPrizeBox.ChatPrizeItem item = (ChatPrizeBox.ChatPrizeItem) targetGifts.get(position);
                    if (item != null) {
                        ViewGroup itemView = (ViewGroup) LayoutInflater.from(this.giftGrid.getContext()).inflate(LayoutIds.item_prize_box_gift, this.giftGrid, false);
                        ImageView giftIcon = (ImageView) itemView.findViewById(ViewIds.iv_icon);
                        Glide.with(this.giftGrid.getContext()).load(item.icon).into(giftIcon);

                        TextView giftName = (TextView) itemView.findViewById(ViewIds.tv_name);
                        // The label of each gift shows its price, not a name.
                        giftName.setText(String.valueOf(item.price));

                        GridLayout.Spec rowSpec = GridLayout.spec(row, 1.0F);
                        GridLayout.Spec columnSpec = GridLayout.spec(column, 1.0F);
                        GridLayout.LayoutParams giftParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
                        giftParams.setGravity(Gravity.FILL_HORIZONTAL);
                        this.giftGrid.addView(itemView, giftParams);
                        if (++column > 3) {
                            ++row;
                            column = 0;
                        }
                    }
                }
                // Returning here leaves emptyView's visibility as it was whenever the target list
                // was not empty.
                return;
            }
        }
        this.emptyView.setVisibility(View.GONE);
    }

    /**
     * Only the root view is hidden; the grids and texts keep their content until the next bind.
     */
    public void hide() {
        this.rootView.setVisibility(View.GONE);
    }

}
