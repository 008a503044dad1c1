/*
 * Presenter for an ActivitiesLivingView; each instance creates its own JsonPresenter, and CODE is
 * a constant zero shared by callers.
 */
package app.activities.living.listeners;

import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.JsonPresenter;

public class ActivitiesLivingPresenter extends SafePresenter<ActivitiesLivingView> {
    public static final int CODE = 0x0000;
    public JsonPresenter api = new JsonPresenter();
}
