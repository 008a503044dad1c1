/*
 * Custom tab view for the prize box strip. It inflates its own layout, sizes itself to a fixed
 * fraction of the screen width, shows a big or small icon depending on selection, and shows head
 * and tail pieces depending on its place among the tabs. setPosition records the place and the
 * count, and setSelected reacts to selection changes; both redraw through updateIconVisibility.
 * setPosition is therefore needed for the head and tail to match the tab's real place.
 */
package com.brivotec.chat.chatroom.prize_box;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.parser.AppUtils;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.ui.binding.ImageGridBinding;
import app.util2.DeviceInfo;

public final class PrizeBoxTabView extends FrameLayout {
    /**
     * Set only when initViews finds every view; otherwise initViews throws.
     */
    public ImageGridBinding binding;
    /**
     * Both stay 0 until setPosition is called; with those values the view is drawn as the first of
     * several tabs, with its tail hidden.
     */
    public int tabCount;
    public int position;

    public PrizeBoxTabView(Context context) {
        super(context);
        initViews();
    }

    public PrizeBoxTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PrizeBoxTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // With attachToRoot true, inflate returns this view itself, so the FrameLayout cast below
        // refers to this tab.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_prize_box_tab, this, true);
        int id = ViewIds.iv_big_icon;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            int headId = ViewIds.iv_head;
            ImageView headView = (ImageView) view.findViewById(headId);
            if (headView != null) {
                int smallIconId = ViewIds.iv_small_icon;
                ImageView smallIconView = (ImageView) view.findViewById(smallIconId);
                if (smallIconView != null) {
                    int tailId = ViewIds.iv_tail;
                    ImageView tailView = (ImageView) view.findViewById(tailId);
                    if (tailView != null) {
                        FrameLayout frameLayout = (FrameLayout) view;
                        int levelId = ViewIds.tv_level;
                        TextView textView = (TextView) view.findViewById(levelId);
                        if (textView != null) {
                            ImageGridBinding imageGridBinding = new ImageGridBinding(frameLayout, imageView, headView, smallIconView, tailView, frameLayout, textView);
                            // In right-to-left layouts, the head and tail are turned 180 degrees
                            // so they point the mirrored way.
                            if (AppUtils.isRtlLayout(getContext())) {
                                imageGridBinding.ivTail.setRotation(180.0f);
                                imageGridBinding.ivHead.setRotation(180.0f);
                            }
                            this.binding = imageGridBinding;
                            return;
                        }
                        id = levelId;
                    } else {
                        id = tailId;
                    }
                } else {
                    id = smallIconId;
                }
            } else {
                id = headId;
            }
        }
        // Reached with id set to the first missing view; for example, a missing iv_tail leaves id
        // equal to tailId.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing before binding is set. INVISIBLE keeps the space so the tab
     * keeps its size when selection changes.
     */
    public final void updateIconVisibility(boolean selected) {
        ImageGridBinding imageGridBinding = this.binding;
        if (imageGridBinding != null) {
            // The selected tab shows the big icon; the others show the small one, with INVISIBLE
            // keeping both slots sized.
            if (selected) {
                ImageView ivBigIcon = imageGridBinding.ivBigIcon;
                ivBigIcon.setVisibility(View.VISIBLE);
                ImageView ivSmallIcon = imageGridBinding.ivSmallIcon;
                ivSmallIcon.setVisibility(View.INVISIBLE);
            } else {
                ImageView ivBigIcon = imageGridBinding.ivBigIcon;
                ivBigIcon.setVisibility(View.INVISIBLE);
                ImageView ivSmallIcon = imageGridBinding.ivSmallIcon;
                ivSmallIcon.setVisibility(View.VISIBLE);
            }
            int count = this.tabCount;
            // A single tab shows neither head nor tail.
            if (count == 1) {
                ImageView ivTail = imageGridBinding.ivTail;
                ivTail.setVisibility(View.INVISIBLE);
                ImageView ivHead = imageGridBinding.ivHead;
                ivHead.setVisibility(View.INVISIBLE);
                return;
            }
            int index = this.position;
            // Example with tabCount 3: position 0 hides the tail, position 2 hides the head, and
            // position 1 shows both.
            if (index == 0) {
                ImageView ivTail = imageGridBinding.ivTail;
                ivTail.setVisibility(View.INVISIBLE);
            } else if (index == count - 1) {
                ImageView ivHead = imageGridBinding.ivHead;
                ivHead.setVisibility(View.INVISIBLE);
            } else {
                ImageView ivHead = imageGridBinding.ivHead;
                ivHead.setVisibility(View.VISIBLE);
                ImageView ivTail = imageGridBinding.ivTail;
                ivTail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override // android.widget.FrameLayout, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly the screen width divided by 3.5, so about three and a half
        // tabs fit across; for example, 1080 px gives 308 after truncation. Height keeps the
        // parent's spec.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec((int) (DeviceInfo.getScreenWidth() / 3.5f), View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public final void setPosition(int position, int tabCount) {
        this.tabCount = tabCount;
        this.position = position;
        // Redraws with the current selection state, so a tab that was placed after being selected
        // is still drawn correctly.
        updateIconVisibility(isSelected());
    }

    @Override // android.view.View
    public void setSelected(boolean selected) {
        // super runs first so that isSelected() already agrees when the icons update.
        super.setSelected(selected);
        updateIconVisibility(selected);
    }
}
