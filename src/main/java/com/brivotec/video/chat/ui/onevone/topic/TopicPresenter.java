/*
 * Defines the topic view contract: a view with loading state that receives a list of topic
 * strings. The presenter holds a UserReportRepository as its model.
 */
package com.brivotec.video.chat.ui.onevone.topic;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.live.network.UserReportRepository;

import java.util.List;

public class TopicPresenter extends SafePresenter<TopicPresenter.TopicMvpView> {

    public UserReportRepository topicModel = new UserReportRepository();

    public interface TopicMvpView extends LoadingMvpView {
        void onLoadTopics(List<String> topics);
    }

}
