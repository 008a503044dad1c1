/*
 * Receives the result of a text validity check. A true result passes the text to the presenter's
 * view as valid, and an error shows an improper content toast. A false or null result without an
 * error does nothing.
 */
package chat.room.text;

import app.chat.StringResources;
import d.a.error.RequestError;
import app.user.repository.BooleanCallback;
import app.util2.ToastUtils;

public class TextValidCallback implements BooleanCallback {
    public final TextPresenter presenter;
    public final String text;

    public TextValidCallback(TextPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public void onComplete(RequestError error, Object result) {
        Boolean valid = (Boolean) result;
        if (valid != null && valid) {
            presenter.getView().onTextValid(text);
        } else if (error != null) {
            ToastUtils.show(presenter.getContext(), StringResources.imporper_content_tips);
        }
    }
}
