/*
 * Casts the result of a family configuration request to JSONObject and hands it to the view's
 * onFamilyConfig, whatever the error; a null result reaches the view as null.
 */
package app.family.create;

import d.a.callback.Callback;
import d.a.error.RequestError;
import org.json.JSONObject;

public final class FamilyConfigCallback<T> implements Callback {
    public final FamilyCreatePresenter presenter;

    public FamilyConfigCallback(FamilyCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Object result) {
        JSONObject jsonObject = (JSONObject) result;
        FamilyCreatePresenter.viewOf(presenter).onFamilyConfig(jsonObject);
    }
}
