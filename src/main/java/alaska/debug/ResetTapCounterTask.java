/*
 * Clears the tap count; SecretTapListener posts this task 30 seconds after the first tap of a
 * series.
 */
package alaska.debug;

public final class ResetTapCounterTask implements Runnable {
    public final ViewClickBinder tapCounter;

    @Override
    public final void run() {
        this.tapCounter.clickCount = 0;
    }

    public ResetTapCounterTask(ViewClickBinder tapCounter) {
        this.tapCounter = tapCounter;
    }
}
