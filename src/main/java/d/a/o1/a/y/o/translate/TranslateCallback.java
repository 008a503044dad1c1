/*
 * Handles the result of a message translation request for TranslatePresenter. An empty or missing
 * result opens the recharge dialog activity and logs a failure event. A result with text updates
 * the message and logs success: a TextMessage gets a new TranslatedTextMessage, and a
 * QuestionMessage gets the translation written into its payload. On every path, the presenter's
 * loading is dismissed 400 ms later through DismissLoadingTask.
 */
package d.a.o1.a.y.o.translate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivotec.video.chat.ui.chat.translate.TranslatePresenter;

import app.analytics.events.CallEvents;
import app.model2.TextCount;
import app.parser.AppUtils;
import app.chat.message3.Message;
import app.chat.message3.QuestionMessage;
import app.chat.message3.TextMessage;
import app.chat.message3.TranslatedTextMessage;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.user.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslateCallback implements Callback {
    public final TranslatePresenter presenter;
    public final Message message;

    public TranslateCallback(TranslatePresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        Message result;
        String from = "message";
        String to = "translate";
        TranslatePresenter presenter = this.presenter;
        Message message = this.message;
        TextCount count = (TextCount) data;
        // A null result and a blank text are both treated as failure without reading the error
        // argument, and the user is sent to recharge in either case.
        if (count == null || TextUtils.isEmpty(count.text)) {
            // The scene channel joins "message" and "translate" with AppUtils.joinWithBar, the
            // same as RechargeClickListener.
            String sceneChannel = AppUtils.joinWithBar(from, to);
            Map<String, ExtraValue> extras = new HashMap<>();
            ExtraValue channelExtra = new ExtraValue();
            channelExtra.value = sceneChannel;
            channelExtra.type = String.class;
            extras.put("mSceneChannel", channelExtra);
            ExtraValue userIdExtra = new ExtraValue();
            userIdExtra.value = message.remoteId;
            userIdExtra.type = String.class;
            extras.put("mSceneUserId", userIdExtra);
            Context context = presenter.getContext();
            Intent intent = new Intent();
            // Each extra is written by the codec registered for its type
            if (extras.size() > 0) {
                for (String key : extras.keySet()) {
                    ExtraValue extra = extras.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                        if (codec != null) {
                            codec.putExtra(intent, key, extra.value);
                        }
                    }
                }
            }
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
            // A context that is not an Activity, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CallEvents.trackEvent("message_translate_failed", null);
        } else {
            if (message instanceof TextMessage) {
                JSONObject payload = new JSONObject();
                AppUtils.putJsonSafely(payload, "text", message.content);
                AppUtils.putJsonSafely(payload, "translated", count.text);
                // The payload keeps the original text, the translation and the server code under
                // the text, translated and code keys, which TranslateMessageHolder reads to choose
                // its display.
                AppUtils.putJsonSafely(payload, "code", count.count);
                result = new TranslatedTextMessage(payload.toString());
                result.direction = 257;
                result.remoteId = message.remoteId;
                result.selfId = UserSession.INSTANCE.getCurrentUser().id;
                result.timestamp = System.currentTimeMillis();
                result.read = message.read;
                result.timestamp = message.timestamp;
                // The view receives the original message and its replacement before the translator
                // stores the replacement.
                presenter.getView().onTranslateComplete(message, result);
                presenter.translator.updateMessage(result);
            } else if (message instanceof QuestionMessage) {
                QuestionMessage questionMessage = (QuestionMessage) message;
                String translatedText = count.text;
                // The payload is modified in place and serialized back into content. On a JSON
                // error, content keeps its old value, but the message is still saved and reported.
                try {
                    questionMessage.content = questionMessage.payload.putOpt("translated_text", translatedText)
                            .putOpt("is_translated", Boolean.TRUE).toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.translator.updateMessage(message);
                presenter.getView().onTranslateComplete(message, message);
            }
            // Success is logged for every message type, including types that are neither
            // TextMessage nor QuestionMessage and so are left unchanged.
            CallEvents.trackEvent("message_translate_success", null);
        }
        // This is posted on every path, so the loading indicator clears 400 ms after any result.
        presenter.handler.postDelayed(new DismissLoadingTask(presenter), 400L);
    }
}
