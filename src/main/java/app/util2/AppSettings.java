package app.util2;

import app.observer.ObserverList;

public final class AppSettings extends ObserverList<p.l_2> {

    /**
     * This is the process-wide shared observer list.
     */
    public final static AppSettings INSTANCE = new AppSettings();

}
