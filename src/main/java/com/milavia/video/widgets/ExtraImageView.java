/*
 * Image view that, after the image is drawn, lays a row of white text along its bottom-left
 * corner: primaryText first, then secondaryText after a gap. The text size and the gap come from
 * XML attributes, and the padding is fixed at 24 dp from the left and 18 dp from the bottom.
 * Overlay drawing runs only while drawEnabled is set.
 */
package com.milavia.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.milavia.video.R;
import com.brivotec.utils.DisplayUtils;

public class ExtraImageView extends AppCompatImageView {
  Drawable icon;
  int iconWidth;
  int iconHeight;
  int textSize;
  int secondTextOffset;
  int leftPadding;
  int bottomPadding;
  Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private String primaryText;
  private String secondaryText;
  /*是否绘制图标和文字*/
  private boolean drawEnabled = true;

  public ExtraImageView(Context context) {
    this(context, null);
  }

  public ExtraImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  /**
   * Reads the styleable entries by index; the gap defaults to 10 dp and the text size to 12 sp,
   * converted to pixels.
   */
  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray array = null;
    try {
      array = getContext().obtainStyledAttributes(attrs, R.styleable.ExtraImageView);
      icon = array.getDrawable(0);
      iconWidth = array.getDimensionPixelSize(2, 0);
      iconHeight = array.getDimensionPixelSize(1, 0);
      secondTextOffset = array.getDimensionPixelSize(4, DisplayUtils.dp2px(context, 10.0F));
      textSize = array.getDimensionPixelSize(3, DisplayUtils.sp2px(context, 12.0F));
    } finally {
      if (array != null) {
        array.recycle();
      }
    }
    textPaint.setColor(Color.WHITE);
    textPaint.setTextSize(textSize);
    leftPadding = DisplayUtils.dp2px(context, 24.0F);
    bottomPadding = DisplayUtils.dp2px(context, 18.0F);
  }

  private void drawIcon(Canvas canvas) {
    if (icon == null || iconWidth <= 0) {
      return;
    }
    int iconHeight = this.iconHeight;

  }

  private void drawTexts(Canvas canvas) {
    // The shared baseline sits bottomPadding above the bottom edge, so both strings line up on one
    // row.
    int baseY = getMeasuredHeight() - bottomPadding;
    if (!TextUtils.isEmpty(primaryText)) {
      canvas.drawText(primaryText, leftPadding, baseY, textPaint);
    }

    if (!TextUtils.isEmpty(secondaryText)) {
      canvas.save();
      // Example at density 2: with leftPadding 48 px, a primary width of 100 px and the default
      // gap of 20 px, the secondary text starts at 100 + 48 + 20 = 168 px.
      float primaryWidth = textPaint.measureText(primaryText);
      canvas.translate(primaryWidth, 0);
      canvas.drawText(secondaryText, leftPadding + secondTextOffset, baseY, textPaint);
      canvas.restore();
    }
  }


  @Override
  protected void onDraw(Canvas canvas) {
    // The image is drawn first so the overlay ends up on top of it.
    super.onDraw(canvas);
    if (drawEnabled) {
      drawIcon(canvas);
      drawTexts(canvas);
    }
  }
}
