package com.syvano.crop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImageOptions;

/**
 * Full-screen dialog that shows a bitmap in a CropImageView set up from the CropImageOptions
 * (shape, fixed aspect ratio, done button text/icon); the done button hands the cropped bitmap,
 * limited to the options' maximum size, to the callback and closes the dialog.
 */
public class CropDialog extends Dialog {
    /** Receives the cropped bitmap. */
    public interface CropCallback {
        void onCropped(Bitmap bitmap);
    }

    private final CropImageOptions options;
    private CropImageView cropView;
    private Bitmap bitmap;
    private CropCallback callback;

    public CropDialog(Context context, CropImageOptions options) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.options = options != null ? options : new CropImageOptions();
    }

    public CropDialog setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (cropView != null) {
            cropView.setImageBitmap(bitmap);
        }
        return this;
    }

    public CropDialog setCallback(CropCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        cropView = new CropImageView(getContext());
        cropView.setCropShape(options.cropShape);
        cropView.setFixedAspectRatio(options.fixAspectRatio);
        if (options.fixAspectRatio) {
            cropView.setAspectRatio(options.aspectRatioX, options.aspectRatioY);
        }
        if (bitmap != null) {
            cropView.setImageBitmap(bitmap);
        }
        root.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button doneButton = new Button(getContext());
        if (options.cropMenuCropButtonTitle != null) {
            doneButton.setText(options.cropMenuCropButtonTitle);
        }
        if (options.cropMenuCropButtonIcon != 0) {
            doneButton.setBackgroundResource(options.cropMenuCropButtonIcon);
        }
        doneButton.setOnClickListener(v -> {
            Bitmap cropped = cropView.getCroppedImage(options.maxCropResultWidth, options.maxCropResultHeight);
            if (cropped != null && callback != null) {
                callback.onCropped(cropped);
            }
            dismiss();
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        root.addView(doneButton, buttonParams);

        setContentView(root);
    }
}
