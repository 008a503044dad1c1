/*
 * Shows a three-column grid of media items of type 3 for picking, keeps the latest selection and
 * hands its first item to a GallerySelectListener. The create* overrides give ChooseBaseFragment
 * its adapter, folder loader and layout manager. onItemSelected and onItemUnselected receive the
 * whole selection each time, store it, set the next button's state and refresh the count text.
 * newInstance fills the inherited source, category, topic and loader-manager fields.
 */
package com.syvano.choose.gallery;

import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivotec.utils.DisplayUtils;
import com.syvano.GalleryItem;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.ChooseBaseFragment;
import com.syvano.choose.GalleryLoader;
import com.syvano.choose.GridSpacingDecoration;
import com.syvano.compose.R;
import com.syvano.gallery.GalleryAdapter;
import com.syvano.gallery.PhotoGalleryAdapter;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import java.util.List;

public class ChooseVideoFragment extends ChooseBaseFragment {

  private GallerySelectListener selectListener;

  /**
   * Latest full selection from the select and unselect callbacks; it is null until the first
   * callback, and onSelectNext ignores null.
   */
  private List<GalleryItem> selectedItems;

  private View nextButton;
  private TextView selectCountView;

  public static ChooseVideoFragment newInstance(String src, String categoryId, String topicId, LoaderManager manager) {
    ChooseVideoFragment fragment = new ChooseVideoFragment();
    fragment.updateSrc = src;
    fragment.categoryId = categoryId;
    fragment.topicId = topicId;
    fragment.setLoaderManager(manager);
    return fragment;
  }

  /**
   * Builds the text as count/value, with the value from
   * galleryAdapter.spanCountFor(getMediaType()); for example, 2 picked with a value of 9 shows
   * 2/9. It needs selectCountView, so it only works after initViews has found it.
   */
  private void updateCountText(int count) {
    selectCountView.setText(count + "/" + galleryAdapter.spanCountFor(getMediaType()));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.choose_photo_layout;
  }

  /**
   * Stores the listener that onSelectNext notifies and returns this, so the call can be chained
   * after newInstance.
   */
  public ChooseVideoFragment setLifecycleListener(GallerySelectListener listener) {
    this.selectListener = listener;
    return this;
  }

  @Override
  public void showMaxCountTip(int max) {
    showLongToast("Max count is " + max);
  }

  /**
   * Each selection enables the next button and then forwards the selection through onSelectNext
   * straight away, so the listener gets the first item without a button press.
   */
  @Override
  public void onItemSelected(List<GalleryItem> allSelectedItems) {
    this.selectedItems = allSelectedItems;
    nextButton.setEnabled(true);
    updateCountText(allSelectedItems.size());
    onSelectNext(selectedItems);
    EventTracker.onEvent("select_video", buildBundle());
  }

  /**
   * The button is disabled only when the selection becomes empty; while items remain it keeps its
   * state.
   */
  @Override
  public void onItemUnselected(List<GalleryItem> allSelectedItems) {
    this.selectedItems = allSelectedItems;
    if (selectedItems.size() == 0) {
      nextButton.setEnabled(false);
    }
    updateCountText(allSelectedItems.size());
    EventTracker.onEvent("unselect_video", buildBundle());
  }

  @Override
  protected GalleryAdapter createGalleryAdapter() {
    return new PhotoGalleryAdapter(getMediaType());
  }

  /**
   * Does nothing for a null or empty list. Otherwise it passes only the first item to the
   * listener, if one is set, and logs the next event even when no listener is attached.
   */
  protected void onSelectNext(List<GalleryItem> selectedItems) {
    if (selectedItems != null && !selectedItems.isEmpty()) {
      if (selectListener != null) {
        selectListener.onSelected(selectedItems.get(0));
      }
      EventTracker.onEvent("select_video_next", buildBundle());
    }
  }

  @Override
  public void initViews() {
    super.initViews();
    nextButton = findView(R.id.publish_next_btn);
    selectCountView = (TextView) findView(R.id.select_count_tv);
    // A tap passes the stored selection, so a tap before any selection reaches onSelectNext with
    // null and is ignored.
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onSelectNext(selectedItems);
      }
    });
    // Starts at zero so the counter shows before any callback.
    updateCountText(0);

    // Spacing of 3 dp is converted to pixels for this display and spread across 3 columns,
    // matching the 3 spans of the layout manager.
    GridSpacingDecoration decoration = new GridSpacingDecoration(3, DisplayUtils.dpToPx(getActivity(), 3.0F), false);
    galleryView.addItemDecoration(decoration);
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

  /**
   * Items of view type 0 take all 3 spans and fill a row on their own; every other type takes one
   * span, so three of them share a row.
   */
  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {
    GridLayoutManager layoutManager = new FixedGridLayoutManager(getActivity(), 3);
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

  public static interface GallerySelectListener {
    void onSelected(GalleryItem galleryItem);
  }

}
