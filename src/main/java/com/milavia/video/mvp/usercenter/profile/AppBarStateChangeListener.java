package com.milavia.video.mvp.usercenter.profile;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Helps to handle {@link AppBarLayout.OnOffsetChangedListener} offsets as state changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

	public enum State {
		EXPANDED,
		COLLAPSED,
		IDLE
	}

	/**
	 * Starts at IDLE, so the first offset that lands part-way through the scroll range does not
	 * fire a callback.
	 */
	private State state = State.IDLE;

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
		// Offset 0 means fully expanded. An absolute offset at or beyond the total scroll range
		// means fully collapsed. Anything in between is IDLE. Listeners hear only transitions,
		// never repeats.
		if (offset == 0) {
			if (state != State.EXPANDED) {
				onStateChanged(appBarLayout, State.EXPANDED);
			}
			state = State.EXPANDED;
		} else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
			if (state != State.COLLAPSED) {
				onStateChanged(appBarLayout, State.COLLAPSED);
			}
			state = State.COLLAPSED;
		} else {
			if (state != State.IDLE) {
				onStateChanged(appBarLayout, State.IDLE);
			}
			state = State.IDLE;
		}
	}

	/**
	 * Notifies the state change.
	 *
	 * @param appBarLayout The {@link AppBarLayout}.
	 * @param state        The current state.
	 */
	public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
