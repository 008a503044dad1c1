/*
 * View callbacks for this screen: success with two links, or failure with a RequestError.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

public interface CompleteProfileView extends LoadingMvpView {
  void onUpdateSuccess(String dlink, String slink);

  void onUpdateFailed(RequestError error);
}
