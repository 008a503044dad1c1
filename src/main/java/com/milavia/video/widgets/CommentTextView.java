/*
 * Custom View that lays out and draws a comment: an optional replied block (a name, then text with
 * its time) marked by a vertical line on the left, followed by the commenter's own name and text
 * with its time. onMeasure runs measureContent, which clamps the width of each piece, builds a
 * StaticLayout for each piece present and adds up their heights with 20 px gaps. onDraw then draws
 * those stored layouts in the same order. Each time string is right-aligned on the last text line,
 * or drops below it when it does not fit. Setters for text and sizes request a new layout, while
 * setters for colours only redraw.
 */
package com.milavia.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.milavia.video.R;

public class CommentTextView extends View{


    private String name = "";
    private String content = "";
    private String time = "";
    private String repliedName = "";
    private String repliedContent = "";
    private String repliedTime = "";

    private float nameTextSize = 15f;
    private float contentTextSize = 15f;
    private float timeTextSize = 15f;

    private int repliedNameTextColor = Color.BLACK;
    private int nameTextColor = Color.BLACK;
    private int contentTextColor = Color.GRAY;
    private int repliedContentTextColor = Color.GRAY;
    private int timeTextColor = Color.GRAY;


    /**
     * Upper limit for the width; measureContent takes the minimum with it, so the measured width
     * stays 0 until a positive value is set.
     */
    private int maxViewWidth = 0;

    private StaticLayout repliedNameLayout;
    private StaticLayout repliedContentLayout;

    /**
     * Extra height, either 0 or timeTextSize, that pushes the reply's time below its last line
     * when it does not fit there.
     */
    private int repliedContentOffset = 0;
    private int contentOffset = 0;

    /**
     * X position that right-aligns a time string within lineWidth.
     */
    private float repliedContentX;
    private float contentX;

    /**
     * Set to 20 px when any replied text is present. measureContent resets it to 0 on each pass.
     */
    private int leftIndent = 0;
    /**
     * Results of measureContent, handed to setMeasuredDimension.
     */
    private int measuredWidth;
    private int measuredHeight;

    private float strokeWidth = 5f;
    private int strokeColor = Color.GRAY;



    private StaticLayout nameLayout;
    private StaticLayout contentLayout;



