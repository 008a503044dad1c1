/*
 * Handles the result of a feedback send, reacting only while the presenter's view is still
 * attached: a true result shows the thanks toast and tells the view the feedback was sent, and a
 * reported error tells the view it failed and shows a failure toast.
 */
package app.feedback;

import app.parser.AppUtils;
import d.a.error.RequestError;
import app.user.StringResources;
import app.user.repository.BooleanCallback;
import app.util2.ToastUtils;

public class FeedbackSendCallback implements BooleanCallback {
    public final FeedbackPresenter presenter;

    public FeedbackSendCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // app.user.repository.BooleanCallback
    public void onComplete(RequestError error, Object successObj) {
        // The boolean arrives as an Object, so it is cast here and may be null.
        Boolean success = (Boolean) successObj;
        if (this.presenter.isViewAttached()) {
            if (success != null && success.booleanValue()) {
                ToastUtils.showLong(AppUtils.getAppContext(), StringResources.feedback_tips);
                this.presenter.getView().feedbackSent();
            } else if (error != null) {
                this.presenter.getView().feedbackFailed();
                ToastUtils.showLong(AppUtils.getAppContext(), StringResources.feedback_send_failed);
            }
        }
    }
}
