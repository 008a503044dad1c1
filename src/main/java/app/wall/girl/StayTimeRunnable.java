/*
 * Minute tick for StayTimePresenter. It first reports the current slice, then calls
 * startRecording, which stamps a new start and schedules the next tick.
 */
package app.wall.girl;

public final class StayTimeRunnable implements Runnable {
    public final StayTimePresenter presenter;

    public StayTimeRunnable(StayTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        StayTimePresenter presenter = this.presenter;
        presenter.reportStayTime();
        presenter.startRecording();
    }
}
