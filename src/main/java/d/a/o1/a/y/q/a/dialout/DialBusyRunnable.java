/*
 * Runnable that reports a busy line to the presenter's view, looking the view up only when it
 * runs.
 */
package d.a.o1.a.y.q.a.dialout;

public final class DialBusyRunnable implements Runnable {
    public final DialOutPresenter presenter;

    public DialBusyRunnable(DialOutPresenter dialOutPresenter) {
        this.presenter = dialOutPresenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().onDialBusy();
    }
}
