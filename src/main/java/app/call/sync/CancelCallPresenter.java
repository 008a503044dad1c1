/*
 * Reports a cancelled call for the local user through UserReportRepository; a non-numeric id or
 * any thrown failure is caught and only printed.
 */
package app.call.sync;

import com.simple.mvp.SafePresenter;

import app.live.network.UserReportRepository;

public class CancelCallPresenter extends SafePresenter {
  public UserReportRepository callRepository = new UserReportRepository();

  public void cancelCall(String localUserId, String action) {
    try {
      callRepository.reportVideoCallEvent(Integer.parseInt(localUserId), "cancel call", action, "");
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
