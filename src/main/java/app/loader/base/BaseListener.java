package app.loader.base;

import d.r.a.d_2;

/** Empty callback methods so subclasses override only the ones they need. */
public abstract class BaseListener implements d_2 {

    @Override
    public void a() {
    }

    /**
     * Ignores every progress report; override to react to type and p.
     */
    @Override
    public void b(int type, double p) {
    }

    @Override
    public void c() {
    }

    @Override
    public void onPause() {
    }
}
