/*
 * Row holder for a score tag. The constructor, annotated with the row layout, finds the text view.
 * attachItem casts each item to TagText and shows its text and selected state.
 */
package app.ui.score;

import android.view.View;
import android.widget.TextView;

import com.brivotec.network.domain.TagText;
import com.video.mini.R;

import app.ui.holder.ItemViewHolder;
import app.widget.adapter.ItemLayout;

public class ScoreTagViewHolder extends ItemViewHolder {
    public TextView scoreText;

    @ItemLayout(R.layout.item_score_tag)
    public ScoreTagViewHolder(View root) {
        super(root);
        scoreText = (TextView) findView(R.id.score_tag_text);
    }

    @Override
    public void attachItem(Object item, int position) {
        TagText tagText = (TagText) item;
        bind(tagText);
    }

    public void bind(TagText tag) {
        // Selected state lets the view's state-based drawables mark chosen tags.
        scoreText.setSelected(tag.selected);
        scoreText.setText(String.valueOf(tag.text));
    }
}
