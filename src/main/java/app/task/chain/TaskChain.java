/*
 * Filter that runs a list of child filters in list order.
 */
package app.task.chain;

import app.render.RenderParams;
import app.render.filter.Filter;
import app.render.filter.GlFilter;

import java.util.ArrayList;
import java.util.List;

public class TaskChain extends GlFilter {
    public List<Filter<Void>> filters = new ArrayList<>();
    public TaskStep step = null;

    @Override
    public int draw(RenderParams params) {
        // Each child is initialised again just before it draws, in list order, and the method
        // returns 1 whatever the children do.
        for (Filter<Void> filter : this.filters) {
            filter.init();
            filter.draw(params);
        }
        return 1;
    }

    @Override
    public void init() {
        // Initialises every child in order without drawing.
        for (Filter<Void> filter : this.filters) {
            filter.init();
        }
    }
}
