/*
 * Loads a topic's details by id through FeedListApi2.loadFeedById and shows them on the attached
 * TopicView.
 */
package com.milavia.video.mvp.topic.presenter;

import android.content.Context;

import com.milavia.video.base.BasePresenter;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.simple.mvp.MvpView;
import com.syvano.FeedSource;
import com.syvano.remote.FeedListApi2;

public class TopicPresenter extends BasePresenter<TopicPresenter.TopicView> {
	private FeedListApi2 repository = new FeedListApi2();

	@Override
	public void attachView(Context context, TopicView mvpView) {
		super.attachView(context, mvpView);
	}

	public void loadTopicInfo(String topicId) {
		repository.loadFeedById(topicId, new ResultCallback<FeedSource>() {
			@Override
			public void onResult(ApiError error, FeedSource topic) {
				// A null result is dropped without notice. The view is updated only while
				// isReady() returns true.
				if (topic == null) {
					return;
				}

				if (isReady()) {
					getView().showTopicInfo(topic);
				}
			}
		});
	}

	public interface TopicView extends MvpView {
		void showTopicInfo(FeedSource topic);
	}
}
