/*
 * Callbacks for the feedback screen's send progress, outcome and each finished image upload.
 */
package com.brivotec.user.ui.feedback;

import com.simple.mvp.BattleMvpView;

public interface FeedbackView extends BattleMvpView {

    void feedbackSending();

    void feedbackSent();

    void feedbackFailed();

    void uploadImageDone(String url);
}
