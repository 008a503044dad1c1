/*
 * Draws a divider drawable between RecyclerView items and reserves room for it. getItemOffsets
 * adds the divider's intrinsic height below each item in vertical mode, or its intrinsic width to
 * the right otherwise. onDraw then paints the divider inside that reserved strip, lined up with
 * each child's decorated bottom or right edge.
 */
package d.a.l1.click.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableResources;
import android.util.Log;

public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public int orientation;
    /**
     * Reused on every onDraw pass as the out-parameter for each child's decorated bounds, so no
     * Rect is allocated per child.
     */
    public final Rect bounds = new Rect();

    /**
     * Drawing is skipped unless the parent has more than minChildCount children; with the default
     * 1, a single visible item gets no divider.
     */
    public int minChildCount = 1;
    /**
     * In vertical mode the loop stops this many children early, so with the default 1 the last
     * attached child draws no divider, though getItemOffsets still reserves its space.
     */
    public int excludeLastCount = 1;

    public DrawableDividerDecoration(Context context, int orientation) {
        // The divider starts as a fixed app drawable; since the field is public, it can be
        // replaced after construction.
        this.divider = context.getResources().getDrawable(DrawableResources.ui_recycler_diviver);
        // Orientation is stored as given; RecyclerView.VERTICAL selects the vertical branch and any
        // other value the horizontal one.
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A null layout manager also returns early, before the horizontal branch calls it.
        if (parent.getChildCount() <= minChildCount || parent.getLayoutManager() == null || this.divider == null) {
            return;
        }

        if (this.orientation == RecyclerView.VERTICAL) {
            // save and restore bracket the clipRect so the clip does not carry over to later
            // drawing on the same canvas.
            c.save();
            int left;
            int right;

            // With clipToPadding, dividers span only the padded width and are clipped to the
            // padded area; otherwise they span the full width.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            final int childCount = parent.getChildCount();
            Log.e("", "### child count : " + childCount);
            for (int i = 0; i < childCount - excludeLastCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, this.bounds);
                // Adding translationY keeps the divider with its child during item animations.
                // Example: bounds.bottom 200, translationY 12.4 and intrinsic height 2 give bottom
                // 212 and top 210.
                final int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - this.divider.getIntrinsicHeight();
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }

            c.restore();
        } else {
            c.save();
            int top;
            int bottom;
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            final int childCount = parent.getChildCount();
            // Unlike the vertical loop, this one gives every child a divider, including the last.
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getLayoutManager()
                        .getDecoratedBoundsWithMargins(child, this.bounds);
                final int right = this.bounds.right + Math.round(child.getTranslationX());
                final int left = right - this.divider.getIntrinsicWidth();
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Without a divider no space is reserved, which matches onDraw's early return.
        if (this.divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (this.orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }
}
