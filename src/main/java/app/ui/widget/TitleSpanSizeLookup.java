/*
 * Span lookup that gives titleSpanSize spans to positions the checker accepts and one span to
 * every other position.
 */
package app.ui.widget;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.functions.Function1;

public final class TitleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Function1<Integer, Boolean> titleChecker;
    public final int titleSpanSize;

    public TitleSpanSizeLookup(Function1<? super Integer, Boolean> titleChecker, int titleSpanSize) {
        super();
        this.titleChecker = (Function1<Integer, Boolean>) titleChecker;
        this.titleSpanSize = titleSpanSize;
    }

    @Override
    public int getSpanSize(int position) {
        // With span count 3 and a titleSpanSize of 3, a title fills a whole row while other items
        // take one column each.
        return this.titleChecker.invoke(position)
                ? titleSpanSize : 1;
    }
}
