/*
 * Takes the result of the goods plan request, hides the view's loading indicator and passes the
 * list to the view.
 */
package app.chat.lockplan;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class GoodsPlanCallback implements Callback {
    public final LockPlanPresenter presenter;

    public GoodsPlanCallback(LockPlanPresenter lockPlanPresenter) {
        this.presenter = lockPlanPresenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object obj) {
        // The error argument is ignored, and the view gets obj as it came, cast to List.
        List list = (List) obj;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onFetchGoodsPlan(list);
    }
}
