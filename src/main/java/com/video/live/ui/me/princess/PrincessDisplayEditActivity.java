/*
 * Shows the current user's display positions in a four-column grid and reloads them after a
 * change. initWidgets wires the back and item-click listeners, configures the adapter and spacing,
 * attaches the presenter and triggers the first load. The presenter answers through
 * onLoadPositions, which replaces the adapter contents. onSetSuccess reloads the list and marks
 * the result OK for the caller.
 */
package com.video.live.ui.me.princess;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.network.domain.lover.LoverDisplayPosition;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.parser.AppUtils;
import app.ui.widget.ItemClickAdapter;
import app.list.recycler.item.decoration.SpacingItemDecoration;
import app.princess.display.edit.BackClickListener;
import app.princess.display.edit.PositionClickListener;
import app.princess.display.edit.PrincessPositionViewHolder;

import java.util.List;

@XPath
public class PrincessDisplayEditActivity extends DialCompatActivity
        implements PrincessDisplayEditPresenter.PrincessEditMvpView {
    public final PrincessDisplayEditPresenter presenter = new PrincessDisplayEditPresenter();

    /**
     * The adapter's only view type, mapped to item_princess_display_edit and
     * PrincessPositionViewHolder.
     */
    public static final int INITIAL_POSITION = 0;
    public RecyclerView recyclerView;
    public final ItemClickAdapter<LoverDisplayPosition, ?> adapter = new ItemClickAdapter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_princess_display_edit;
    }

    @Override
    public void initWidgets() {
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));
        TextView titleTextView = findViewById(R.id.title_textview);
        titleTextView.setText(R.string.princess_display_title);
        recyclerView = findViewById(R.id.princess_list);
        adapter.addTypeWithLayout(INITIAL_POSITION, R.layout.item_princess_display_edit, PrincessPositionViewHolder.class);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // One dp of spacing. The negative values on the last two sides are passed to
        // SpacingItemDecoration as given.
        int spacing = AppUtils.dpToPx(1.0F);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, spacing, -spacing, -spacing));
        recyclerView.setAdapter(adapter);
        adapter.onItemClickCallback = new PositionClickListener(this);
        // Attaching must come before loadPositions, which calls getView() first.
        presenter.attach(this, this);
        presenter.loadPositions();
    }

    @Override
    public void onLoadPositions(List<LoverDisplayPosition> positions) {
        // Clearing first makes a reload replace the list instead of appending duplicates.
        adapter.clear();
        adapter.addAll(positions);
    }

    @Override
    public void onSetSuccess() {
        // Reloads so the grid shows the change. It sets RESULT_OK without finishing, so the caller
        // gets the result when this screen closes.
        presenter.loadPositions();
        setResult(RESULT_OK);
    }
}
