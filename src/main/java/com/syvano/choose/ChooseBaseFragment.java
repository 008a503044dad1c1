/*
 * Base screen for picking media from the device: subclasses supply the grid adapter, loader,
 * layout manager, media type and labels, and initViews wires them together. The loader fills the
 * grid, and once it publishes folders its callback sets galleryLoaded and may show a no-data toast
 * when no folders exist. A sliding folder panel lists the folders; picking one refills the grid
 * from that folder's items, filtered by the loader, and closes the panel. onDestroy releases the
 * loader, cancels the panel animation and pending toast cancels, and unregisters from EventBus.
 */
package com.syvano.choose;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvano.utils.ToastUtils;
import com.brivotec.utils.env.ContextProvider;
import com.brivotec.utils.listener.ItemClickListener;
import com.syvano.GalleryItem;
import com.syvano.compose.R;
import com.syvano.fragment.BaseFragment;
import com.syvano.gallery.GalleryAdapter;
import com.syvano.utils.ToastUtils;

import java.util.List;

import de.greenrobot.event.EventBus;
public abstract class ChooseBaseFragment extends BaseFragment implements SelectionListener {
    protected RecyclerView galleryView;
    private View folderHolderView;
    private RecyclerView folderView;
    protected View folderWrapper;
    private TextView selectFolderText;
    protected GalleryAdapter galleryAdapter;
    protected FolderAdapter folderAdapter = new FolderAdapter();
    private GalleryLoader folderLoader;

    /**
     * Set once the loader reports folders; the panel animation and onHiddenChanged check it so the
     * empty-state toast cannot fire before loading ends.
     */
    protected boolean galleryLoaded;
    /**
     * These three values are copied into the bundle by buildBundle.
     */
    public String updateSrc = "";
    public String categoryId = "";
    public String topicId = "";
    private ObjectAnimator slideAnimator;
    /**
     * Created with the fragment's thread looper; used only to cancel long toasts after a delay.
     */
    private final Handler handler = new Handler();

    protected LoaderManager loaderManager;

    @Override
    public void showMaxCountTip(int maxSelectCount) {

    }

    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    /**
     * Factory hooks read while initViews runs; the adapter and loader are built first because the
     * load callback and folder clicks use them.
     */
    protected abstract GalleryAdapter createGalleryAdapter();

    protected abstract GalleryLoader createFolderLoader();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Subclass media type code, passed to the loader and mapped to a name by getMediaTypeName: 1
     * is photo, 2 audio, 3 video.
     */
    protected abstract int getMediaType();

    protected abstract int getColumnCount();

    protected abstract String getSelectFolderLabel();

    @Override
    protected void initViews() {
        // The adapter and loader are built before any view lookups because the folder click
        // listener and the load callback both depend on them.
        galleryAdapter = createGalleryAdapter();
        folderLoader = createFolderLoader();
        folderLoader.setLoadCallback(new GalleryLoader.LoadCallback() {
            @Override
            public void onFoldersLoaded(List<FolderItem> folderItems) {
                galleryLoaded = true;
                checkEmptyState();
            }
        });
        // The column count is passed as the loader id; load stores the media type and starts the
        // LoaderManager loader under that id.
        folderLoader.load(getColumnCount(), this.getMediaType());
        galleryView = (RecyclerView) findView(R.id.gallery_view);
        galleryView.setLayoutManager(createLayoutManager());
        galleryAdapter.setSelectionListener(this);
        galleryView.setAdapter(galleryAdapter);
        findView(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });

