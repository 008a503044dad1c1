/*
 * Callback pair reporting the start of a load and its progress.
 */
package app.loader.base;

public interface LoadCallback {
    void onStartLoading();

    void onProgress(long p);
}
