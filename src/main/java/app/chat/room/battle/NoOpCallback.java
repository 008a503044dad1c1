/*
 * Callback whose completion only casts the data to Boolean. Its constructor accepts a presenter
 * but keeps nothing.
 */
package app.chat.room.battle;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class NoOpCallback implements Callback {
    public NoOpCallback(BattlePresenter presenter) {
    }

    @Override // d.a.callback.Callback
    public void onComplete(RequestError error, Object data) {
        Boolean success = (Boolean) data;
    }
}
