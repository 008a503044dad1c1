/*
 * Shows a full-screen dialog that redraws a snapshot of a chosen view at the same spot on screen,
 * framed by a border image, so that view looks lifted above the dialog. The constructor captures
 * the bitmap, the view's screen position minus the status bar height, and its layout direction.
 * onAttachedToWindow sizes the window to the screen, and onCreate uses the stored values to place
 * the snapshot and the border. A tap on the root view closes the dialog, and if no snapshot was
 * captured the dialog dismisses itself in onCreate.
 */
package app.recharge.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

public class CoinGuideDialog extends Dialog {

  /**
   * Extra size the border image gets on each side of the snapshot.
   */
  public static final int BORDER_PADDING = AppUtils.dpToPx(8.0f);
  public static final int IMAGE_PADDING = AppUtils.dpToPx(6.0f);
  public Bitmap bitmap;
  public ImageView borderView;
  public ImageView imageView;
  /**
   * Screen x and y of the source view. The constructor moves y into window coordinates, and
   * onCreate may mirror x for right-to-left layouts.
   */
  public int[] location = new int[2];
  public boolean rtl;

  public CoinGuideDialog(@NonNull Context context, View view) {
    super(context, StyleRes.ui_wrap_content_dialog_style);
    // With a null view no bitmap is taken, so onCreate dismisses the dialog at once.
    if (view != null) {
      view.getLocationOnScreen(this.location);
      // Capture a snapshot of the highlighted view
      Bitmap bitmap2 = null;
      // Any failure while building the drawing cache is only logged and leaves bitmap null, which
      // later makes onCreate dismiss the dialog.
      try {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
          bitmap2 = Bitmap.createBitmap(drawingCache);
        }
        view.setDrawingCacheEnabled(false);
      } catch (Throwable th) {
        th.printStackTrace();
      }
      this.bitmap = bitmap2;
      // Screen coordinates include the status bar
      int identifier = getContext().getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
      // Example: a view at screen y 300 with a 24 px status bar gets top margin 276. If the
      // status_bar_height dimension is not found, the offset is 0.
      this.location[1] = this.location[1] - (identifier > 0 ? getContext().getApplicationContext().getResources().getDimensionPixelSize(identifier) : 0);
      // Value 1 is ViewCompat's right-to-left layout direction.
      this.rtl = ViewCompat.getLayoutDirection(view) == 1;
    }
  }

  @Override
  public void onAttachedToWindow() {
    Window window = getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    // The window is sized to the full screen so that its coordinates line up with the screen
    // positions stored in location.
    attributes.gravity = Gravity.CENTER;
    attributes.width = DeviceInfo.getScreenWidth();
    attributes.height = DeviceInfo.getScreenHeight();
    window.setAttributes(attributes);
    super.onAttachedToWindow();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(LayoutIds.dialog_recharge_card_guide);
    this.borderView = (ImageView) findViewById(ViewIds.iv_border);
    this.imageView = (ImageView) findViewById(ViewIds.iv_img);
    findViewById(ViewIds.root_view).setOnClickListener(new GuideDismissClickListener(this));
    Bitmap bitmap2 = this.bitmap;
    if (bitmap2 == null) {
      AppUtils.dismissDialog(this);
      return;
    }
    int width = bitmap2.getWidth();
    int height = this.bitmap.getHeight();
    if (this.rtl) {
      int[] iArr = this.location;
      // In right-to-left layouts the start margin is measured from the right edge. On a 1080 px
      // screen, a 200 px wide view at x 800 gets start margin 1080 - 800 - 200 = 80.
      iArr[0] = (DeviceInfo.getScreenWidth() - iArr[0]) - width;
    }
    this.imageView.setImageBitmap(this.bitmap);
    // Width and height are set to the bitmap's size, so the snapshot draws unscaled at the view's
    // original spot.
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.imageView.getLayoutParams();
    layoutParams.height = height;
    layoutParams.width = width;
    layoutParams.setMarginStart(this.location[0]);
    layoutParams.topMargin = this.location[1];
    this.imageView.setLayoutParams(layoutParams);
    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.borderView.getLayoutParams();
    // The border is BORDER_PADDING larger on every side. It starts BORDER_PADDING before the
    // snapshot horizontally, but is offset by IMAGE_PADDING vertically.
    layoutParams2.height = (BORDER_PADDING * 2) + height;
    layoutParams2.width = (BORDER_PADDING * 2) + width;
    layoutParams2.setMarginStart(this.location[0] - BORDER_PADDING);
    layoutParams2.topMargin = this.location[1] - IMAGE_PADDING;
    this.borderView.setLayoutParams(layoutParams2);
  }
}
