/*
 * Tag adapter that turns each of a user's score tags into a flow layout item showing the tag's
 * text and count. Items are inflated with the activity's layout inflater.
 */
package app.live.ui.me;

import android.view.View;
import android.widget.TextView;

import com.brivotec.network.domain.AboutMeScoreTag;
import com.brivotec.widget.flow.FlowLayout;
import com.video.live.ui.me.AboutMeActivity;
import com.video.mini.R;

import app.tagflow.TagAdapter;

import java.util.List;

public class ScoreTagAdapter extends TagAdapter<AboutMeScoreTag> {
    public final AboutMeActivity activity;

    public ScoreTagAdapter(AboutMeActivity aboutMeActivity, List<AboutMeScoreTag> list) {
        super(list);
        this.activity = aboutMeActivity;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, AboutMeScoreTag aboutMeScoreTag) {
        // Passing the flow layout as parent with attachToRoot set to false gives the item proper
        // layout params and leaves adding the view to the flow layout.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.about_me_tag_item, flowLayout, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tag_desc);
        TextView countView = (TextView) inflate.findViewById(R.id.tag_count);
        // String.valueOf writes a null text as "null" instead of throwing, and writes the count in
        // its string form.
        textView.setText(String.valueOf(aboutMeScoreTag.text));
        countView.setText(String.valueOf(aboutMeScoreTag.count));
        return inflate;
    }
}
