/*
 * Draws a row of short rounded dashes below a horizontal pager, one per adapter item, and
 * highlights the current page. getItemOffsets reserves a strip under every item. onDrawOver paints
 * all dashes in activeColor, then overlays lineColor on the first visible page's dash. While a
 * swipe is in progress, the highlight is split between that dash and the next one according to
 * eased scroll progress. Right-to-left layouts mirror the geometry from the right edge.
 */
package app.chat.follow.rec;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Density comes from the system resources, not from the RecyclerView's context, and scales
     * every size below.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * 16dp of space under each item; the dashes are centred in this strip.
     */
    public float bottomOffset = (((float) 16) * density);
    public int activeColor;
    public float dotLength;
    public float dotSpacing;
    public final Interpolator interpolator;
    public final Paint paint;
    public int lineColor = -14037866;
    public float strokeWidth;

    public PageIndicatorDecoration() {
        float scale = density;
        this.strokeWidth = ((float) 4) * scale;
        this.dotLength = ((float) 10) * scale;
        this.dotSpacing = ((float) 8) * scale;
        this.activeColor = 1724960976;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        // Round caps extend each line by half the stroke width at both ends, so a dash looks
        // slightly longer than dotLength.
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.bottom = (int) this.bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int itemCount = recyclerView.getAdapter().getItemCount();
        float totalDotLength = this.dotLength * ((float) itemCount);
        int lastIndex = itemCount - 1;
        // Worked example at density 1 with 3 items: 3·10 + 2·8 = 46px. On a 360px-wide list,
        // startX = (360 − 46) / 2 = 157. The max keeps the width at 0 when there are no items.
        float indicatorWidth = ((float) Math.max(0, lastIndex)) * this.dotSpacing + totalDotLength;
        float startX = (((float) recyclerView.getWidth()) - indicatorWidth) / 2.0f;
        // Half the reserved offset above the bottom edge puts the dashes in the middle of the
        // strip.
        float height = ((float) recyclerView.getHeight()) - (this.bottomOffset / 2.0f);
        this.paint.setColor(this.activeColor);
        float step = this.dotLength + this.dotSpacing;
        float x = startX;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawLine(x, height, x + this.dotLength, height, this.paint);
            x += step;
        }
        // The cast needs a LinearLayoutManager, which FollowRecPageViewHolder installs.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // -1 means no item is laid out, so only the base dashes are drawn.
        if (firstVisible == -1) {
            return;
        }
        View firstView = layoutManager.findViewByPosition(firstVisible);
        int left = firstView.getLeft();
        int width = firstView.getWidth();
        // Scroll progress of the first visible page, used to slide the highlight to the next dot
        float interpolation = this.interpolator.getInterpolation(((float) (left * -1)) / width);
        if (AppUtils.isRtlLayout(recyclerView.getContext())) {
            float endX = (((float) recyclerView.getWidth()) + indicatorWidth) / 2.0f;
            this.paint.setColor(this.lineColor);
            float length = this.dotLength;
            float pageStep = this.dotSpacing + length;
            // In RTL the first page's dash ends at endX, and each later page moves one step to the
            // left.
            float dotEnd = endX - ((float) firstVisible) * pageStep;
            if (interpolation == 0.0f) {
                canvas.drawLine(dotEnd - length, height, dotEnd, height, this.paint);
                return;
            }
            float partial = interpolation * length;
            canvas.drawLine(dotEnd - partial, height, dotEnd - length, height, this.paint);
            if (firstVisible >= lastIndex) {
                return;
            }
            float nextEnd = dotEnd - pageStep;
            // The next page's dash grows leftward from its right end by the same partial length
            // that the current dash loses.
            canvas.drawLine(nextEnd, height, nextEnd - partial, height, this.paint);
            return;
        }
        this.paint.setColor(this.lineColor);
        float length = this.dotLength;
        float pageStep = this.dotSpacing + length;
        float dotStart = startX + ((float) firstVisible) * pageStep;
        if (interpolation == 0.0f) {
            canvas.drawLine(dotStart, height, length + dotStart, height, this.paint);
            return;
        }
        // Worked example, left to right, at page 0 half-swiped: partial = 5, so the current dash
        // is lit from 162 to 167. The next dash, starting at 175, is lit from 175 to 180.
        float partial = interpolation * length;
        canvas.drawLine(dotStart + partial, height, dotStart + length, height, this.paint);
        // The last page has no next dash, so only its shrinking part is drawn.
        if (firstVisible >= lastIndex) {
            return;
        }
        dotStart += pageStep;
        canvas.drawLine(dotStart, height, partial + dotStart, height, this.paint);
    }
}
