/*
 * Story chooser used from the recorder. In mode 1, selection is handled by ChooseStoryFragment;
 * otherwise the first chosen gallery item goes straight to PublishActivity. Closing hides the
 * fragment with a slide animation when camera permission is held, and finishes the host activity
 * when it is not.
 */
package com.milavia.video.mvp.main.recorder;

import android.app.Activity;
import android.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.milavia.video.R;
import com.syvano.utils.CollectionUtils;
import com.syvano.GalleryItem;
import com.syvano.PublishActivity;
import com.syvano.choose.story.ChooseStoryFragment;

import java.util.List;

public class VideoPreviewFragment extends ChooseStoryFragment {
    private int mode = 1;

    /**
     * Values are set directly on the new instance, not through an arguments Bundle; categoryId and
     * updateSrc are inherited fields.
     */
    public static Fragment newInstance(String updateSrc, String categoryId, int mode, LoaderManager loaderManager) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        fragment.categoryId = categoryId;
        fragment.updateSrc = updateSrc;
        fragment.mode = mode;
        fragment.setLoaderManager(loaderManager);
        return fragment;
    }

    /**
     * Finishes the host activity; getActivity() is null once the fragment is detached, hence the
     * check.
     */
    private void initFolderViews() {
        Activity activity = getActivity();
        if (activity != null)
            activity.finish();
    }

    @Override
    public void onItemSelected(List<GalleryItem> galleryItemList) {
        if (mode == 1) {
            super.onItemSelected(galleryItemList);
        } else {
            // Only the first item is published, and an empty selection does nothing.
            if (CollectionUtils.isNotEmpty(galleryItemList)) {

                Activity activity = getActivity();
                if (activity != null) {
                    GalleryItem selectedGalleryItem = galleryItemList.get(0);
                    PublishActivity.start(getActivity(),
                            selectedGalleryItem,
                            updateSrc,
                            categoryId,
                            2);
                }
            }
        }

    }

    @Override
    protected void finishActivity() {
        // hide keeps this fragment in the manager rather than removing it; without camera
        // permission the whole activity is finished instead.
        if (VideoRecorderActivity.hasCameraPermission(getContext())) {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_from_right, R.animator.slide_to_right)
                    .hide(this)
                    .commit();
        }else {
            initFolderViews();
        }
    }

}
