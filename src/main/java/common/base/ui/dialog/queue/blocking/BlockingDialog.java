package common.base.ui.dialog.queue.blocking;

/**
 * A dialog that joins the app's dialog queue while it is shown; a blocking one keeps the queue
 * from showing the next dialog until it is dismissed.
 */
public interface BlockingDialog {
    boolean isBlocking();
}
