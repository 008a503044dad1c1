/*
 * Forwards a loaded greeting config to the say-hi view, together with the greeting captured when
 * the callback was created; the error argument is not read.
 */
package app.chat.list3;

import com.video.live.ui.message.chat.SayHiPresenter;

import app.model2.GreetingConfig;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

public final class SayHiConfigCallback implements Callback<GreetingConfig> {
    public final SayHiPresenter presenter;
    public final String greeting;

    @Override
    public final void onComplete(RequestError error, GreetingConfig result) {
        SayHiPresenter sayHiPresenter = this.presenter;
        String greeting = this.greeting;
        Objects.requireNonNull(sayHiPresenter);
        // Only a non-null result is passed on, so the view gets no call at all when no config
        // arrives.
        if (result != null) {
            sayHiPresenter.getView().onLoadSayHiConfig(result, greeting);
        }
    }

    public SayHiConfigCallback(SayHiPresenter sayHiPresenter, String greeting) {
        this.presenter = sayHiPresenter;
        this.greeting = greeting;
    }
}
