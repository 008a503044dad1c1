/*
 * Turns a create-count response into a number and reports it to the presenter's view.
 */
package app.activities.living.listeners;

import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public class CreateCountCallback implements Callback {
    public final ActivitiesLivingPresenter presenter;

    public CreateCountCallback(ActivitiesLivingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object object) {
        JSONObject data = (JSONObject) object;
        // Starts at 0 so a null response reports zero; optInt also gives 0 for a missing num, so
        // {"num":3} yields 3 and {} yields 0.
        int countLeft = 0;
        if (data != null) {
            countLeft = data.optInt("num");
        }
        ActivitiesLivingView view = presenter.getView();
        view.onQueryCreateCount(countLeft);
    }
}
