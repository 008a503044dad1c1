/*
 * Full-screen picker dialog that shows media from a MediaPickerLoader in a grid, with a slide-up
 * list of folders. The constructor registers the dialog as the loader's observer, initViews starts
 * loader id 1, and dismiss unregisters the dialog and destroys that same loader. Items arrive one
 * at a time through onItemLoaded, and the first 25 are shown as a batch. onFoldersLoaded then adds
 * the rest and fills the folder list. Taps on gallery items, folders and the folder button go to
 * small listener classes that hold this dialog.
 */
package app.media.picker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.adapter.MediaPickerAdapter;
import app.picker.folder.MediaFolder;
import app.picker.folder.MediaFolderAdapter;

import com.brivotec.media.picker.domain.MediaItem;

import java.util.LinkedList;
import java.util.List;

public class MediaPickerDialog extends Dialog implements MediaPickerListener {

  public final MediaPickerLoader loader;
  /**
   * Every item received since the last folder notification, in arrival order.
   */
  public final List<MediaItem> selectedItems = new LinkedList<>();
  /**
   * Copy of the first batch already pushed into the gallery; its size tells onFoldersLoaded where
   * the items not yet shown start.
   */
  public final List<MediaItem> pendingItems = new LinkedList<>();

  /**
   * Set once the first batch has been shown, so later items only accumulate until onFoldersLoaded.
   */
  public boolean batchSent = false;
  public boolean dismissOnSelect = true;
  public String title;
  public MediaSelectCallback itemCallback;
  public RecyclerView galleryView;
  public MediaPickerAdapter galleryAdapter;

  public View folderContainer;
  public RecyclerView folderListView;
  public MediaFolderAdapter folderAdapter;
  public TextView folderButton, titleView;

  /**
   * Must run after setContentView, since every view is looked up by id. Starting the loader last
   * ensures both adapters exist before it begins delivering.
   */
  public void initViews() {
    this.galleryView = this.findViewById(R.id.gallery_view);
    this.galleryAdapter = MediaAdapterFactory.instance.adapterFactory.createAdapter(new GalleryItemClickListener(this));
    GridLayoutManager galleryLayoutManager = new GridLayoutManager(getContext(),
        galleryAdapter.spanCount, RecyclerView.VERTICAL, false);

    this.galleryView.setLayoutManager(galleryLayoutManager);
    this.galleryView.setAdapter(galleryAdapter);

    this.folderContainer = this.findViewById(R.id.layout_folder);
    this.folderListView = this.findViewById(R.id.folder_view);

    folderListView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.folderAdapter = new MediaFolderAdapter();
    this.folderListView.setAdapter(this.folderAdapter);
    folderAdapter.listener = new FolderItemClickListener(this);
    this.folderButton = this.findViewById(R.id.btn_select_folder);
    this.folderButton.setText(loader.title);
    this.findViewById(R.id.select_folder).setOnClickListener(new SelectFolderClickListener(this));
    this.findViewById(R.id.folder_holder_view).setOnClickListener(new FolderHolderClickListener(this));
    this.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    this.titleView = this.findViewById(R.id.title_tv);
    this.titleView.setText(!TextUtils.isEmpty(this.title) ? this.title
        : this.getContext().getString(R.string.media_choose_a_file));

    // Id 1 must match the id destroyed in dismiss.
    if (loader.loaderManager != null) {
      loader.loaderManager.initLoader(1, null, loader);
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();

    // Unregistering stops later loader callbacks from touching this dialog's adapters after it
    // closes.
    if (loader != null) {
      loader.unregisterObserver(this);
      if (loader.loaderManager != null) {
        loader.loaderManager.destroyLoader(1);
      }
    }
  }

  public MediaPickerDialog(Context context, MediaPickerLoader loader) {
    super(context, R.style.MediaPicker_FullScreenTheme);
    this.loader = loader;
    // Registering before onCreate puts the dialog in the observer list before initViews starts the
    // loader.
    loader.registerObserver(this);
  }

  @Override
  public void onFoldersLoaded(List<MediaFolder> mediaFolders) {
    // Example: with 40 items loaded, the first 25 were shown at the batch point, so items 25 to 39
    // are appended here. With 10 items no batch was sent, so the gallery is replaced with all 10.
    if (pendingItems.size() > 0) {
      if (selectedItems.size() > pendingItems.size()) {
        galleryAdapter.addAll(selectedItems.subList(pendingItems.size(), selectedItems.size()));
      }
    } else {
      galleryAdapter.clear();
      galleryAdapter.addAll(selectedItems);
    }
    // Resetting both lists and the flag lets a later load start a fresh first batch.
    pendingItems.clear();
    selectedItems.clear();
    batchSent = false;

    folderAdapter.clear();
    folderAdapter.addAll(mediaFolders);
  }

  @Override
  public void onItemLoaded(MediaItem item) {
    selectedItems.add(item);
    if (!batchSent) {
      // The threshold is 25 items. Reaching it shows them all at once, so the grid fills early
      // instead of waiting for the whole scan.
      if ((3 * 8 + 1) <= selectedItems.size()) {
        pendingItems.addAll(selectedItems);
        galleryAdapter.clear();
        galleryAdapter.addAll(pendingItems);
        batchSent = true;
      }
    }
  }

  /**
   * The direction comes from the current visibility. A hidden panel slides from the gallery's
   * height to 0 and becomes visible at the start. A visible one slides down and becomes GONE at
   * the end.
   */
  public final void toggleFolderPanel(final View view) {
    if (view != null) {
      // The tapped view stays disabled until the animation ends, so repeated taps cannot start
      // overlapping animations.
      view.setEnabled(false);
    }
    final boolean shown = folderContainer.getVisibility() != View.VISIBLE;
    ObjectAnimator animator = shown
        ? ObjectAnimator.ofFloat(folderContainer, View.TRANSLATION_Y,
        galleryView.getHeight(), 0)
        : ObjectAnimator.ofFloat(folderContainer, View.TRANSLATION_Y,
            0, galleryView.getHeight());
    animator.setDuration(300);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (view != null) {
          view.setEnabled(true);
        }

        if (!shown) {
          folderContainer.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAnimationStart(Animator animation) {
        if (shown) {
          folderContainer.setVisibility(View.VISIBLE);
        }
      }
    });
    animator.start();
  }

  @Override
  public void onBackPressed() {
    // Back closes an open folder panel first, and dismisses the dialog only when the panel is
    // already hidden.
    if (folderContainer.getVisibility() == View.VISIBLE) {
      toggleFolderPanel(null);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.mediapicker_dialog);
    initViews();
  }
}
