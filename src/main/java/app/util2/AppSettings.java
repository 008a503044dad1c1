/*
 * Exposes one shared AppSettings, an ObserverList parameterised by Unit.
 */
package app.util2;

import app.observer.ObserverList;

import kotlin.Unit;
public final class AppSettings extends ObserverList<Unit> {

    public final static AppSettings INSTANCE = new AppSettings();

}
