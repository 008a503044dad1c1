/*
 * GlFilter subclass that overrides nothing and adds no members.
 */
package app.task.chain;

import app.render.filter.GlFilter;

public class TaskStep extends GlFilter {
}
