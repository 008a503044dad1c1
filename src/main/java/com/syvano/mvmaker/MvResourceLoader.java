/*
 * Fetches the zip for one MvResourceItem, checks it by MD5, extracts it and passes the extracted
 * paths to the host's onShare. load either extracts a valid cached zip directly or wipes stale
 * files and downloads. Download progress fills 0–90% of a LoadingDialog and extraction fills the
 * remaining 10%. A bad checksum, failed download or failed extraction deletes the zip and runs
 * load once more, and a second failure shows a toast. The host is held only through
 * WeakReferences, and the downloading flag is shared between the download listener and the
 * dialog's dismiss handler.
 */
package com.syvano.mvmaker;

import android.app.Activity;
import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;
import com.brivotec.utils.StorageHelpers.FileUtils;
import com.syvano.LoadingDialog;
import com.syvano.MvResourceItem;
import com.syvano.compose.R;
import com.syvano.media.ZipExtractor;
import com.syvano.utils.Md5Utils;
import com.syvano.utils.MovieCacheUtils;
import com.syvano.utils.WeakRefHolder;

import java.io.File;
import java.lang.ref.WeakReference;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
public class MvResourceLoader {
  /**
   * Held weakly so the loader does not keep the host alive; isActivityGone checks whether it has
   * been cleared.
   */
  private final WeakReference<ActivityShareHost> viewRef;
  final MvResourceItem resourceItem;
  /**
   * True from startDownload until the listener reports success or failure; while it is set,
   * dismissing the loading dialog finishes the activity.
   */
  boolean downloading;

  public MvResourceLoader(ActivityShareHost viewRef, MvResourceItem resourceItem) {
    this.viewRef = new WeakReference<>(viewRef);
    this.resourceItem = resourceItem;
  }

  /**
   * Names the zip after the item id in the MV cache dir, e.g. id 42 gives <mvDir>/42.zip;
   * getUnzipDir uses the same dir without the extension, giving <mvDir>/42.
   */
  private String getZipPath(MvResourceItem resourceItem) {
    String fileName = resourceItem.id + ".zip";
    String zipFolder = MovieCacheUtils.getMvDir(viewRef.get().getHostActivity().getApplicationContext());
    return zipFolder + File.separator + fileName;
  }

  private String getUnzipDir(MvResourceItem resourceItem) {
    String zipFolder = MovieCacheUtils.getMvDir(viewRef.get().getHostActivity().getApplicationContext());
    return zipFolder + File.separator + resourceItem.id;
  }

  /**
   * True when the host has been cleared or its activity is finishing; load then does no work at
   * all.
   */
  private boolean isActivityGone() {
    return viewRef.get() == null || viewRef.get().getHostActivity().isFinishing();
  }

  public boolean isDownloading() {
    return downloading;
  }

  /**
   * A missing file fails without hashing; otherwise the file's MD5 string must equal checksum
   * exactly.
   */
  private boolean isChecksumValid(String zipPath, String checksum) {
    File zipFile = new File(zipPath);
    return zipFile.exists() && TextUtils.equals(Md5Utils.md5(zipFile), checksum);
  }

  /**
   * Routes completed, error and progress callbacks through WeakRefHolder.consume, which hands the
   * host to onSuccess, onFailure or onProgressUpdate.
   */
  abstract class WeakDownloadListener extends FileDownloadSampleListener {
    private WeakRefHolder<ActivityShareHost> target;

    public WeakDownloadListener(WeakReference<ActivityShareHost> target) {
      this.target = new WeakRefHolder<>(target);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
      target.consume(shareHost -> onSuccess(shareHost, task));
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
      target.consume((shareHost) -> onFailure(shareHost, task, e));
    }

    public abstract void onSuccess(ActivityShareHost shareHost, BaseDownloadTask task);

    public abstract void onProgressUpdate(ActivityShareHost shareHost, BaseDownloadTask task, int so, int st);

    public abstract void onFailure(ActivityShareHost shareHost, BaseDownloadTask task, Throwable e);

    @Override
    protected void progress(BaseDownloadTask task, int so, int st) {
      target.consume(shareHost -> onProgressUpdate(shareHost, task, so, st));
    }
  }

  /**
   * Entry point, also re-entered once by handleFailure; unless the host is gone, it always creates
   * a new loading dialog before branching.
   */
  public void load() {
    if (isActivityGone()) {
      return;
    }
    MvResourceItem resourceItem = this.resourceItem;
    String zipPath = getZipPath(resourceItem);
    final LoadingDialog loadingDialog = showLoadingDialog();
    // The cached zip counts only if it exists and its MD5 equals resourceItem.fileMd5. Otherwise the
    // old zip and any earlier extraction are deleted, so stale files never mix with the new
    // download.
    if (isChecksumValid(zipPath, resourceItem.fileMd5)) {
      parseResource(loadingDialog, zipPath);
    } else {
      // download, update state
      FileUtils.deleteRecursively(new File(getUnzipDir(resourceItem)));
      new File(zipPath).delete();
      startDownload(zipPath, loadingDialog);
    }
  }

