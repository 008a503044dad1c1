package com.brivotec.chat.join;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

import java.util.List;

/**
 * View side of the room join flow. There is one callback per request (join, cancel, quit, join
 * status, applicant list, joined users), and each receives the RequestError together with its
 * result value, so both must be read to tell failure from an empty result.
 */
public interface ChatRoomJoinMvpView extends LoadingMvpView {

  /**
   * onRequestJoinRoomComplete
   *
   * @param error   {@link RequestError}
   * @param success success status
   */
  void onRequestJoinRoomComplete(RequestError error, boolean success);

  /**
   * onCancelJoinRoomComplete
   *
   * @param error   {@link RequestError}
   * @param success is success
   */
  void onCancelJoinRoomComplete(RequestError error, boolean success);

  /**
   * onQuitJoinedRoomComplete
   *
   * @param error   {@link RequestError}
   * @param success is success
   */
  void onQuitJoinedRoomComplete(RequestError error, boolean success);

  /**
   * onFetchUserJoinRoomStatusComplete
   *
   * @param error  {@link RequestError}
   * @param status join status
   */
  void onFetchUserJoinRoomStatusComplete(RequestError error, int status);

  /**
   * fetchJoinApplicantListComplete
   *
   * @param error           {@link RequestError}
   * @param joinApplicantIds applicants list
   */
  void fetchJoinApplicantListComplete(RequestError error, List<User> joinApplicantIds);

  /**
   * onFetchJoinedUsersComplete
   *
   * @param error       {@link RequestError}
   * @param joinedUsers joined users
   */
  void onFetchJoinedUsersComplete(RequestError error, List<User> joinedUsers);

}