    private TextPaint namePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private TextPaint timePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private TextPaint contentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommentTextView(Context context) {
        super(context);
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


    /**
     * 0 for a null layout or one with no lines; used to test whether the time still fits after the
     * text.
     */
    private float getLastLineWidth(StaticLayout layout) {
        if (layout == null || layout.getLineCount() == 0) {
            return 0;
        }
        return layout.getLineWidth(layout.getLineCount() - 1);
    }


    /**
     * Wraps at lineWidth with plain line spacing and no extra spacing.
     */
    private StaticLayout createNameLayout(String text, int lineWidth) {
        return new StaticLayout(text, namePaint, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
    }

    // 计算布局
    private void measureContent() {
        // Everything is reset so that a piece cleared since the last pass leaves no layout behind.
        measuredHeight = 0;
        measuredWidth = 0;
        repliedNameLayout = null;
        repliedContentLayout = null;
        nameLayout = null;
        contentLayout = null;
        repliedContentOffset = 0;
        contentOffset = 0;
        leftIndent = 0;
        namePaint.setTextSize(nameTextSize);
        contentPaint.setTextSize(contentTextSize);
        timePaint.setTextSize(timeTextSize);
        int minWidth = getMinimumWidth();
        float repliedNameWidth = 0f;
        float repliedContentWidth = 0f;
        float nameWidth = 0f;
        float contentWidth = 0f;

        int maxCharWidth = maxViewWidth;
        if (!TextUtils.isEmpty(repliedName)) {
            // Checking leftIndent == 0 means the 20 px indent comes off maxCharWidth only once,
            // even when both a replied name and replied text exist.
            if (leftIndent == 0) {
                leftIndent = 20;
                maxCharWidth -= leftIndent;
            }
            float textWidth = namePaint.measureText(repliedName);
            // Clamped to the range [getMinimumWidth(), maxCharWidth]; with a minimum of 0 and a
            // maxCharWidth of 280, a 350 px name becomes 280 and a 90 px name stays 90.
            repliedNameWidth = textWidth < minWidth ? minWidth : textWidth > maxCharWidth ? maxCharWidth : textWidth;
        }

        if (!TextUtils.isEmpty(repliedContent)) {
            if (leftIndent == 0) {
                leftIndent = 20;
                maxCharWidth -= leftIndent;
            }
            // Text width plus time width plus a 20 px gap, so the width reserves room for the time
            // on the same line.
            float textWidth =
                    contentPaint.measureText(repliedContent) + timePaint.measureText(repliedTime) + 20;
            repliedContentWidth = textWidth < minWidth ? minWidth : textWidth > maxCharWidth ? maxCharWidth : textWidth;
        }

        if (!TextUtils.isEmpty(name)) {
            float textWidth = namePaint.measureText(name);
            nameWidth = textWidth < minWidth ? minWidth : textWidth > maxCharWidth ? maxCharWidth : textWidth;
        }

        if (!TextUtils.isEmpty(content)) {
            float textWidth = contentPaint.measureText(content) + timePaint.measureText(time) + 20;
            contentWidth = textWidth < minWidth ? minWidth : textWidth > maxCharWidth ? maxCharWidth : textWidth;
        }

        // Example: maxViewWidth 300, a reply present (indent 20, maxCharWidth 280) and content
        // clamped to 280 give min(20 + 280, 300) = 300, so lineWidth is 280.
        measuredWidth = (int) Math.min(Math.max(Math.max(leftIndent + repliedNameWidth, leftIndent + repliedContentWidth), Math.max(leftIndent + nameWidth, leftIndent + contentWidth)), maxViewWidth);
        Log.e("@@@" + maxViewWidth, "onMeasure: " + measuredWidth);
        int lineWidth = measuredWidth - leftIndent;
        if (repliedNameWidth > 0) {
            repliedNameLayout = createNameLayout(repliedName, lineWidth);
            measuredHeight += repliedNameLayout.getHeight();
            measuredHeight += 20;
        }

        if (repliedContentWidth > 0) {
            repliedContentLayout = createContentLayout(repliedContent, lineWidth);
            measuredHeight += repliedContentLayout.getHeight();
            float tWidth = timePaint.measureText(repliedTime);
            float w = getLastLineWidth(repliedContentLayout) + tWidth + 20;
            if (w > lineWidth) {
                measuredHeight += timeTextSize;
                repliedContentOffset = (int) timeTextSize;
            }
            repliedContentX = (float) lineWidth - tWidth;

            measuredHeight += 20;
        }

        if (nameWidth > 0) {
            nameLayout = createNameLayout(name, lineWidth);
            measuredHeight += nameLayout.getHeight();
            measuredHeight += 20;
        }

        if (contentWidth > 0) {
            contentLayout = createContentLayout(content, lineWidth);
            measuredHeight += contentLayout.getHeight();
            float tWidth = timePaint.measureText(time);
            float w = getLastLineWidth(contentLayout) + tWidth + 20;
            if (w > lineWidth) {
                measuredHeight += timeTextSize;
                contentOffset = (int) timeTextSize;
            }
            contentX = (float) lineWidth - tWidth;
        }
        Log.e("@@@ result", "mWidth: " + measuredWidth + "~~mHeight : " + measuredHeight);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads the styleable entries by index. Sizes default to 15 px and are used as pixels
        // here, while the size setters convert from sp.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommentTextView);
        try {
            this.nameTextSize = array.getDimensionPixelSize(7, 15);
            this.contentTextSize = array.getDimensionPixelSize(2, 15);
            this.timeTextSize = array.getDimensionPixelSize(9, 15);

            this.nameTextColor = array.getColor(6, Color.BLACK);
            this.contentTextColor = array.getColor(1, Color.GRAY);
            this.repliedNameTextColor = array.getColor(5, Color.BLACK);
            this.repliedContentTextColor = array.getColor(0, Color.GRAY);
            this.timeTextColor = array.getColor(8, Color.GRAY);

            this.strokeColor = array.getColor(3, Color.GRAY);
            this.strokeWidth = array.getDimensionPixelSize(4, 5);

        } finally {
            array.recycle();
        }
    }

    private StaticLayout createContentLayout(String text, int lineWidth) {
        return new StaticLayout(text, contentPaint, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // namePaint and contentPaint serve both the replied pieces and the own pieces, and each
        // StaticLayout draws with the paint it was built with. So the replied colours are set
        // first and switched before the own name and content are drawn.
        namePaint.setColor(repliedNameTextColor);
        contentPaint.setColor(repliedContentTextColor);
        timePaint.setColor(timeTextColor);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        // The line spans the replied heights, plus the 20 px gap only when both replied pieces
        // exist, and it is drawn at x = 5 before the indent shift.
        if (repliedNameLayout != null || repliedContentLayout != null) {
            int height = 0;
            if (repliedNameLayout != null) {
                height += repliedNameLayout.getHeight();
            }
            if (repliedContentLayout != null) {
                height += height == 0 ? 0 : 20;
                height += repliedContentLayout.getHeight();
            }
            canvas.drawLine(5, 0, 5, height, strokePaint);
        }

        int offsetY = 0;
        // The indent shift is never undone, so every later translate adds to it.
        canvas.translate(leftIndent, 0);

        if (repliedNameLayout != null) {
            repliedNameLayout.draw(canvas);
            offsetY += ((repliedNameLayout.getHeight()) + 20);
        }

        if (repliedContentLayout != null) {
            canvas.save();
            canvas.translate(0, offsetY);
            repliedContentLayout.draw(canvas);
            // The baseline is the layout height plus the offset, minus 8. With an offset of 0 the
            // time sits on the last text line, and with timeTextSize it sits one time-size lower.
            canvas.drawText(repliedTime, repliedContentX, repliedContentLayout.getHeight() + repliedContentOffset - 8, timePaint);
            canvas.restore();
            offsetY += ((repliedContentLayout.getHeight()) + 20) + repliedContentOffset;
        }


        namePaint.setColor(nameTextColor);

        if (nameLayout != null) {

            canvas.save();
            canvas.translate(0, offsetY);
            nameLayout.draw(canvas);
            canvas.restore();
            offsetY += ((nameLayout.getHeight()) + 20);
        }

        contentPaint.setColor(contentTextColor);
        if (contentLayout != null) {
            // This last translate is not wrapped in save/restore because nothing is drawn after
            // it.
            canvas.translate(0, offsetY);
            contentLayout.draw(canvas);
            canvas.drawText(time, contentX, (contentLayout.getHeight() + contentOffset) - 8, timePaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes from measureContent alone; the measure specs from the parent are not
        // read.
        measureContent();
        setMeasuredDimension(measuredWidth, measuredHeight);

    }

    public void setContent(String content) {
        this.content = content;
        requestLayout();
        invalidate();
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        invalidate();
    }

    public void setContentTextSize(int contentTextSize) {
        // Converts sp to pixels; for example, 15 sp at a scaled density of 2 gives 30 px.
        this.contentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    /**
     * A positive value is needed before anything gets a non-zero measured width.
     */
    public void setMaxViewWidth(int maxViewWidth) {
        this.maxViewWidth = maxViewWidth;
        requestLayout();
        invalidate();
    }

    public void setName(String name) {
        this.name = name;
        requestLayout();
        invalidate();
    }

    public void setNameTextColor(int nameTextColor) {
        this.nameTextColor = nameTextColor;

        invalidate();
    }

    public void setNameTextSize(int nameTextSize) {
        this.nameTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, nameTextSize, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setRepliedContent(String repliedContent) {
        this.repliedContent = repliedContent;
        requestLayout();
        invalidate();
    }

    public void setRepliedContentTextColor(int repliedContentTextColor) {
        this.repliedContentTextColor = repliedContentTextColor;

        invalidate();
    }

    public void setRepliedName(String repliedName) {
        this.repliedName = repliedName;
        requestLayout();
        invalidate();
    }

    public void setRepliedNameTextColor(int repliedNameTextColor) {
        this.repliedNameTextColor = repliedNameTextColor;
        invalidate();
    }

    public void setRepliedTime(String repliedTime) {
        this.repliedTime = repliedTime;
        requestLayout();
        invalidate();
    }


    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        // Converts dp to pixels, and it also requests a layout even though only the drawn line
        // changes.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setTime(String time) {
        this.time = time;
        requestLayout();
        invalidate();
    }

    public void setTimeTextColor(int timeTextColor) {
        this.timeTextColor = timeTextColor;
        invalidate();
    }

    public void setTimeTextSize(int timeTextSize) {
        this.timeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, timeTextSize, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }
}
