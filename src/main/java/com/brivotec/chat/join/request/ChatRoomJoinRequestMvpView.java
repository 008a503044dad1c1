package com.brivotec.chat.join.request;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

import java.util.List;

/**
 * Contract for the screen that handles join applications: loading state plus the results of
 * fetching, agreeing and refusing. The refuse result carries only a flag, no error.
 */
public interface ChatRoomJoinRequestMvpView extends LoadingMvpView {

  /**
   * 获取用户上麦申请列表的结果
   *
   * @param error       {@link RequestError}
   * @param requestList 用户申请列表
   */
  void onFetchJoinApplicantListComplete(RequestError error, List<User> requestList);

  /**
   * 同意用户上麦邀请的结果
   *
   * @param error   {@link RequestError}
   * @param success 是否成功
   */
  void onAgreeJoinRoomComplete(RequestError error, boolean success);

  /**
   * 拒绝用户上麦的结果
   *
   * @param success 是否成功
   */
  void onRefuseUserJoinComplete(boolean success);

}
