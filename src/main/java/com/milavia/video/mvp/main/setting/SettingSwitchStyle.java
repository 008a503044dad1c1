/*
 * Supplies SlideColorCallback with fixed colors read from application resources and relays a
 * selected position to an optional ValueCallback. getPadding returns the callback's stored
 * position, and onColorSelected writes a new one.
 */
package com.milavia.video.mvp.main.setting;

import android.view.View;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.syvano.widgets.SlideColorCallback;

public class SettingSwitchStyle implements SlideColorCallback {

	private ValueCallback listener;

	public SettingSwitchStyle(ValueCallback listener) {
		this.listener = listener;
	}

	@Override
	public int getStartPosition() {
		return AlaskaApp.getInstance().getResources().getColor(R.color.color_333333);
	}

	@Override
	public int getSelectedColor() {
		return AlaskaApp.getInstance().getResources().getColor(R.color.color_ff5252);
	}

	@Override
	public int getEndPosition() {
		return AlaskaApp.getInstance().getResources().getColor(R.color.color_ff5252);
	}

	@Override
	public int getOffset() {
		return 1;
	}

	/**
	 * Without a listener this falls back to 1, the same value getOffset returns.
	 */
	@Override
	public int getPadding() {
		if (listener != null) {
			return listener.getPosition();
		}
		return 1;
	}

	@Override
	public void onColorSelected(int position) {
		if (listener != null) {
			listener.setPosition(position);
		}
	}

	@Override
	public void onViewsSwapped(View left, View right) {

	}

	public interface ValueCallback {
		void setPosition(int position);

		int getPosition();
	}
}