        initFolderViews();
    }

    private void initFolderViews() {
        folderView = (RecyclerView) findView(R.id.folder_view);
        folderWrapper = findView(R.id.fl_folder_wrapper);
        folderHolderView = findView(R.id.folder_holder_view);
        folderView.setLayoutManager(new LinearLayoutManager(getActivity()));
        folderView.setAdapter(folderAdapter);
        folderAdapter.setEmptyView(findView(R.id.folder_progress));
        folderAdapter.setItemClickListener(new ItemClickListener<FolderItem>() {
            @Override
            public void onItemClick(FolderItem folderItem, int i) {
                // Replaces the grid content with the chosen folder's items after filterVideos
                // keeps entries whose source is 1 and prepends any placeholders, then closes the
                // panel with no button to re-enable.
                selectFolderText.setText(folderItem.folderName);
                galleryAdapter.clear();
                if (folderLoader != null) {
                    galleryAdapter.addItems(folderLoader.filterVideos(folderItem.getItems()));
                }
                toggleFolderPanel(null);
            }
        });
        selectFolderText = (TextView) findView(R.id.btn_select_folder_tv);
        selectFolderText.setText(getSelectFolderLabel());
        findView(R.id.select_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFolderPanel(view);
            }
        });
        findView(R.id.folder_holder_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFolderPanel(view);
            }
        });
    }

    /**
     * Slides the folder panel in or out over the gallery grid's height; the button that triggered
     * it stays disabled until the animation ends.
     */
    protected void toggleFolderPanel(final View btn) {
        if (btn != null) {
            btn.setEnabled(false);
        }

        if (folderWrapper == null) {
            return;
        }

        // The wrapper turns VISIBLE at the start of a show and INVISIBLE at the end of a hide, so
        // its visibility tells which way to slide.
        boolean shouldShow = folderWrapper.getVisibility() != View.VISIBLE;
        if (shouldShow) {
            // Showing slides up from one grid height below: with a 1200-pixel grid, translationY
            // runs 1200 to 0; hiding runs 0 to 1200.
            slideAnimator = ObjectAnimator.ofFloat(folderWrapper,
                    View.TRANSLATION_Y, galleryView.getHeight(), 0);
        } else {
            slideAnimator = ObjectAnimator.ofFloat(folderWrapper,
                    View.TRANSLATION_Y, 0, galleryView.getHeight());
        }
        slideAnimator.setDuration(300);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (btn != null) {
                    btn.setEnabled(true);
                }

                // Only a hide changes visibility at the end; the overlay goes transparent and GONE
                // so it no longer takes taps.
                if (!shouldShow) {
                    if (folderWrapper != null) {
                        folderWrapper.setVisibility(View.INVISIBLE);
                        folderHolderView.setAlpha(0);
                        folderHolderView.setVisibility(View.GONE);
                    }
                }

                // Rechecks emptiness each time the panel finishes opening, but only once loading
                // has finished.
                if (shouldShow && galleryLoaded) {
                    checkEmptyState();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // A show makes the wrapper and overlay visible before the first frame, so the
                // slide is seen from its start.
                if (shouldShow ) {
                    if (folderWrapper != null) {
                        folderWrapper.setVisibility(View.VISIBLE);
                        folderHolderView.setAlpha(1.0f);
                        folderHolderView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Overlay alpha follows the panel: with a 1200-pixel grid, translation 300 gives
                // (1200 - 300) / 1200 = 0.75, reaching 1 in place and 0 fully off.
                final float total = galleryView.getHeight();
                float current = (float) animation.getAnimatedValue();
                float alpha = (total - current)/total;
                folderHolderView.setAlpha(alpha);
            }
        });
        slideAnimator.start();
    }

    @Override
    public void onItemSelected(List<GalleryItem> selectItems) {

    }

    @Override
    public void onItemUnselected(List<GalleryItem> selectedItems) {

    }

    /**
     * Shows a long toast and cancels it 5000 ms later through the fragment's handler.
     */
    protected void showLongToast(String message) {
        final Toast toast = ToastUtils.makeToast(getActivity(), message, Toast.LENGTH_LONG);
        toast.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 5000);
    }

    @Override
    public void showVideoSizeTip() {

    }

    @Override
    public void showOneMinuteTip() {

    }

    protected void checkEmptyState() {
        // The no-data toast appears only while the fragment is resumed, user-visible and not
        // hidden, and only when the folder adapter holds zero folders.
        boolean shouldShowToast = isResumed()
                && getUserVisibleHint()
                && !isHidden();
        if (folderAdapter != null
                && folderAdapter.getItemCount() <= 0
                && shouldShowToast) {
            ToastUtils.show(ContextProvider.getContext(), R.string.no_data_can_be_displayed);
        }
    }

    /**
     * Fixed keys carry the source, category and media type name; topic_id is left out entirely
     * when topicId is null or empty.
     */
    protected Bundle buildBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("update_src", updateSrc);
        bundle.putString("category_id", categoryId);
        bundle.putString("select_media_type", getMediaTypeName());
        if (!TextUtils.isEmpty(topicId)) {
            bundle.putString("topic_id", topicId);
        }
        return bundle;
    }

    public String getMediaTypeName() {
        String name = "none";
            // Codes outside 1 to 3 keep the default "none".
            switch (getMediaType()) {
            case 1:
                name = "photo";
                break;
            case 2:
                name = "audio";
                break;
            case 3:
                name = "video";
                break;
        }

        return name;
    }

    /**
     * getActivity() returns null once the fragment is detached, so this must run while attached.
     */
    protected void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the loader destroys its LoaderManager loader and frees its metadata retriever.
        if (folderLoader != null) {
            folderLoader.release();
        }

        if (slideAnimator != null) {
            slideAnimator.cancel();
        }

        // Drops the pending toast cancels posted by showLongToast.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible after loading rechecks emptiness, since the toast is suppressed while
        // the fragment is hidden.
        if (!hidden && galleryLoaded) {
            checkEmptyState();
        }
    }
}
