/*
 * Runs a music-video template preview: it loads the template, lets the user swap its placeholder
 * images, and composes the result into an mp4 before opening the publish screen. onPreInit checks
 * storage permission, then setPreviewDateSource gets the resource item either from a sticky
 * EventBus event or by loading it by effect id, which arrives in showResource. bindViews starts an
 * MvResourceLoader, and onShare receives the base, Lottie and extra paths. From those paths,
 * loadMvLayers builds the GL texture view from a mask video layer and a Lottie layer and adds a
 * replace button per placeholder. Cropped images go into selectionState and into the renderer.
 * Next starts an EncoderThread that reads sizes, paths and the replace bundle back through the
 * EncodeHost getters and reports through onProgress, onEncodeFinished or onEncodeError.
 */
package com.syvano.mvmaker;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.permission.PermissionCallbackAdapter;
import com.brivotec.permission.PermissionHelper;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;
import com.brivotec.utils.StorageHelpers.StreamUtils;
import com.sackcentury.glsurfaceplayer.GLLayerTextureView;
import com.sackcentury.glsurfaceplayer.config.LayerConfig;
import com.sackcentury.glsurfaceplayer.config.LayerConfigParser;
import com.sackcentury.glsurfaceplayer.config.ReplaceItem;
import com.sackcentury.glsurfaceplayer.layer.LottieLayer;
import com.sackcentury.glsurfaceplayer.layer.VideoLayer;
import com.syvano.ConfirmDialog;
import com.syvano.GalleryItem;
import com.syvano.LoadingDialog;
import com.syvano.MvResourceItem;
import com.syvano.PublishActivity;
import com.syvano.activity.BaseActivity;
import com.syvano.analytics.EventTracker;
import com.syvano.compose.R;
import com.syvano.gallery.model.GalleryItemWrapper;
import com.syvano.gallery.model.MediaState;
import com.syvano.gallery.model.PreviewState;
import com.syvano.prefs.TipsGuidePref;
import com.syvano.utils.MovieCacheUtils;
import com.syvano.utils.PermissionDialogs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import de.greenrobot.event.EventBus;
public class MvPreviewActivity extends BaseActivity implements EncodeHost, MvResourcePresenter.MvResourceView, ActivityShareHost, Observer {
  public static final String TAG = MvPreviewActivity.class.getSimpleName();

