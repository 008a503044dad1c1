/*
 * Shows the same three-column media grid as the video picker but reports a pick by event.
 * Selecting an item posts a FeedGalleryItem, built from the first selected item, to the default
 * EventBus instead of enabling a next step. The layout's count view and next button are hidden,
 * and unselection does nothing. newInstance fills the inherited category, source and loader
 * manager; no topic id is set.
 */
package com.syvano.choose.story;

import android.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syvano.GalleryItem;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.ChooseBaseFragment;
import com.syvano.choose.GalleryLoader;
import com.syvano.compose.R;
import com.syvano.gallery.model.FeedGalleryItem;
import com.syvano.gallery.GalleryAdapter;
import com.syvano.gallery.PhotoGalleryAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChooseStoryFragment extends ChooseBaseFragment {

	private View nextButton;
	private TextView selectCountView;

	public static Fragment newInstance(String src, String categoryId, LoaderManager manager) {
		ChooseBaseFragment fragment = new ChooseStoryFragment();
		fragment.categoryId = categoryId;
		fragment.updateSrc = src;
		fragment.setLoaderManager(manager);
		return fragment;
	}

	private void updateCountText(int count) {
		selectCountView.setText(count + "/" + galleryAdapter.spanCountFor(getMediaType()));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.choose_photo_layout;
	}

	@Override
	public void showMaxCountTip(int max) {
		showLongToast("Max count is " + max);
	}

	/**
	 * Uses only the first item of the list; it is wrapped together with the value 1 and posted, so
	 * every registered FeedGalleryItem subscriber receives it.
	 */
	@Override
	public void onItemSelected(List<GalleryItem> allSelectedItems) {
		FeedGalleryItem event = new FeedGalleryItem(allSelectedItems.get(0), 1);
		EventBus.getDefault().post(event);
        EventTracker.onEvent("select_video", buildBundle());
	}

	@Override
	public void onItemUnselected(List<GalleryItem> allSelectedItems) {
	}

	@Override
	protected GalleryAdapter createGalleryAdapter() {
		return new PhotoGalleryAdapter(getMediaType(), true);
	}

	@Override
	public void initViews() {
		super.initViews();
		nextButton = findView(R.id.publish_next_btn);
		selectCountView = (TextView) findView(R.id.select_count_tv);
		// Both views are hidden because picks are reported by event, yet updateCountText(0) still
		// runs, so selectCountView must still be found in the layout.
		selectCountView.setVisibility(View.GONE);
		nextButton.setVisibility(View.GONE);
		updateCountText(0);
	}

	@Override
	protected int getColumnCount() {
		return 1;
	}

	@Override
	protected int getMediaType() {
		return 3;
	}

	@Override
	protected GalleryLoader createFolderLoader() {
		GalleryLoader loader = new GalleryLoader(getActivity().getApplicationContext(), loaderManager, galleryAdapter, folderAdapter);
		loader.setAllFolderName(getSelectFolderLabel());
		return loader;
	}

	@Override
	protected RecyclerView.LayoutManager createLayoutManager() {
		// Plain vertical grid of 3 spans: type 0 items fill a whole row, and other types take one
		// cell each.
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				if (galleryAdapter.getItemViewType(position) != 0) {
					return 1;
				} else {
					return 3;
				}
			}
		});
		return layoutManager;
	}

	/**
	 * createFolderLoader also uses this as the name of the all-items folder; getString needs the
	 * fragment to be attached.
	 */
	@Override
	protected String getSelectFolderLabel() {
		return getString(R.string.all_videos);
	}

	@Override
	public void showVideoSizeTip() {
		showLongToast(getActivity().getString(R.string.video_size_tips));
	}

	@Override
	public void showOneMinuteTip() {
		showLongToast(getActivity().getString(R.string.one_minute_tips));
	}

}
