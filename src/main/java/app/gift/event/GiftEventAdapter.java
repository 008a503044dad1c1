package app.gift.event;

import d.r.a.d_2;

/**
 * Empty defaults for every callback, so subclasses override only what they use.
 */
public abstract class GiftEventAdapter implements d_2 {
    public void clearState() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void a() {
    }

    @Override
    public void b(int i, double d1) {
    }

    @Override
    public void c() {
    }
}
