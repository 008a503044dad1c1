/*
 * Drives a family's daily experience detail screen through a SafePresenter attached to a
 * FamilyExpDetailView. loadExpDetail fetches the daily progress once, copies one integer per
 * reward entry into the shared AppSingletons reward list, then tells the view the fetch is
 * complete. The countdown depends on remainingSeconds being set first. Each tick of
 * countdownHandler calls obtainCountdownMessage, which consumes one second and builds the next
 * "HH:MM:SS" message. When the seconds run out, the view is asked to refresh and all pending ticks
 * are dropped. detach clears the handler so no tick reaches a detached view.
 */
package com.video.live.family.exp

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.family.FamilyService
import app.family.ui.AppSingletons
import d.a.error.RequestError
import d.a.callback.Callback
import net.valnelor.parse.JsonObjectParser
import d.a.net.parse.JsonObjectParser as ResponseCallback
import com.brivotec.family.exp.FamilyExpDetailView
import com.simple.mvp.SafePresenter
import org.json.JSONObject

class FamilyExpDetailPresenter : SafePresenter<FamilyExpDetailView>() {
    /** Seconds left in the current period; the activity sets it before starting the countdown. */
    @JvmField
    var remainingSeconds: Long = 0

    private val repository = FamilyService()

    // Shows the current countdown text once a second; asks for a refresh when it runs out
    @JvmField
    val countdownHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The next message is built first, and the text shown comes from the message being
                // handled. A null result means remainingSeconds has already gone below zero.
                val message = obtainCountdownMessage()
                if (message != null) {
                    // Only messages from obtainCountdownMessage reach here, and those always carry a
                    // String.
                    val s = msg.obj as String
                    view.onUpdateTime(if (TextUtils.isEmpty(s)) "" else s)
                    // Each tick schedules only the next one, so one message in the queue keeps the
                    // loop running.
                    sendMessageDelayed(message, 1000)
                } else {
                    view.onRefreshExp()
                    removeCallbacksAndMessages(null)
                }
            }
        }

    fun loadExpDetail(familyId: String) {
        repository.createService()
            .getDailyExpProgress(familyId)
            .enqueue(
                ResponseCallback(object : Callback<JSONObject> {
                    // The view is notified whether or not the request failed. On error or a null
                    // body, the reward list keeps its previous values.
                    public override fun onComplete(error: RequestError?, response: JSONObject?) {
                        if (response != null) {
                            for (item in AppSingletons.INSTANCE.rewards) {
                                // optInt gives 0 when the response has no entry for the reward's
                                // nameKey.
                                item!!.iconRes = response.optInt(item.nameKey)
                            }
                        }
                        view.onFetchExpComplete()
                    }

                }, JsonObjectParser.INSTANCE)
            )
    }

    /**
     * Returns null once remainingSeconds is negative. Otherwise it decrements and formats the new
     * value. For example, 3725 becomes 3724, which splits as 62 minutes and 4 seconds, then 1 hour
     * and 2 minutes, giving "01:02:04".
     */
    fun obtainCountdownMessage(): Message? {
        if (remainingSeconds >= 0) {
            val message = Message()
            remainingSeconds--

            var total = remainingSeconds.toInt()
            var h = 0
            var m = 0
            val s: Int

            if (total >= 60) {
                m = total / 60
                s = total % 60

                total = m
            } else {
                s = total
            }

            // Hours are not capped, so 100 hours or more produce three or more digits.
            if (total >= 60) {
                h = total / 60
                m = total % 60
            }


            message.obj = twoDigits(h) + ":" + twoDigits(m) + ":" + twoDigits(s)

            return message
        } else {
            return null
        }
    }

    override fun detach() {
        countdownHandler.removeCallbacksAndMessages(null)
        super.detach()
    }

    /**
     * Pads only values below 10, for example 7 gives "07" and 12 gives "12".
     */
    private fun twoDigits(value: Int): String {
        return if (value < 10) {
            "0$value"
        } else {
            value.toString() + ""
        }
    }
}
