/*
 * Partial ResultCallback for a FeedSelection result; onResult is empty, so subclasses override it
 * to react.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.FeedSelection;

public abstract class ResultObjectCallback implements ResultCallback<FeedSelection> {
  @Override
  public void onResult(ApiError error, FeedSelection result) {

  }
}
