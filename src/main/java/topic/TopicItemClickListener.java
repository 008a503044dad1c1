/*
 * Click handler for one topic in the topic list. When the list is hosted by the one-to-one chat
 * activity, it sends the topic text as a chat message and closes the current list. It then opens a
 * fresh list for the same subject that carries the sent topic, and logs the click. In any other
 * host, the click does nothing.
 */
package topic;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.chat2.AnimRes;
import app.common.util.CommonUtils;

import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;
import com.brivotec.video.chat.ui.onevone.topic.TopicListFragment;

public final class TopicItemClickListener implements View.OnClickListener {
    public final TopicListFragment fragment;
    public final String topicContent;

    public TopicItemClickListener(TopicListFragment fragment, String topicContent) {
        this.fragment = fragment;
        this.topicContent = topicContent;
    }

    @Override
    public final void onClick(View view) {
        TopicListFragment fragment = this.fragment;
        String topicContent = this.topicContent;
        if (fragment.getActivity() instanceof VideoChat1v1Activity) {
            ((VideoChat1v1Activity) fragment.getActivity()).sendTextMessage(topicContent);
            fragment.dismissFragment();
            // Show a new topic list that carries the sent topic
            FragmentActivity activity = (VideoChat1v1Activity) fragment.getActivity();
            // The subject is copied from the old fragment, so the new list belongs to the same
            // call.
            String callId = fragment.subject;
            TopicListFragment topicListFragment = new TopicListFragment();
            topicListFragment.subject = callId;
            topicListFragment.topic = topicContent;
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(AnimRes.bottom_slide_in, AnimRes.bottom_slide_out);
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved, at the cost of losing it on restore.
            transaction.add(android.R.id.content, topicListFragment).commitAllowingStateLoss();
            CommonUtils.logEvent("call_id", fragment.subject, "topic_content", topicContent, "click_topic_in_video");
        }
    }
}
