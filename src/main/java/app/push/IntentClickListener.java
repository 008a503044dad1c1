/*
 * Click listener that passes its stored intent to the push handler's launchActivity. The click
 * does nothing when either the handler or the intent is null.
 */
package app.push;

import android.content.Intent;
import android.view.View;

import app.push.notify.PushHandler;

public final class IntentClickListener implements View.OnClickListener {

    public final PushHandler handler;
    public final Intent intent;

    public IntentClickListener(PushHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        if (handler != null && intent != null) {
            handler.launchActivity(intent);
        }
    }
}
