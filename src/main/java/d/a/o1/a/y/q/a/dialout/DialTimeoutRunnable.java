/*
 * Runnable that tells the presenter's view the dial timed out, fetching the view at run time so a
 * delayed post reaches it.
 */
package d.a.o1.a.y.q.a.dialout;

public final class DialTimeoutRunnable implements Runnable {
    public final DialOutPresenter presenter;

    public DialTimeoutRunnable(DialOutPresenter dialOutPresenter) {
        this.presenter = dialOutPresenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().onDialTimeOut();
    }
}
