/*
 * Click handler that closes the topic list fragment, whichever view was clicked.
 */
package topic;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.topic.TopicListFragment;

public final class TopicListCloseListener implements View.OnClickListener {
    public final TopicListFragment fragment;

    public TopicListCloseListener(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissFragment();
    }
}
