/*
 * ResultCallback for an UploadResult with an empty default onResult; subclasses must implement
 * onProgress, which takes an int percent.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.UploadResult;

public abstract class ProgressCallback implements ResultCallback<UploadResult> {
  @Override
  public void onResult(ApiError error, UploadResult result) {
  }

  public abstract void onProgress(int percent);
}
