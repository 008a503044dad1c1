/*
 * Empty default for onStartLoading so implementations need only handle progress.
 */
package app.loader.base;

public abstract class BaseLoader implements LoadCallback {
    @Override
    public void onStartLoading() {
    }
}
