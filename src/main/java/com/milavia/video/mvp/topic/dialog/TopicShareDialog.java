/*
 * Shows a non-cancelable share dialog for a topic. onCreate inflates the layout, looks up the
 * image and back views, starts loading the image from the URL, and then wires the two taps. The
 * back button dismisses the dialog and logs a tracking event. Tapping the share area passes the
 * tapped view to the constructor's listener and then dismisses. Because of setCancelable(false),
 * these two taps are the dialog's own ways to close.
 */
package com.milavia.video.mvp.topic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.milavia.video.R;
import com.milavia.video.utils.ImageLoader2;
import com.syvano.analytics.EventTracker;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
public class TopicShareDialog extends Dialog {
	private View.OnClickListener clickListener;
	private String imageUrl;
	private ImageView shareImage;
	private ImageView backButton;

	public TopicShareDialog(Context paramContext, String imageUrl, View.OnClickListener paramOnClickListener) {
		super(paramContext, R.style.no_anim_dialog_style);
		clickListener = paramOnClickListener;
		this.imageUrl = imageUrl;
	}

	private void bindListeners() {
		this.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				TopicShareDialog.this.dismiss();
				EventTracker.track("topic_share_close_button_click");
			}
		});

		findViewById(R.id.topic_share_ll).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramAnonymousView) {
				// The caller's listener runs before dismiss, so it gets the tapped view while the
				// dialog is still showing.
				clickListener.onClick(paramAnonymousView);
				dismiss();
			}
		});
	}

	private void loadImage() {
		// With no URL nothing is requested, and the image view keeps whatever the layout gives it.
		if (TextUtils.isEmpty(imageUrl)) {
			return;
		}

		// The bitmap arrives through a Glide target callback, so it may land after onCreate has
		// returned.
		ImageLoader2.loadIntoTarget(imageUrl, new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap bitmap, Transition transition) {
				if (shareImage != null) {
					shareImage.setImageBitmap(bitmap);
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.dialog_topic_share);
		setCancelable(false);
		// These lookups must come before loadImage and bindListeners, which read shareImage and
		// backButton.
		shareImage = (ImageView) findViewById(R.id.topic_share_iv);
		backButton = (ImageView) findViewById(R.id.topic_share_back_iv);
		loadImage();
		bindListeners();
	}
}
