/*
 * Partial ResultCallback for lists of MvResourceItem whose onResult does nothing unless a subclass
 * overrides it.
 */
package com.syvano.callbacks;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.MvResourceItem;

import java.util.List;

public abstract class MvResourceListCallback implements ResultCallback<List<MvResourceItem>> {
  @Override
  public void onResult(ApiError apiError, List<MvResourceItem> result) {

  }
}
