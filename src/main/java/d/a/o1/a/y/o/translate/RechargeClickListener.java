/*
 * Click handler on a translated message that asks for a recharge. It logs the click event first.
 * Only when the clicked view's context is an Activity does it build an intent, using "message" and
 * "translate" joined as the scene channel and the message's remote id as the scene user. It then
 * opens the recharge dialog activity.
 */
package d.a.o1.a.y.o.translate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.common.util.CommonUtils;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.chat.message3.Message;
import app.chat.message3.TranslatedTextMessage;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;

public final class RechargeClickListener implements View.OnClickListener {
    public final TranslatedTextMessage message;

    public RechargeClickListener(TranslatedTextMessage translatedTextMessage) {
        this.message = translatedTextMessage;
    }

    @Override
    public final void onClick(View view) {
        String from = "message";
        String to = "translate";
        Message message = this.message;
        CallEvents.trackEvent("click_recharge_to_unlock_translate", null);
        // A view whose context is not an Activity opens no screen; only the tracking event is
        // sent.
        if (view.getContext() instanceof Activity) {
            String sceneChannel = AppUtils.joinWithBar(from, to);
            IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.INSTANCE);
            builder.putString("mSceneChannel", sceneChannel);
            builder.putString("mSceneUserId", message.remoteId);
            Context context = view.getContext();
            // With requestCode -1, the plain startActivity branch is used.
            builder.requestCode = -1;
            Intent intent = builder.buildIntent();
            int requestCode = builder.requestCode;
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // startActivityForResult is used only with a real request code and an Activity
                // context, and launch errors are printed and swallowed.
                if (-1 != requestCode && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
