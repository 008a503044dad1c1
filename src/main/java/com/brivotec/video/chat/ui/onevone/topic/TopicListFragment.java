/*
 * Shows a topic panel with a close button, built from the fields set before the view is created. A
 * non-empty topics list gives one clickable row per topic. Otherwise a single row shows the topic
 * string. dismissFragment removes the panel with bottom slide animations.
 */
package com.brivotec.video.chat.ui.onevone.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.brivotec.ui.fragments.BaseFragment;

import app.core.video.chat.R;
import topic.TopicItemClickListener;
import topic.TopicListCloseListener;

import java.util.List;

public class TopicListFragment extends BaseFragment {

    public String subject;
    public LinearLayout topicLayout;
    public List<String> topics;
    public String topic;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_topic_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        View closeIv = findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new TopicListCloseListener(this));
        topicLayout = (LinearLayout) findViewById(R.id.topic_layout);
        TextView title = (TextView) findViewById(R.id.title);
        // With three topics this adds three clickable rows and the list title. With a null or
        // empty list it adds one row with no click handler, showing the topic field, which may be
        // null, under the single-topic title.
        if (topics != null && topics.size() > 0) {
            topicLayout.removeAllViews();
            for (String topic : topics) {
                // With a null parent the item root's layout params are ignored, and addView
                // applies LinearLayout defaults instead.
                View topicItem = getLayoutInflater().inflate(R.layout.topic_item, null);
                TextView topicTv = (TextView) topicItem.findViewById(R.id.topic_tv);
                topicTv.setText(topic);
                topicTv.setOnClickListener(new TopicItemClickListener(this, topic));
                topicLayout.addView(topicItem);
            }
            title.setText(R.string.topic_list_title);
        } else {
            topicLayout.removeAllViews();
            View topicItem = getLayoutInflater().inflate(R.layout.topic_single_item, null);
            TextView topicTv = (TextView) topicItem.findViewById(R.id.topic_tv);
            topicTv.setText(topic);
            topicLayout.addView(topicItem);
            title.setText(R.string.topic_signal_title);
        }
    }

    public final void dismissFragment() {
        // Returns quietly when detached. commitAllowingStateLoss lets the removal run even after
        // the activity has saved its state.
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.bottom_slide_in, R.anim.bottom_slide_out);
        transaction.remove(this).commitAllowingStateLoss();
    }
}
