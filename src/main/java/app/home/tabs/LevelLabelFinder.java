/*
 * Deferred lookup of the level label view inside an item view, used by one of RewardViewHolder's
 * lazy fields.
 */
package app.home.tabs;

import android.view.View;

import com.video.live.ui.widgets.LevelLabelView;

import app.ui.ids.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class LevelLabelFinder extends Lambda<LevelLabelView> implements Function0<LevelLabelView> {
    public final View itemView;

    public LevelLabelFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final LevelLabelView invoke() {
        return (LevelLabelView) this.itemView.findViewById(ViewIds.level_label);
    }
}