  /**
   * The dialog is returned even when the activity is finishing or destroyed and was not shown, so
   * callers can still update and dismiss it.
   */
  public LoadingDialog showLoadingDialog() {
    final Activity activity = viewRef.get().getHostActivity();
    LoadingDialog loadingDialog = LoadingDialog.create(activity, activity.getString(R.string.request_loading));
    loadingDialog.setCancelable(true);
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.setOnDismissListener(dialog -> {
      if (downloading) {
        activity.finish();
      }
    });
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      loadingDialog.show();
    }
    return loadingDialog;
  }

  /**
   * Set by the first failure so handleFailure calls load only once; it is never reset, so later
   * loads on this instance get no retry.
   */
  private boolean retried;

  final void parseResource(LoadingDialog loadingDialog, String zipPath) {
    String destDir = getUnzipDir(resourceItem);
    ZipExtractor unzipTask = new ZipExtractor(zipPath, destDir);
    // Registers data.json with ZipExtractor as its marker file; it is the same file later handed
    // to onShare.
    unzipTask.setMarkerFileName("data.json");
    unzipTask.setListener(new ZipExtractor.UnzipListener() {
      @Override
      public void onProgress(int so) {
        if (loadingDialog != null) {
          // extraction fills the last 10% of the progress bar
          int progress = (int) (so * 0.1f + 90.0f);
          // For example, so of 50 gives 50 * 0.1 + 90 = 95.
          loadingDialog.setProgress(progress);
        }
      }

      @Override
      public void onExtracted(String unzipDir) {
        DialogUtils.dismiss(loadingDialog);
        // Adds a trailing separator so the paths below become unzipDir/data.json and
        // unzipDir/watermark.json; onShare also receives the dir with the separator.
        unzipDir += File.separator;
        final String dataJson = unzipDir + "data.json";
        final String waterMarkJson = unzipDir + "watermark.json";
        viewRef.get().onShare(unzipDir, dataJson, waterMarkJson);
      }

      @Override
      public void onFailed() {
        handleFailure(loadingDialog, zipPath);
      }
    });

    unzipTask.start();
  }

  /**
   * Shared by checksum, download and extraction failures: it deletes the bad zip so it is not
   * reused, then either retries once or shows a failure toast.
   */
  private void handleFailure(LoadingDialog loadingDialog, String zipPath) {
    loadingDialog.dismiss();
    new File(zipPath).delete();
    if (!retried) {
      retried = true;
      load();
    } else {
      new WeakRefHolder<>(viewRef).consume(target -> {
        Activity context = target.getHostActivity();
        ToastUtils.show(context, context.getString(R.string.request_loading_failed));
      });
    }
  }

  private void startDownload(final String zipPath, final LoadingDialog loadingDialog) {
    MvResourceItem resourceItem = this.resourceItem;
    // Set before the task starts so that dismissing the dialog during the download finishes the
    // activity.
    downloading = true;
    FileDownloader.getImpl()
        .create(resourceItem.fileUrl)
        .setPath(getZipPath(resourceItem))
        .setListener(new WeakDownloadListener(viewRef) {
          @Override
          public void onSuccess(ActivityShareHost shareHost, BaseDownloadTask task) {
            downloading = false;
            // Nothing is done when the activity is finishing, so the dialog and the zip are left
            // as they are.
            if (!shareHost.getHostActivity().isFinishing()) {
              if (isChecksumValid(zipPath, resourceItem.fileMd5)) {
                // unzip
                parseResource(loadingDialog, zipPath);
              } else {
                handleFailure(loadingDialog, zipPath);
              }
            }
          }

          @Override
          public void onProgressUpdate(ActivityShareHost weak, BaseDownloadTask task, int so, int st) {
            if (!weak.getHostActivity().isFinishing()) {
              // The download maps to 0–90%: e.g. 5 of 10 bytes gives 5 * 100 / 10 * 0.9 = 45, and
              // extraction adds the last 10.
              loadingDialog.setProgress((int) (so * 100.0f / st * 0.9f));
            }
          }

          @Override
          public void onFailure(ActivityShareHost shareHost, BaseDownloadTask task, Throwable e) {
            downloading = false;
            if (!shareHost.getHostActivity().isFinishing()) {
              handleFailure(loadingDialog, zipPath);
            }
          }
        })
        .start();
  }
}
