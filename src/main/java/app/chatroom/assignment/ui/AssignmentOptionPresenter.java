/*
 * Presenter for the assignment option view, holding the API client its request callbacks share.
 */
package app.chatroom.assignment.ui;

import com.brivotec.chatroom.assignment.AssignmentOptionView;
import com.simple.mvp.SafePresenter;

import app.live.network.UserApi;

public final class AssignmentOptionPresenter extends SafePresenter<AssignmentOptionView> {
    public final UserApi dataSource = new UserApi();
}
