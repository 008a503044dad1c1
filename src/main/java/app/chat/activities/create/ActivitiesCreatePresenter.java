/*
 * Presenter for the activity create screen; the callbacks in this package reach its view through
 * getView().
 */
package app.chat.activities.create;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.JsonPresenter;

public class ActivitiesCreatePresenter extends SafePresenter<ActivitiesCreateView> {
    public JsonPresenter repository = new JsonPresenter();
}
