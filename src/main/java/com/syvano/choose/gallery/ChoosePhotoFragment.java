/*
 * Configures the chooser base for photos: a three-column grid whose special rows span the full
 * width, and a loader with camera and recent entries. A Next button opens the preview screen with
 * the current selection. Selection callbacks keep the stored list, the Next button's enabled state
 * and the count label in step. Photo paths posted on the EventBus are inserted into the grid as
 * new items, and the registration made in initViews is undone in onDestroyView.
 */
package com.syvano.choose.gallery;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.GalleryItem;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.ChooseBaseFragment;
import com.syvano.choose.GalleryLoader;
import com.syvano.choose.PreviewParams;
import com.syvano.compose.R;
import com.syvano.gallery.GalleryAdapter;
import com.syvano.gallery.PhotoGalleryAdapter;
import com.syvano.statusmaker.MakerPreviewActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChoosePhotoFragment extends ChooseBaseFragment {
    /**
     * One handler is shared by every instance, so onDestroyView clears all its pending callbacks,
     * not only this fragment's.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected View nextButton;
    protected TextView selectCountView;

    /**
     * Holds the latest list passed to a selection callback. It is null until the first callback,
     * which openPreview tolerates.
     */
    protected List<GalleryItem> items;

    /**
     * Uses the same split as GridSpacingDecoration, but on positions shifted down by one, because
     * adapter position 0 gets no offsets at all.
     */
    private static class PhotoSpacingDecoration extends RecyclerView.ItemDecoration {
        protected int spanCount;
        protected int spacing;
        protected boolean includeEdge;

        public PhotoSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        /**
         * 第0项不留间距，其余项按列均分 spacing；设置 includeEdge 时，两侧与第一行也留出 spacing
         **/
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.bottom = 0;
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
                return;
            } else if (position > 0) {
                position = position - 1;
            } else {
                // A negative position, such as RecyclerView.NO_POSITION for a view no longer in
                // the adapter, leaves outRect untouched.
                return;
            }
            // With spanCount 3, spacing 9 and no edges: adapter position 1 becomes 0, column 0,
            // with left 0, right 6 and no top. Position 4 becomes 3, column 0, and gets top 9 as
            // the start of the second row.
            int column = position % spanCount;
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (int) ((column + 1) * spacing * 1f / spanCount);
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Sets the inherited category, source, topic and loader fields directly; the declared return
     * type is the base class.
     */
    public static ChooseBaseFragment newInstance(String lastPage, String lastCate, String topicId, LoaderManager loaderManager) {
        ChooseBaseFragment fragment = new ChoosePhotoFragment();
        fragment.categoryId = lastCate;
        fragment.updateSrc = lastPage;
        fragment.topicId = topicId;
        fragment.setLoaderManager(loaderManager);
        return fragment;
    }

    private void updateCount(int count) {
        // Shows the count over the value galleryAdapter.spanCountFor returns for this media type,
        // for example 2/9 if it returns 9.
        selectCountView.setText(count + "/" + galleryAdapter.spanCountFor(getMediaType()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_photo_layout;
    }

    @Override
    public void showMaxCountTip(int max_count) {
        // The max_count argument is ignored; the tip text comes only from the string resource.
        showLongToast(getString(R.string.photo_max_count));
    }

    @Override
    public void onItemSelected(List<GalleryItem> items) {
        this.items = items;
        // Any selection enables Next; only an empty list in onItemUnselected disables it.
        nextButton.setEnabled(true);
        updateCount(items.size());
        EventTracker.track("select_video", buildBundle());
    }

    @Override
    public void onItemUnselected(List<GalleryItem> items) {
        this.items = items;
        if(items.size() == 0){
            nextButton.setEnabled(false);
        }
        updateCount(items.size());
        EventTracker.track("unselect_video",buildBundle());
    }

    @Override
    protected GalleryAdapter createGalleryAdapter() {
        return new PhotoGalleryAdapter(getMediaType());
    }

    protected void openPreview(List<GalleryItem> paths) {
        // A null list means no selection callback has arrived yet; then no screen opens and
        // nothing is tracked.
        if (paths != null) {
            PreviewParams params = PreviewParams.of(paths);
            params.lastPage = updateSrc;
            params.lastCate = categoryId;
            params.topicId = topicId;
            MakerPreviewActivity.start(getActivity(), params);
            EventTracker.track("select_video_next", buildBundle());
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        nextButton = findView(R.id.publish_next_btn);
        selectCountView = (TextView) findView(R.id.select_count_tv);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated fast taps are dropped so the preview opens once.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                openPreview(items);
                EventTracker.track("click_photo_movie_next", buildBundle());
            }
        });

        // Starts the label at zero before any selection callback arrives.
        updateCount(0);
        EventBus.getDefault().register(this);
        // Spacing is 3dp converted to pixels, with no outer edges.
        galleryView.addItemDecoration(new PhotoSpacingDecoration(3, DisplayUtils.dp2px(getActivity(), 3.0F), false));
    }

    @Override
    protected int getColumnCount() {
        return 2;
    }

    @Override
    protected int getMediaType() {
        return 1;
    }

    @Override
    protected GalleryLoader createFolderLoader() {
        GalleryLoader loader = new GalleryLoader(getActivity().getApplicationContext(), loaderManager, galleryAdapter, folderAdapter);
        loader.setAllFolderName(getSelectFolderLabel());
        loader.setShowCamera(true);
        loader.setShowRecent(true);
        return loader;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型为 -1 和 0 的项占满一整行
                switch (galleryAdapter.getItemViewType(position)) {
                    case -1:
                    case 0:
                        // Returning the full span count of 3 makes the item fill its row; all
                        // other items take one column.
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        return gridLayoutManager;
    }

    @Override
    protected String getSelectFolderLabel() {
        return this.getString(R.string.all_images);
    }

    @Override
    public void showVideoSizeTip() {
        showLongToast(getActivity().getString(R.string.video_size_tips));
    }

    @Override
    public void showOneMinuteTip() {
        showLongToast(getActivity().getString(R.string.one_minute_tips));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every callback and message queued on the shared handler.
        mainHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(String path) {
        // Only non-empty paths ending in jpg are taken; other strings posted on the bus are
        // ignored.
        if (!TextUtils.isEmpty(path) && path.endsWith("jpg")) {
            GalleryItem photoItem = GalleryItem.imageFromPath(path);
            // Insertion needs the concrete PhotoGalleryAdapter, which this class's
            // createGalleryAdapter returns.
            if (galleryAdapter instanceof PhotoGalleryAdapter) {
                ((PhotoGalleryAdapter) galleryAdapter).insertItem(photoItem);
            }
        }
    }


}
