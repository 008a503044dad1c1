/*
 * Partial ResultCallback for lists of Music: onResult and the extra onError both default to doing
 * nothing, so subclasses override only what they need.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Music;

import java.util.List;

public abstract class MusicListCallback implements ResultCallback<List<Music>> {
  @Override
  public void onResult(ApiError error, List<Music> result) {
  }

  public void onError(ApiError apiError, List<Music> result) {
  }
}
