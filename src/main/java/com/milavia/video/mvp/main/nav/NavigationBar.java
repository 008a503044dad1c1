/*
 * Horizontal, bottom-aligned row of BottomNavItem views that tracks one selected index and reports
 * changes through OnTabSelectedListener. Items are laid out with a layout weight equal to each
 * item's scale. Taps go through TabClickListener and programmatic changes through setSelectIndex;
 * both call onTabUnselected for the old index before onTabSelected for the new one.
 */
package com.milavia.video.mvp.main.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milavia.video.utils.click.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class NavigationBar extends LinearLayout {

	private List<BottomNavItem> tabItems = new ArrayList<>();

	/**
	 * Starts at 0, so the first item is highlighted when items are first set.
	 */
	private int selectIndex = 0;

	private OnTabSelectedListener tabListener;

	/**
	 * -1 matches no position, so every item gets a click listener until setUnClickTab is called.
	 */
	private int unClickIndex = -1;

	public NavigationBar(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.BOTTOM);
	}

	public NavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.BOTTOM);
	}

	public NavigationBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.BOTTOM);
	}

	public int getSelectIndex() {
		return selectIndex;
	}

	/**
	 * Null or empty lists are ignored and keep the current views. Width 0 with a weight splits the
	 * row's width in proportion to the items' scales.
	 */
	public void setNavigationItems(List<BottomNavItem> items) {
		if (items != null && items.size() > 0) {
			removeAllViews();
			tabItems.clear();
			tabItems.addAll(items);
			for (int i = 0; i < tabItems.size(); i++) {
				BottomNavItem tab = tabItems.get(i);
				if (i == selectIndex) {
					tab.setSelected(true);
				} else {
					tab.setSelected(false);
				}
				if(i != unClickIndex) {
					tab.getView().setOnClickListener(new TabClickListener(i));
				}
				LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.weight = tab.getScale();

				addView(tab.getView(), params);
			}
		}
	}


	public void setSelectIndex(int index) {
		setSelectIndex(index, false);
	}

	/**
	 * A repeat of the current index only fires onTabSelectedAgain, before any range check.
	 * Out-of-range indices are dropped, and the selection and highlighting change only when a
	 * listener is set.
	 */
	public void setSelectIndex(int selectIndex, boolean fromUser) {
		if (selectIndex == this.selectIndex) {
			if (tabListener != null) {
				tabListener.onTabSelectedAgain(selectIndex, fromUser);
			}
			return;
		}
		if (selectIndex < 0 || selectIndex >= tabItems.size()) {
			return;
		}

		if (tabListener != null) {
			tabListener.onTabUnselected(this.selectIndex);
			tabItems.get(this.selectIndex).setSelected(false);

			tabListener.onTabSelected(selectIndex, false);
			tabItems.get(selectIndex).setSelected(true);
			this.selectIndex = selectIndex;
		}
	}

	public void setTabSelectedListener(OnTabSelectedListener tabListener) {
		this.tabListener = tabListener;
	}

	public void setUnClickTab(int unClickTabIndex) {
		unClickIndex = unClickTabIndex;
	}

	public interface OnTabSelectedListener {
		void onTabUnselected(int unSelectedIndex);

		void onTabSelected(int selectedIndex, boolean fromUser);

		void onTabReselected(int selectedIndex);

		void onTabSelectedAgain(int selectedIndex, boolean fromUser);
	}

	/**
	 * Created per item by setNavigationItems with that item's position.
	 */
	class TabClickListener extends SafeClickListener {

		int tabIndex;

		public TabClickListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		@Override
		public void onClick(View v) {
			super.onClick(v);
			if (tabListener == null) {
				return;
			}
			// Tapping the selected tab reports onTabSelectedAgain with fromUser true instead of
			// switching.
			if (tabIndex == selectIndex) {
				tabListener.onTabSelectedAgain(tabIndex, true);
				return;
			}
			tabListener.onTabUnselected(selectIndex);
			tabItems.get(selectIndex).toggle();
			// selectIndex moves before onTabSelected, so the listener already sees the new index
			// from getSelectIndex.
			selectIndex = tabIndex;
			tabItems.get(tabIndex).toggle();
			tabListener.onTabSelected(tabIndex, true);
		}

		@Override
		public void onSingleClick(View v) {

		}

		/**
		 * A double tap reports onTabReselected for this tab.
		 */
		@Override
		public void onDoubleClick(View v) {
			tabListener.onTabReselected(tabIndex);
		}
	}
}
