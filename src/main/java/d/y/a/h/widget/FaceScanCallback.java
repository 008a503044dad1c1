/*
 * Callback with a single notice that a face scan has finished.
 */
package d.y.a.h.widget;

public interface FaceScanCallback {
    void onScanFinished();
}
