/*
 * A dialog with an optional title, a content line, an optional image and confirm and close
 * buttons, all filled in from a Builder. The constructor looks up the views, wires both buttons,
 * stores the builder and applies its outside-touch setting. setupViews then copies the builder's
 * values onto those views. Builder defaults (empty strings, zero sizes and resource ids) leave the
 * layout's own text, size and visibility in place.
 */
package app.chatroom.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.makeramen.roundedimageview.RoundedImageView;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog3;
import com.bumptech.glide.Glide;

/**
 * title
 * content
 * [yes] [close]
 */

public class CommonDialog extends BaseDialog3 {

  public TextView titleView;
  public TextView contentView;
  public RoundedImageView imageView;

  /**
   * Holds all display settings; setupViews reads them and does nothing while this is null.
   */
  public Builder builder;
  public TextView closeButton;
  public TextView confirmButton;

  public View.OnClickListener clickListener;

  public static class Builder {
    public final Context context;
    public String title = "";
    public String content = "";
    @StringRes
    public int yesTextRes;
    @StringRes
    public int closeTextRes;

    /**
     * Index 0 is width and index 1 is height, in pixels; both must be non-zero for either to take
     * effect.
     */
    public int[] imageSize = new int[2];
    public String imageUrl = "";
    public int cornerRadius;
    /**
     * Passed to setCanceledOnTouchOutside once, in the dialog's constructor, so changing it after
     * build() has no effect.
     */
    public boolean cancelableOnTouchOutside = true;

    public Builder(Context context) {
      this.context = context;
    }

    public CommonDialog build() {
      return new CommonDialog(this);
    }
  }

  /**
   * Close is wired to DialogDismissClickListener and confirm to DialogClickListener, each given
   * this dialog.
   */
  private CommonDialog(Builder builder) {
    super(builder.context);
    this.titleView = findViewById(ViewIds.tv_title);
    this.contentView = findViewById(ViewIds.tv_content);
    this.imageView = findViewById(ViewIds.iv_image);

    this.closeButton = findViewById(ViewIds.btn_close);
    this.closeButton.setOnClickListener(new DialogDismissClickListener(this));

    this.confirmButton = findViewById(ViewIds.btn_yes);
    this.confirmButton.setOnClickListener(new DialogClickListener(this));

    this.builder = builder;
    setCanceledOnTouchOutside(builder.cancelableOnTouchOutside);
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.dialog_common_request;
  }

  @Override
  public void setupViews() {
    if (this.builder == null) {
      return;
    }
    // An empty title leaves the title view with the visibility the layout gives it.
    if (!TextUtils.isEmpty(this.builder.title)) {
      this.titleView.setText(this.builder.title);
      this.titleView.setVisibility(View.VISIBLE);
    }
    // Content is set even when empty, which clears any text from the layout.
    this.contentView.setText(this.builder.content);

    // The image view is only made visible when a URL is given; Glide loads it asynchronously into
    // the view.
    if (!TextUtils.isEmpty(this.builder.imageUrl)) {
      this.imageView.setVisibility(View.VISIBLE);
      Glide.with(getContext()).load(this.builder.imageUrl).into(this.imageView);
    }

    // For example {200, 120} sizes the image 200 by 120 pixels, while {200, 0} keeps the layout's
    // size; the cast needs the image's parent to be a RelativeLayout.
    if (this.builder.imageSize[0] != 0 && this.builder.imageSize[1] != 0) {
      RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) this.imageView.getLayoutParams();
      imageParams.width = this.builder.imageSize[0];
      imageParams.height = this.builder.imageSize[1];
      this.imageView.setLayoutParams(imageParams);
    }
    // Applied even when zero, the default, which gives square corners.
    this.imageView.setCornerRadius(this.builder.cornerRadius);

    // A resource id of 0 keeps the button text from the layout.
    if (this.builder.yesTextRes != 0) {
      this.confirmButton.setText(this.builder.yesTextRes);
    }

    if (this.builder.closeTextRes != 0) {
      this.closeButton.setText(this.builder.closeTextRes);
    }
  }
}