  /**
   * Request code 101 for these permissions is matched again in onRequestPermissionsResult.
   */
  private static final String[] storagePermissions = {
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  private TextView remindText;
  private Button nextButton;
  private GalleryItem recommendItem;
  private ImageView coverImage;
  private ImageView playIcon;

  /**
   * Overwritten each time getMaskVideoPath runs, so it holds the last resolved mask video file.
   */
  File outputFile;
  protected String effectId;
  protected MvResourceItem resourceItem;
  private EncoderThread composeTask;
  private MvResourceLoader presenter;
  protected String basePath = "";
  protected String lottiePath = "";
  String extraPath = "";
  LayerConfig layerConfig;
  /**
   * Describes the most recent composed mp4, whose muted flag doubles as a marker that it still
   * matches the current image choices. Cropping a new image in bindReplaceItem clears the flag, so
   * the next Next tap recomposes instead of reusing it.
   */
  protected GalleryItem lastEditItem = null;
  /**
   * Set by createPreviewLayoutParams and returned as the encode size, so the output video matches
   * the on-screen preview box.
   */
  int mvWidth = 0;
  int mvHeight = 0;

  protected PreviewAnimationHolder bottomBarHelper;

  protected String lastPage = "";
  protected String lastCategory = "";
  protected String topicId = "";

  private FrameLayout glWrapper;
  private LinearLayout btnWrapper;
  private ImageView downloadStartButton;
  private ChooseImageFragment chooseImageFragment;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private MvResourcePresenter permissionHelper;
  protected PreviewActionHandler controller;
  private LoadingDialog progressDialog;
  private View bottomBar;
  protected VideoLayer videoLayer;
  /**
   * True from startCompose until onEncodeFinished or onEncodeError; it stops onReady from
   * auto-starting playback and makes onResume keep the preview running.
   */
  private boolean composing = false;
  private boolean chooseImageShown = false;
  private List<LottieLayer> lottieLayers = new ArrayList<>();
  private GLLayerTextureView textureView;
  /**
   * Tracks whether the activity is between onResume and onPause; stopPreview and the encode
   * callbacks only touch the GL surface while this is true.
   */
  boolean resumed = false;
  private boolean effectAvailable = true;
  /**
   * Maps replace item ids to the chosen image paths; its size drives the guide check and the log
   * bundle, and its bundle is handed to the encoder.
   */
  private BundleObservable selectionState;
  private boolean stopped;

  /**
   * The preview starts in the stopped state, so the first tap on the texture view calls
   * startPreview.
   */
  public MvPreviewActivity() {
    selectionState = new BundleObservable(this);
    stopped = true;
  }

  /**
   * Fits a 9:16 box into the screen height left after the title bar, button scroll bar, text
   * wrapper and bottom bar, and records it as the encode size.
   */
  private ViewGroup.LayoutParams createPreviewLayoutParams(){
    int topSpace = (int) getResources().getDimension(R.dimen.btn_scroll_bar_height);
    int buttonSpace = (int) getResources().getDimension(R.dimen.action_title_bar_height);
    int textWrapperHeight = (int) getResources().getDimension(R.dimen.text_wrapper_height);
    int barHeight = (int) getResources().getDimension(R.dimen.mv_preview_bottom_bar_height);
    int textureHeight = DisplayUtils.getScreenHeight(getApplicationContext()) - topSpace - buttonSpace - textWrapperHeight - barHeight;
    // Example: if the remaining height is 1357 px, the width is 1357 * 9 / 16 = 763.31, truncated
    // to 763.
    int textureWidth = (int) (textureHeight * 9f / 16f);
    // Both sides are rounded up to even numbers, which 4:2:0 video encoding requires; in the
    // example the width becomes 764 and the height 1358.
    if (textureWidth % 2 != 0) textureWidth++;
    if (textureHeight % 2 != 0) textureHeight++;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(textureWidth, textureHeight);
    params.gravity = Gravity.CENTER_HORIZONTAL;
    // Each of the three callers recomputes the same values, so the last call simply rewrites
    // identical numbers.
    mvWidth = textureWidth;
    mvHeight = textureHeight;
    return params;
  }

  /**
   * Adds the picker fragment hidden, so later showChooseImage and hideChooseImage only toggle its
   * visibility; commitAllowingStateLoss keeps this from throwing if state was already saved.
   */
  private void showChooseImageFragment() {
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    chooseImageFragment = ChooseImageFragment.newInstance(lastPage, lastCategory, topicId,getSupportLoaderManager());
    transaction.add(R.id.container, chooseImageFragment).hide(chooseImageFragment);
    transaction.commitAllowingStateLoss();
  }

  /**
   * Parses the layer config from the Lottie file, then builds the texture view and the cover image
   * over it, the replace buttons, and the mask video layer.
   */
  private void loadMvLayers() {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(new File(lottiePath));
      layerConfig = LayerConfigParser
            .parse(fis);
    } catch (FileNotFoundException fnf) {
      fnf.printStackTrace();
    } finally {
      StreamUtils.closeQuietly(fis);
    }
    // fis stays null only when opening the file failed; closeQuietly does not reset it, so a
    // parsed or failed-to-parse stream still continues.
    if (fis == null) return;
    textureView = new GLLayerTextureView(this);
    btnWrapper = (LinearLayout) findViewById(R.id.btn_wrapper);
    textureView.setLayoutParams(createPreviewLayoutParams());
    glWrapper.addView(textureView);

    coverImage = new ImageView(this);
    coverImage.setLayoutParams(createPreviewLayoutParams());
    glWrapper.addView(coverImage);

    // Portrait templates, where height exceeds width, get the video render flipped vertically.
    final boolean flipVertical = layerConfig.getHeight() > layerConfig.getWidth();

    bindReplaceViews(layerConfig, basePath);
    try {
      fis = new FileInputStream(new File(lottiePath));
      LottieCompositionFactory.fromJsonInputStream(fis, lottiePath);
    } catch (FileNotFoundException fnf) {
      fnf.printStackTrace();
    } finally  {
      StreamUtils.closeQuietly(fis);
    }

    // The mask video path comes from layerConfig, so this must run after the parse above
    // succeeded.
    Uri uri = Uri.fromFile(new File(getMaskVideoPath()));
    videoLayer = new VideoLayer(this, uri);
    // The Lottie layer is built without its cache; onReady auto-starts playback only when no
    // compose is running, the picker is hidden and the user has not started playback.
    textureView.setLayers(videoLayer, createLottieLayer(false), new NoOpPlaybackListener() {
      @Override
      public void onReady() {
        if (!composing && !chooseImageShown && stopped) {
          textureView.start();
        }
      }
    });
    textureView.getVideoLayersRender().setFlipVertical(flipVertical);
    setupPlayButton();
  }

