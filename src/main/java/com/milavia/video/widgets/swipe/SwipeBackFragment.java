/*
 * A DialogFragment base that gives a root view with no background the theme's window background
 * and keeps its hidden state across recreation. onCreate restores hidden or shown from the saved
 * bundle, loads the no_anim animation and builds a transparent full-size SwipeBackLayout.
 * onActivityCreated then fixes the background, and onHiddenChanged tells that layout when the
 * fragment is hidden.
 */
package com.milavia.video.widgets.swipe;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.milavia.video.R;

public class SwipeBackFragment extends DialogFragment {
	protected Activity activity;
	private SwipeBackLayout swipeBackLayout;
	private Animation noAnim;

	/**
	 * When true, onCreateAnimation returns the animation loaded in onCreate for every transition.
	 */
	boolean animationEnabled = false;

	private void applyBackground(View view) {
		// For a SwipeBackLayout root, the background goes on its first child, so the transparent
		// container keeps no colour of its own.
		if (view instanceof SwipeBackLayout)
			view = ((SwipeBackLayout) view).getChildAt(0);
		applyWindowBackground(view);
	}

	private void initSwipeLayout() {
		swipeBackLayout = new SwipeBackLayout(getActivity());

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		swipeBackLayout.setLayoutParams(params);
		swipeBackLayout.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Gives a view without background the theme's window background
	 */
	private void applyWindowBackground(View view) {
		if (view != null) {
			if (view.getBackground() == null) {
				// Views that already have a background keep it.
				view.setBackgroundResource(getWindowBackgroundRes());
			}
		}
	}

	protected int getWindowBackgroundRes() {
		TypedArray a = getActivity().getTheme().obtainStyledAttributes(
				new int[] { android.R.attr.windowBackground });
		// Falls back to 0 when the theme gives no windowBackground resource.
		int background = a.getResourceId(0, 0);
		a.recycle();
		return background;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View view = getView();
		applyBackground(view);
		// A clickable root consumes touches, so they do not reach views beneath the fragment.
		if (view != null)
			view.setClickable(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The bundle is non-null only when the fragment is recreated, and a new transaction
		// re-applies the hidden flag saved in onSaveInstanceState.
		if (savedInstanceState != null) {
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			if(savedInstanceState.getBoolean(SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN)){
				transaction.hide(this);
			} else {
				transaction.show(this);
			}
			transaction.commit();
		}
		noAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.no_anim);
		initSwipeLayout();
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter,
			int nextAnim) {
		return animationEnabled ? noAnim : super.onCreateAnimation(transit,
				enter, nextAnim);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// swipeBackLayout is null until onCreate has built it.
		if(hidden && swipeBackLayout != null){
			swipeBackLayout.onFragmentHidden();
		}
	}

	private static final String SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN = "SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN";
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN, isHidden());
	}


}
