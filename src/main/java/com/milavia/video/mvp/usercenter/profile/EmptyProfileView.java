/*
 * A ProfileView whose every callback is empty; it stores the wrapped object of type V but the code
 * shown never reads it, so attaching it makes all view callbacks no-ops.
 */
package com.milavia.video.mvp.usercenter.profile;

import com.syvano.Profile;

public class EmptyProfileView<V> implements ProfileView {
  private V view;

  public EmptyProfileView(V v) {
    view = v;
  }

  @Override
  public void showProfile(Profile profile) {
  }

  @Override
  public void onAvatarUploaded(String url) {
  }

  @Override
  public void onProfileRefreshed(Profile profile) {

  }

  @Override
  public void showRegisterFailed() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showError() {

  }

  @Override
  public void dismissLoading() {
  }

  @Override
  public void onStopLoading() {

  }
}
