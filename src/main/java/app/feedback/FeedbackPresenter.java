/*
 * Presenter for the feedback screen; it owns a FeedbackRepository built from the default URL
 * config, and the send and upload callbacks reach the view through it.
 */
package app.feedback;

import com.brivotec.user.ui.feedback.FeedbackView;
import com.simple.mvp.SafePresenter;

import app.links.config.UrlConfig;
import app.user.repository.FeedbackRepository;

public class FeedbackPresenter extends SafePresenter<FeedbackView> {

    public FeedbackRepository model;

    public FeedbackPresenter() {
        this.model = new FeedbackRepository(UrlConfig.getDefault());
    }
}
