/*
 * Finishes an image upload: it passes the error to the family page actions' setListener, dismisses
 * loading, and hands the view the uploaded URL, or null when no UploadResult came back.
 */
package app.family.create;

import app.family.ui.AppSingletons;
import app.upload.UploadResult;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class UploadCallback<T> implements Callback {
    public final FamilyCreatePresenter presenter;

    public UploadCallback(FamilyCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Object result) {
        UploadResult t = (UploadResult) result;
        AppSingletons.INSTANCE.getFamilyPageActions().setListener(error);
        FamilyCreatePresenter.viewOf(presenter).dimissLoading();
        FamilyCreatePresenter.viewOf(presenter).uploadSuccess(t != null ? t.url : null);
    }
}
