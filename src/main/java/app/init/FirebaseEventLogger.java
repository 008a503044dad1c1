/*
 * Sends one analytics event to three sinks in a fixed order: Firebase, the app's own upload queue
 * and, for a few recharge events, Facebook app events. The Firebase step runs first because it may
 * replace a missing bundle and adds the UI language. The bundle it returns is what the other two
 * steps receive. An empty event name still reaches Firebase, but the other two sinks drop it.
 */
package app.init;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsManager;
import app.analytics.SendTask;
import app.common.util.CommonUtils;
import app.event.EventLogger;
import app.language.LanguageManager;
import app.parser.ContextUtils;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import com.facebook.appevents.AppEventsLogger;
public class FirebaseEventLogger implements EventLogger {
    /**
     * Created on the first non-empty event that reaches the Facebook step and reused after that.
     */
    public AppEventsLogger facebookLogger;

    @Override
    public void logEvent(String event, Bundle bundle) {
        bundle = logEventToFirebase(event, bundle);

        logEventToInternal(event, bundle);

        logEventToFacebook(event, bundle);
    }

    private Bundle logEventToFirebase(String event, Bundle bundle) {
        try {
            // A null bundle, or the shared Bundle.EMPTY constant, is swapped for a new bundle so
            // that ui_lang can be added; any other caller bundle is written to in place.
            if (bundle == null || bundle.equals(Bundle.EMPTY)) {
                bundle = new Bundle();
            }
            final String uiLang = bundle.getString("ui_lang");
            if (TextUtils.isEmpty(uiLang)) {
                bundle.putString("ui_lang", LanguageManager.getInstance().getUiLanguage());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        Log.e("GoogleAnalyticsLogger", "====> GA event : " + event + ", params : " + bundle);
        FirebaseAnalytics.getInstance(ContextUtils.getAppContext()).logEvent(event, bundle);
        return bundle;
    }

    private void logEventToInternal(String event, Bundle bundle) {
        if (!TextUtils.isEmpty(event)) {
            final AnalyticsEvent evt = new AnalyticsEvent(event);
            if (bundle != null) {
                Set<String> keys = bundle.keySet();
                for (String key : keys) {
                    Object value = bundle.get(key);
                    // String values are URL-encoded, so "a b" is stored as "a+b"; values of other
                    // types pass through unchanged.
                    if (value instanceof String) {
                        value = URLEncoder.encode((String) value);
                    }

                    // The key "type" is renamed, so {type: vip} reaches the queue as {type2: vip}.
                    if ("type".equals(key)) {
                        key = "type2";
                    }

                    try {
                        evt.data.put(key, value);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            AnalyticsManager manager = AnalyticsManager.getInstance();
            Objects.requireNonNull(manager);
            // queue the event and hand all pending events to the sender
            List pendingEvents = AnalyticsManager.pendingEvents;
            // contains relies on the event's equals, so an event equal to one already queued is
            // not added twice.
            if (!pendingEvents.contains(evt)) {
                pendingEvents.add(evt);
            }
            // Everything pending, not just this event, is copied and the shared list is emptied
            // before posting. The whole batch therefore leaves the shared list in a SendTask
            // posted with no delay to the analytics handler.
            ArrayList events = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
            AnalyticsManager.handler.postDelayed(new SendTask(manager, events), 0);
        }
    }

    private void logEventToFacebook(String event, Bundle bundle) {

        if (!TextUtils.isEmpty(event)) {
            if (facebookLogger == null) {
                facebookLogger = AppEventsLogger.newLogger(ContextUtils.getAppContext());
            }

            // Only three event names map to Facebook events, each with fixed literal parameter
            // values; any other name returns before the final log line.
            switch (event) {
                case "get_recharge_methods":
                    if (facebookLogger != null) {
                        final Bundle params = CommonUtils.newBundleTwo("fb_content", "contentData", "fb_content_id", "contentId");
                        params.putString("fb_content_type", "contentId");
                        params.putString("fb_currency", "currency");
                        facebookLogger.logEvent("fb_mobile_add_to_wishlist", 1.0, params);
                    }

                    break;
                case "click_recharge_method":
                    if (facebookLogger != null) {
                        final Bundle params = CommonUtils.newBundleTwo("fb_content", "contentData", "fb_content_id", "contentId");
                        params.putString("fb_content_type", "contentType");
                        params.putString("fb_currency", "currency");
                        facebookLogger.logEvent("fb_mobile_add_to_cart", 1.0, params);
                    }

                    break;
                case "recharge_success":

                    if (facebookLogger != null) {
                        // A purchase is reported as one unit of US dollars with no extra
                        // parameters.
                        final BigDecimal unitPrice = BigDecimal.ONE;
                        final Currency currency = Currency.getInstance(Locale.US);
                        Bundle params = new Bundle();
                        facebookLogger.logPurchase(unitPrice, currency, params);
                    }

                    break;

                default:
                    return;
            }

            Log.e("GoogleAnalyticsLogger", "====> FB event : " + event + ", params : " + bundle);
        }
    }
}
