/*
 * A drawing step: init for setup, and draw per RenderParams returning a status.
 */
package app.render.filter;

import app.render.RenderParams;

public interface Filter<R> {
    void init();
    int draw(RenderParams renderParams);
}