  /**
   * Adds a centered play icon over the preview and makes taps on the texture view toggle between
   * startPreview and stopPreview via the stopped flag.
   */
  private void setupPlayButton() {
    if (textureView == null) return;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    playIcon = new ImageView(this);
    playIcon.setImageResource(R.drawable.ic_play);
    playIcon.setLayoutParams(params);
    playIcon.setVisibility(View.GONE);
    glWrapper.addView(playIcon);
    textureView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (stopped) {
          startPreview();
        } else {
          stopPreview();
        }
      }
    });
  }

  /**
   * Marks playback stopped, and while resumed rewinds the render to its start and requests one
   * frame so the first frame stays on screen. It also clears the cover snapshot, so it relies on
   * loadMvLayers having created coverImage.
   */
  private void stopPreview() {
    stopped = true;
    // While paused the GL surface is not active, so pausing and seeking are skipped; onResume
    // calls this again once the surface is back.
    if (textureView != null && resumed) {
      textureView.pause();
      textureView.getVideoLayersRender().seekToStart();
      textureView.requestRender();
    }
    // Hides the frozen frame that setPreviewFrame may have placed over the live surface.
    coverImage.setAlpha(0.f);
    coverImage.setImageBitmap(null);
    if (playIcon != null) {
      playIcon.setVisibility(View.GONE);
    }
  }

  /**
   * Resumes rendering and clears the stopped flag, which onReady, onResume and the tap toggle all
   * consult.
   */
  private void startPreview() {
    if (textureView != null) {
      textureView.getVideoLayersRender().play();
    }
    stopped = false;
    if (playIcon != null) {
      playIcon.setVisibility(View.VISIBLE);
    }
  }

  private int getReplaceGuideMargin() {
    int buttonSpace = (int) getResources().getDimension(R.dimen.btn_scroll_bar_height);
    int barHeight = (int) getResources().getDimension(R.dimen.mv_preview_bottom_bar_height);
    return buttonSpace + barHeight + DisplayUtils.dpToPx(this, 3f);
  }

  /**
   * Sets chooseImageShown before showing the fragment, so the guide timer in bindReplaceViews and
   * onReady both see the picker as open.
   */
  private void showChooseImage() {
    chooseImageShown = true;
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    transaction.show(chooseImageFragment);
    transaction.commitAllowingStateLoss();
  }

  /**
   * The Next button stays disabled from bindViews until layers exist, and this enables it only
   * when the texture view was built.
   */
  private void setupNextButton() {
    if (textureView == null) return;
    nextButton.setEnabled(true);
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Rapid repeated taps are dropped so only one compose or publish is started.
        if (ClickUtils.isFastDoubleClick()) return;
        onNextClicked();
      }
    });
  }

  /**
   * A composed video that still matches the choices goes straight to publish; otherwise this
   * activity is its own encode host for a new compose.
   */
  private void onNextClicked() {
    EventTracker.track("mv_click_compose_next", buildLogBundle());
    if (hasEditedVideo()) {
      this.openPublish();
    } else {
      this.startCompose(this);
    }
  }

  /**
   * Wires one placeholder button: it shows the template's default image and, on tap, opens the
   * picker limited to the placeholder's size and routes the crop back into the renderer.
   */
  private void bindReplaceItem(final ReplaceItem item, final String imagePath, View v, final LayerConfig group, final int index) {
    final ImageView replaceView = (ImageView) v.findViewById(R.id.image_replace);
    final ImageView addButton = (ImageView) v.findViewById(R.id.image_add);
    // imagePath is joined to the file name by plain concatenation, so it is expected to end with a
    // path separator.
    String imgPath = imagePath + item.getFileName();
    Glide.with(getApplicationContext()).load(new File(imgPath)).into(replaceView);

    v.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        findViewById(R.id.replace_guide).setVisibility(View.GONE);
        Bundle logBundle = buildLogBundle();
        logBundle.putInt("btn_index", index);
        EventTracker.track("mv_click_replace_btn", logBundle);

        startPreview();

        // The picker is shared by all buttons, so each tap replaces its size limit and crop
        // callback with this item's values.
        chooseImageFragment.setMaxSize(item.getWidth(), item.getHeight());
        chooseImageFragment.setLifecycleListener(new ChooseImageFragment.CropCallback() {
          @Override
          public void onCropped(Bitmap cropBitmap, String path) {
            // A new image makes the earlier composed video stale; clearing muted makes
            // hasEditedVideo false and openPublish skip it.
            if (lastEditItem != null) {
              lastEditItem.muted = false;
            }
            addButton.setImageBitmap(cropBitmap.copy(Bitmap.Config.RGB_565, true));
            // Other items whose refId points at this item show the same image, each given its own
            // RGB_565 copy.
            for (ReplaceItem replaceItem : group.getReplaceItems()) {
              if (TextUtils.equals(replaceItem.getRefId(), item.getId())) {
                textureView.getVideoLayersRender()
                      .replaceImage(replaceItem.getId(), cropBitmap.copy(Bitmap.Config.RGB_565, true));
              }
            }
            // The item itself gets the original bitmap after the copies were taken from it.
            textureView.getVideoLayersRender().replaceImage(item.getId(), cropBitmap);
            // The stored path is what getLottieReplaceBundle later passes to the encoder, keyed by
            // item id.
            selectionState.put(item.getId(), path);
            hideChooseImage();
          }

          @Override
          public void onCropCancelled() {

          }
        });
        showChooseImage();
      }
    });
  }

  /**
   * Applies the recommended gallery item to the first empty placeholder chosen by
   * showReplaceGuide, using the same crop handling as a manual pick.
   */
  private void bindRecommendClick(final LayerConfig group, final ReplaceItem item, final ImageView addButton) {
    EventTracker.track("mv_recommend_photo_click");
    startPreview();
    if (chooseImageFragment != null) {
      chooseImageFragment.setMaxSize(item.getWidth(), item.getHeight());
      chooseImageFragment.setLifecycleListener(new ChooseImageFragment.CropCallback() {
        @Override
        public void onCropCancelled() {
          hideChooseImage();
        }

        @Override
        public void onCropped(Bitmap cropBitmap, String path) {
          addButton.setImageBitmap(cropBitmap.copy(Bitmap.Config.RGB_565, true));
          for (ReplaceItem replaceItem : group.getReplaceItems()) {
            if (TextUtils.equals(replaceItem.getRefId(), item.getId())) {
              textureView.getVideoLayersRender()
                    .replaceImage(replaceItem.getId(), cropBitmap.copy(Bitmap.Config.RGB_565, true));
            }
          }
          textureView.getVideoLayersRender().replaceImage(item.getId(), cropBitmap.copy(Bitmap.Config.RGB_565, true));
          // Every use above took its own copy, so the crop bitmap can be recycled here.
          cropBitmap.recycle();
          selectionState.put(item.getId(), path);
          hideChooseImage();

          findViewById(R.id.replace_guide).setVisibility(View.GONE);
        }
      });
      // Feeds the recommended item straight into the picker, which answers through the callback
      // set just above.
      chooseImageFragment.onItemSelected(recommendItem);
    }
  }

  /**
   * Fills btnWrapper with one button per replaceable item that has no refId, since items with a
   * refId mirror another item's image.
   */
  private void bindReplaceViews(final LayerConfig group, final String imagePath) {
    remindText.setText(String.format(Locale.US, getString(R.string.mv_remind), group.getReplaceCount()));
    btnWrapper.removeAllViews();
    int index = 0;
    for (ReplaceItem item : group.getReplaceItems()) {
      if (item.isReplaceable() && TextUtils.isEmpty(item.getRefId())) { // 没有导入的，才需要显示加号
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.mv_add_image_layout, null);
        int imageWrapperSize = (int) getResources().getDimension(R.dimen.image_wrapper_height);
        int imageLeftFirstMargin = (int) getResources().getDimension(R.dimen.image_left_margin_first);
        int imageLeftMargin = (int) getResources().getDimension(R.dimen.image_left_margin);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWrapperSize, imageWrapperSize);
        // index counts only shown buttons, so the first shown button gets the wider outer margin
        // on its left.
        params.leftMargin = (index == 0) ? imageLeftFirstMargin : imageLeftMargin;
        // The right outer margin is applied when index reaches getReplaceCount() - 1; with a count
        // of 3 the third shown button gets it.
        params.rightMargin = (index == group.getReplaceCount() - 1) ? imageLeftFirstMargin : 0;
        view.setLayoutParams(params);
        bindReplaceItem(item, imagePath, view, group, index);
        btnWrapper.addView(view);
        index++;
      }
    }
    // After 3 seconds the guide appears only if the picker is closed, nothing has been chosen yet
    // and at least one button exists.
    mainHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!chooseImageShown && selectionState.size() <= 0 && group.getReplaceItems().size() > 0 && btnWrapper.getChildCount() > 0) {
          showReplaceGuide(group);
        }
      }
    }, 3000);
  }

  /**
   * Records the composed file as lastEditItem and returns true only when it went on to publish.
   * Example: startCompose reports resultCode 0 for an existing video; 0 differs from RESULT_OK
   * (-1), so publish opens and this returns true.
   */
  private boolean handleComposeResult(File target, int resultCode) {
    if (!isDestroyed()) {
      // muted is set to true right after, which is the flag hasEditedVideo and openPublish check.
      lastEditItem = GalleryItem.fromFile(3, target.getPath());
      lastEditItem.muted = true;
      lastEditItem.width = textureView.getWidth();
      lastEditItem.height = textureView.getHeight();
      lastEditItem.duration = (int) layerConfig.getDuration();
      lastEditItem.note = resourceItem.title;
      // When this returns false the caller restores the live preview instead.
      if (resultCode != Activity.RESULT_OK) {
        this.openPublish();
        return true;
      }
    } else {
      Log.d(TAG, "mv preview compose 完成");
    }
    return false;
  }

  /**
   * Shows the replace guide once, if the preference allows, pointing at the first empty
   * placeholder; tapping it applies the recommended image when one has arrived.
   */
  private void showReplaceGuide(final LayerConfig group) {
    if (!TipsGuidePref.getInstance().shouldShowReplaceGuide()) return;

    ReplaceItem selectedItem = null;
    for (ReplaceItem item : group.getReplaceItems()) {
      if (item.isReplaceable() && TextUtils.isEmpty(item.getRefId())) {
        selectedItem = item;
        break;
      }
    }
    if (selectedItem == null) return;

    // The first child of btnWrapper is used as that placeholder's button, since bindReplaceViews
    // adds buttons in the same order this loop scans.
    final ImageView addButton = (ImageView) btnWrapper.getChildAt(0).findViewById(R.id.image_add);
    final ImageView recommendImage = (ImageView) findViewById(R.id.image_recommend);
    final ReplaceItem item = selectedItem;
    View guideView = findViewById(R.id.replace_guide);
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guideView.getLayoutParams();
    params.bottomMargin = getReplaceGuideMargin();
    guideView.setLayoutParams(params);
    guideView.setVisibility(View.VISIBLE);
    TipsGuidePref.getInstance().markReplaceGuideSeen();

    // Without a recommended item only a placeholder drawable is shown and the guide gets no click
    // action.
    if (recommendItem == null) {
      Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.icon_smile_pop)).into(recommendImage);
    } else {
      findViewById(R.id.replace_guide).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          bindRecommendClick(group, item, addButton);
          findViewById(R.id.replace_guide).setVisibility(View.GONE);

        }
      });
    }
  }

  private boolean hasEffectId() {
    return !TextUtils.isEmpty(effectId);
  }

  @Override
  public Activity getHostActivity() {
    return this;
  }

  /**
   * Converts encoder progress to a percentage, e.g. 45 of 180 frames gives 25.
   */
  @Override
  public void onProgress(int current, int max) {
    if (progressDialog != null && progressDialog.isShowing()) {
      // A max of 0 makes the float division give NaN or infinity, which the int cast turns into 0
      // or Integer.MAX_VALUE.
      progressDialog.setProgress((int) (current / (float) max * 100));
    }
  }

  /**
   * Freezes the current GL frame into the cover image so the view shows a still picture while the
   * surface is paused for encoding or backgrounding.
   */
  public void setPreviewFrame(TextureView textureView) {
    Bitmap bitmap = textureView.getBitmap();
    coverImage.setImageBitmap(bitmap);
    coverImage.setAlpha(1f);
  }

  @Override
  public void showResource(MvResourceItem item) {
    this.resourceItem = item;
    DialogUtils.dismissSafely(progressDialog);
    bindViews();

  }

  /**
   * Encodes on an EncoderThread that reports back through host; a running encode or a missing
   * texture view makes this a no-op.
   */
  public void startCompose(EncodeHost host) {
    if (composeTask != null && composeTask.isEncoding()) return;
    if (textureView == null) return;
    // A composed video that still matches the choices is reported at once with result code 0
    // instead of encoding again.
    if (hasEditedVideo() && host != null) {
      host.onEncodeFinished(true, 0, new File(lastEditItem.path));
      return;
    }
    // The preview surface is paused for the whole encode; onEncodeFinished and onEncodeError
    // resume it.
    textureView.onPause();
    composing = true;
    progressDialog = LoadingDialog.create(this, getString(R.string.video_is_composing));
    progressDialog.show();
    composeTask = new EncoderThread(host);
    composeTask.start();
    Log.e("", "### start encode");
    // The last preview frame stays on screen behind the progress dialog while the surface is
    // paused.
    setPreviewFrame(textureView);
  }

  /**
   * Receives the template paths, builds the preview layers and then the picker fragment and Next
   * button, which both depend on them.
   */
  @Override
  public void onShare(String basePath, String lottiePath, String extraPath) {
    this.basePath = basePath;
    this.lottiePath = lottiePath;
    this.extraPath = extraPath;

    loadMvLayers();
    showChooseImageFragment();
    setupNextButton();
  }

  /**
   * Both encode sizes are 0 until createPreviewLayoutParams has run.
   */
  @Override
  public int getEncodeWidth() {
    return mvWidth;
  }

  @Override
  public int getEncodeHeight() {
    return mvHeight;
  }

  @Override
  public void onEncodeError() {
    ToastUtils.show(getApplicationContext(), getString(R.string.request_loading_failed));
    DialogUtils.dismissSafely(progressDialog);
    composing = false;
    if (resumed) {
      textureView.onResume();
      textureView.getVideoLayersRender().reload();
      if (textureView.getVideoLayersRender() != null) {
        stopPreview();
      }
    }
  }

  @Override
  public void onEncodeFinished(boolean byHandle, int resultCode, File target) {
    if (byHandle) {
      boolean finished = handleComposeResult(target, resultCode);
      if (!finished && resumed) {
        textureView.onResume();
        textureView.getVideoLayersRender().reload();
        if (textureView.getVideoLayersRender() != null) {
          stopPreview();
        }
      }
    }
    DialogUtils.dismissSafely(progressDialog);
    composing = false;
  }

  @Override
  public Activity getActivity() {
    return this;
  }


  /**
   * Creates a Lottie layer for the current paths; the cache key is this activity's hash code, so
   * layers built here share one cache namespace.
   */
  public LottieLayer createLottieLayer(boolean useCache) {
    LottieLayer layer = new LottieLayer(this, lottiePath, basePath);
    // A config without a positive out width falls back to three fifths of the screen width, e.g.
    // 1080 px gives 648.
    if (layerConfig.getOutWidth() <= 0) {
      layer.setOutWidth(DisplayUtils.getScreenWidth(getApplicationContext()) * 3.f / 5);
    } else {
      layer.setOutWidth(layerConfig.getOutWidth());
    }
    layer.setCacheKey(String.valueOf(this.hashCode()));
    layer.setUseCache(useCache);
    return layer;
  }

  @Override
  public String getLottiePath() {
    return lottiePath;
  }

  @Override
  protected void lockPortrait() {
    super.lockPortrait();
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
      setTheme(R.style.NotFullScreenTheme);
    }
  }

  @Override
  protected void onPreInit() {
    super.onPreInit();
    findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    permissionHelper = new MvResourcePresenter();
    permissionHelper.attach(this, this);
    EventBus.getDefault().register(this);

    // Without storage access the request result resumes the flow in onRequestPermissionsResult.
    if (PermissionHelper.hasStoragePermissions(this)) {
      setPreviewDateSource();
    } else {
      PermissionHelper.getInstance().requestPermissions(this, storagePermissions, 101);
    }
    EventTracker.track("mv_preview_show", buildLogBundle());
  }

  /**
   * Without a resource item the screen reports failure and closes; otherwise it finds the views
   * and starts the loader with the Next button disabled.
   */
  protected void bindViews() {
    if (resourceItem == null) {
      showEmpty();
      return;
    }
    downloadStartButton = (ImageView) findViewById(R.id.video_download_start);
    bottomBar = findViewById(R.id.mv_preview_bottom_bar);
    controller = new PreviewActionHandler(this);

    glWrapper = (FrameLayout) findViewById(R.id.gl_wrapper);
    bottomBarHelper = new PreviewAnimationHolder(bottomBar);
    // The empty placeholder gets the same 9:16 box as the preview, which also sets the encode size
    // before any layers exist.
    findViewById(R.id.view_empty_holder).setLayoutParams(createPreviewLayoutParams());
    remindText = (TextView) findViewById(R.id.remind_text);
    nextButton = (Button) findViewById(R.id.publish_next_btn);
    remindText.setText("");
    nextButton.setEnabled(false);
    // Loading continues asynchronously and the paths come back through onShare.
    presenter = new MvResourceLoader(this, resourceItem);
    presenter.load();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mv_preview;
  }

  /**
   * Publishes only a composed video whose muted flag is still set, which handleComposeResult sets
   * and a new crop clears.
   */
  protected void openPublish() {
    // 启动发布页面
    if (lastEditItem != null && lastEditItem.muted) {
      PublishActivity.start(this, lastEditItem, lastPage, lastCategory, 3, topicId);
    }
  }

  @Override
  public String getWatermarkPath() {
    return extraPath;
  }

  /**
   * Carries the item id to image path pairs collected by the crop callbacks.
   */
  @Override
  public Bundle getLottieReplaceBundle() {
    return selectionState.getBundle();
  }

  /**
   * Resolves the mask video inside the template folder and caches it in outputFile; layerConfig
   * must already be parsed.
   */
  @Override
  public String getMaskVideoPath() {
    outputFile = new File(this.basePath + layerConfig.getVideoName());
    return outputFile.getAbsolutePath();
  }

  @Override
  public File getOutputFile() {
    return createComposeFile();
  }

  @Override
  public String getLottieFolderPath() {
    return basePath;
  }

  /**
   * The longer of the mask video and the template duration; the video counts as 0 until videoLayer
   * exists.
   */
  @Override
  public int getDuration() {
    return Math.max(getVideoDuration(), (int) layerConfig.getDuration());
  }

  @Override
  public float getLottieOutWidth() {
    return layerConfig.getOutWidth();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the request started in onPreInit is handled; a grant continues loading, a denial closes
    // the screen, and a permanent denial closes it after the explanation dialog.
    if (requestCode == 101) {
      PermissionHelper.getInstance().onRequestPermissionsResult(this, permissions, grantResults, new PermissionCallbackAdapter() {

        @Override
        public void onGranted() {
          setPreviewDateSource();
        }

        @Override
        public void onDenied(List<String> perms) {
          finish();
        }

        @Override
        public void onPermanentlyDenied(List<String> deniedPermission) {
          PermissionDialogs.showPermissionDialog(MvPreviewActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              finish();
            }
          });
        }
      });
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1000 re-checks storage permission and either continues loading or closes.
    if (requestCode == 1000) {
      if (PermissionHelper.hasStoragePermissions(this)) {
        setPreviewDateSource();
      } else {
        finish();
      }
    }
  }

  /**
   * With the picker open, back is consumed: it first lets the picker step back through its folder
   * views and hides the picker only when there is nothing to go back to. Otherwise it asks for
   * confirmation before leaving.
   */
  @Override
  public void onBackPressed() {
    if (chooseImageFragment != null && chooseImageFragment.isVisible()) {
      // When initFolderViews returns true the picker handled back itself and stays visible.
      if (!chooseImageFragment.initFolderViews()) {
        hideChooseImage();
      }
      return;
    }

    // Confirm deletes the composed video cache and, for effect-id launches, posts a PreviewState
    // before finishing; cancel only logs.
    ConfirmDialog.create(this, R.string.keep, R.string.discard, R.string.leave_maker_tips)
          .setLeftHighlighted(false)
          .setRightHighlighted(false)
          .setConfirmMode(true)
          .setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
              EventTracker.track("mv_edit_exit_confirm", buildLogBundle());
              if (lastEditItem != null) {
                MovieCacheUtils.clearCache(new File(lastEditItem.path));
              }
              if (hasEffectId()) {
                EventBus.getDefault().post(new PreviewState());
              }
              finish();
            }

            @Override
            public void onCancel() {
              EventTracker.track("mv_edit_exit_cancel", buildLogBundle());
            }
          }).show();
  }

  /**
   * Releases the GL view, detaches the presenter, cancels any running encode, drops pending
   * delayed guide and cover tasks, and unregisters from EventBus.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.textureView != null) {
      textureView.release();
    }
    if (permissionHelper != null) {
      permissionHelper.detach();
    }
    if (this.composeTask != null) {
      this.composeTask.sendCancel();
    }
    // Caching is disabled before release on each tracked Lottie layer.
    for (LottieLayer layer : lottieLayers) {
      layer.setUseCache(false);
      layer.release();
    }
    // Removes the 3-second guide check and the 50 ms cover reset so they cannot run against a
    // finished activity.
    mainHandler.removeCallbacksAndMessages(null);
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    if (bottomBarHelper != null) {
      bottomBarHelper.clearAnimations();
    }
    EventBus.getDefault().unregister(this);
  }

  /**
   * A recommended gallery item arriving on the main thread is shown in the guide and kept for the
   * guide's click action.
   */
  public void onEventMainThread(GalleryItemWrapper wrapper) {
    recommendItem = wrapper.getItem();
    if (recommendItem != null) {
      ImageView recommendImage = (ImageView) findViewById(R.id.image_recommend);
      Glide.with(getApplicationContext()).load(recommendItem.path).into(recommendImage);
    }
  }

  /**
   * Any MediaState event closes this screen.
   */
  public void onEventMainThread(MediaState state) {
    finish();
  }

  /**
   * Snapshots the frame before pausing the GL surface, so the screen keeps a picture while the
   * surface is gone.
   */
  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;
    if (textureView != null) {
      setPreviewFrame(textureView);
      textureView.onPause();
    }

  }

  /**
   * Restores the GL surface and either continues playback or rewinds to a still first frame.
   */
  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
    // When idle and stopped, the snapshot is cleared 50 ms later to give the resumed surface time
    // to draw.
    if (coverImage != null && !composing && stopped) {
      mainHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          coverImage.setAlpha(0f);
          coverImage.setImageBitmap(null);
        }
      }, 50);
    }
    if (textureView != null) {
      textureView.onResume();
      // Playback continues when a compose is running, the picker is open or the user had started
      // it; otherwise the preview is paused and rewound.
      if (composing || chooseImageShown || !stopped) {
        startPreview();
      } else {
        textureView.pause();
        if (textureView.getVideoLayersRender() != null) {
          stopPreview();
        }
      }
    }

  }

  /**
   * Reads launch extras, then gets the resource item either from a sticky event or by loading it
   * by effect id; unavailable effects close the screen at once.
   */
  protected void setPreviewDateSource() {
    if (getIntent() != null) {
      lastPage = getIntent().getStringExtra("last_page");
      lastCategory = getIntent().getStringExtra("last_cate");
      topicId = getIntent().getStringExtra("topic_id");
      effectId = getIntent().getStringExtra("effect_id_key");
      effectAvailable = getIntent().getBooleanExtra("effect_available_key", true);
    }

    // Without an effect id the item must have been posted as a sticky event; removing it also
    // returns it, and a null result ends in showEmpty via bindViews.
    if (!hasEffectId()) {
      this.resourceItem = EventBus.getDefault().removeStickyEvent(MvResourceItem.class);
      bindViews();
      return;
    }

    // The extra defaults to true, so only an explicit false blocks the effect.
    if (!effectAvailable) {
      ToastUtils.show(getApplicationContext(), getString(R.string.mv_can_not_use));
      EventBus.getDefault().post(new PreviewState());
      finish();
      return;
    }

    // The dialog cannot be cancelled and is dismissed in showResource once the item arrives.
    progressDialog = LoadingDialog.create(this, getString(R.string.request_loading), false);
    progressDialog.show();
    permissionHelper.loadResource(effectId);
  }

  @Override
  public void showEmpty() {
    ToastUtils.show(getApplicationContext(), getString(R.string.request_loading_failed));
    finish();
  }

  /**
   * 0 until loadMvLayers has created the video layer.
   */
  int getVideoDuration() {
    if (videoLayer != null) {
      return videoLayer.getDuration();
    }
    return 0;
  }

  @Override
  public void update(Observable observable, Object data) {
  }

  /**
   * Hides the picker, pushes the chosen images into the renderer and rewinds the preview; the
   * picker fragment and texture view must already exist.
   */
  public void hideChooseImage() {
    chooseImageShown = false;
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    transaction.hide(chooseImageFragment);
    transaction.commitAllowingStateLoss();
    // Images set through replaceImage are applied before the preview is rewound.
    textureView.getVideoLayersRender().updateImages();
    stopPreview();
  }

  /**
   * True only for a composed video that no later crop has invalidated.
   */
  public boolean hasEditedVideo() {
    return lastEditItem != null && lastEditItem.muted;
  }

  /**
   * Picks the movie cache folder, falling back to the app cache when it cannot be created, and
   * names the file by a timestamp.
   */
  File createComposeFile() {
    File cacheDir = MovieCacheUtils.getMovieCacheDir(getApplicationContext());
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    // Checked again because mkdirs can fail silently.
    if (!cacheDir.exists()) {
      cacheDir = getCacheDir();
    }
    // The timestamp has one-second resolution, so two files created within the same second get the
    // same name.
    String fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date(System.currentTimeMillis()));
    return new File(cacheDir, String.format(Locale.US, "sup_video_mv_%s.mp4", fileName));
  }

  /**
   * Collects analytics parameters; each nullable field is checked because this is called from
   * onPreInit before the resource and layer config are loaded.
   */
  protected Bundle buildLogBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("update_src", lastPage);
    bundle.putString("category_id", this.lastCategory);
    if (!TextUtils.isEmpty(topicId)) {
      bundle.putString("topic_id", topicId);
    }
    if (resourceItem != null) {
      bundle.putString("mv_id", resourceItem.id);
    }
    if (selectionState != null) {
      bundle.putInt("selected_count", selectionState.size());
    }

    if (layerConfig != null) {
      bundle.putInt("need_replace_count", layerConfig.getReplaceCount());
    }
    bundle.putBoolean("have_last_edit_video", lastEditItem != null);
    bundle.putInt("mv_width", mvWidth);
    bundle.putInt("mv_height", mvHeight);
    return bundle;
  }
}
