/*
 * Single-image picker built on the gallery chooser: a pick loads the last selected image with
 * Glide and shrinks it to fit 750 by 1200. It then opens a fixed-aspect crop dialog bounded by
 * setMaxSize, saves the crop as a JPEG in the temp dir and hands bitmap and path to the
 * CropCallback. The loading dialog doubles as a guard against overlapping loads. Showing the
 * fragment again resets the adapter selection, and entering or leaving slides the root view
 * vertically while fading it.
 */
package com.syvano.mvmaker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.loader.app.LoaderManager;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.app.AppContext;
import com.brivotec.utils.ClickUtils;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.syvano.GalleryItem;
import com.syvano.LoadingDialog;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.GalleryLoader;
import com.syvano.choose.gallery.ChoosePhotoFragment;
import com.syvano.compose.R;
import com.syvano.crop.CropDialog;
import com.syvano.gallery.GalleryAdapter;
import app.chat.stats.ChatMediaUtils;
import com.syvano.utils.MovieCacheUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
public class ChooseImageFragment extends ChoosePhotoFragment {

    /**
     * Upper bounds for the crop result, read only when the crop dialog is built, so setMaxSize
     * must be called before an image is picked.
     */
    private int maxWidth = 100;
    private int maxHeight = 100;
    /**
     * While this dialog is showing, showLoadedImage ignores new picks, so only one load and crop
     * runs at a time.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set through setLifecycleListener; when null, crop results and cancels are dropped.
     */
    private CropCallback cropCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.choose_image_layout;
    }

    /**
     * Fields are set directly on the new instance; the loader manager is later used by
     * createFolderLoader.
     */
    public static ChooseImageFragment newInstance(String updateSrc, String categoryId, String topicId, LoaderManager loaderManager) {
        ChooseImageFragment instance = new ChooseImageFragment();
        instance.categoryId = categoryId;
        instance.updateSrc = updateSrc;
        instance.topicId = topicId;
        instance.setLoaderManager(loaderManager);
        return instance;
    }

    public void setMaxSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
    }

    /**
     * Drops null or recycled bitmaps; otherwise passes the cropped bitmap and the path it was
     * saved to.
     */
    public void onImageSaved(Bitmap bitmap, String filePath) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        if (cropCallback != null) {
            cropCallback.onCropped(bitmap, filePath);
        }
    }

    public void onItemSelected(GalleryItem item) {
        // Wraps the single item so it follows the same list path as multi-select picks.
        List<GalleryItem> items = new ArrayList<>();
        items.add(item);
        showLoadedImage(items);
    }

    public void setLifecycleListener(CropCallback callback) {
        cropCallback = callback;
    }

    @Override
    public void onItemSelected(List<GalleryItem> items) {
        // The superclass handles the selection first; showLoadedImage then uses the last entry of
        // the list.
        super.onItemSelected(items);
        showLoadedImage(items);
    }

    @Override
    protected GalleryAdapter createGalleryAdapter() {
        // Single-selection adapter, so at most one photo is checked at a time.
        return new SelectedPhotoAdapter(getMediaType());
    }

    @Override
    protected void openPreview(List<GalleryItem> items) {
        // Goes straight to loading and cropping instead of a separate preview screen.
        showLoadedImage(items);
    }

    @Override
    public void initViews() {
        super.initViews();

        nextButton = findView(R.id.publish_next_btn);
        selectCountView = (TextView) findView(R.id.select_count_tv);
        // The count is hidden because only one image is ever used.
        selectCountView.setVisibility(View.GONE);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated quick taps are dropped so the load is not started twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                openPreview(items);
                String action = "click_mv_select_image";
                EventTracker.track(action, buildBundle());
            }
        });

        findView(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View view) {
                // Closing only works when the host is MvPreviewActivity; any other host ignores
                // the tap.
                if(getActivity() instanceof MvPreviewActivity) {
                    ((MvPreviewActivity) getActivity()).hideChooseImage();
                }
            }
        });
    }

    private void showLoadedImage(List<GalleryItem> items) {
        // A load already in progress makes further picks do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        // An empty list returns without showing a dialog.
        if (items.size() > 0) {
            // Only the most recently added item is loaded.
            String path = items.get(items.size() - 1).path;
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.request_loading), false);
            loadingDialog.show();
            // Loaded with the application context, so the request is tied to the app rather than
            // this fragment.
            Glide
                .with(AppContext.getAppContext())
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if(bitmap != null) {
                            // Images within 750 by 1200 are only copied; larger ones are scaled by
                            // the smaller of the two ratios so both limits hold and the aspect
                            // ratio is kept, e.g. 1500x1200 gives ratios 0.5 and 1.0, so 0.5 and a
                            // 750x600 result.
                            if(bitmap.getWidth() > 750 || bitmap.getHeight() > 1200) {

                                float ratio = 750f / bitmap.getWidth();
                                float ratio2 = 1200f / bitmap.getHeight();
                                float finalRatio = (ratio < ratio2) ? ratio : ratio2;

                                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * finalRatio), (int)(bitmap.getHeight() * finalRatio), false);
                                cropAndShow(scaled);
                            } else {
                                // The copy is mutable and uses RGB_565, so any alpha channel is
                                // dropped.
                                Bitmap argb8Bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                                cropAndShow(argb8Bitmap);
                            }
                        }

                        // A failed load never gets here; onLoadFailed closes the dialog then.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Dismissing here clears the in-progress guard so another pick can load.
                        loadingDialog.dismiss();
                    }
                });
        }
    }

    /**
     * Recycled or null bitmaps are ignored; otherwise the crop dialog owns the bitmap from here.
     */
    private void cropAndShow(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        CropImageOptions options = new CropImageOptions();
        options.cropMenuCropButtonIcon = R.drawable.btn_submit_bg;
        options.cropMenuCropButtonTitle = getString(R.string.crop_done);
        // The crop frame keeps a fixed aspect ratio, and the result is capped at the size from
        // setMaxSize.
        options.fixAspectRatio = true;
        options.maxCropResultWidth = maxWidth;
        options.maxCropResultHeight = maxHeight;

        CropDialog dialog = new CropDialog(getContext(), options)
            .setBitmap(bitmap)
            .setCallback(b -> {
                // The file name is the current time in milliseconds plus .jpeg, placed in the
                // movie temp directory.
                String path = MovieCacheUtils.getTempDir(getContext())
                    + File.separator
                    + System.currentTimeMillis()
                    + ".jpeg";
                // Saved at quality 80 before the callback, so the path handed on already points to
                // the written file.
                ChatMediaUtils.saveBitmap(b, path, 80);
                onImageSaved(b, path);
            });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // A cancel is reported only when the fragment is hidden at that moment.
                if(cropCallback != null && isHidden()) {
                    cropCallback.onCropCancelled();
                }
            }
        });
        dialog.show();
    }

    @Override
    protected GalleryLoader createFolderLoader() {
        GalleryLoader loader = new GalleryLoader(getActivity().getApplicationContext(), loaderManager, galleryAdapter, folderAdapter);
        loader.setAllFolderName(getSelectFolderLabel());
        // The camera row is off and the recent folder is on, so picks come only from stored media.
        loader.setShowCamera(false);
        loader.setShowRecent(true);
        return loader;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {

        ValueAnimator animator;
        // Enter runs the fraction from 1 to 0: the view starts a full height below and
        // transparent, then rises to place at full alpha; exit runs 0 to 1. With a height of 800,
        // a fraction of 0.5 gives translationY 400 and alpha 0.5.
        if(enter) {
            animator = ValueAnimator.ofFloat(1.0f, 0.0f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    rootView.setTranslationY(rootView.getHeight() * fraction);
                    rootView.setAlpha(1 - fraction);
                }
            });
        } else {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    rootView.setTranslationY(rootView.getHeight() * fraction);
                    rootView.setAlpha(1 - fraction);
                }
            });
        }

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Setting alpha at start makes the first frame match the animation's starting
                // value before any update fires.
                rootView.setAlpha(enter? 0.0f : 1.0f);
            }
        });

        return animator;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            ((SelectedPhotoAdapter)galleryAdapter).resetSelection();
            if(items != null) {
                items.clear();
            }
            nextButton.setEnabled(false);
        }
    }

    /**
     * Toggles the folder panel only when it is visible and returns true in that case, so a caller
     * can tell whether the event was used.
     */
    public boolean initFolderViews() {
        boolean handled = false;
        if (folderWrapper.getVisibility() == View.VISIBLE) {
            toggleFolderPanel(null);
            handled = true;
        }

        return handled;
    }

    /**
     * Receives the saved crop or a cancel from the crop dialog.
     */
    interface CropCallback {
        void onCropped(Bitmap bitmap, String filePath);

        void onCropCancelled();
    }
}
