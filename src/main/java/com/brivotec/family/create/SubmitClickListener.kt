/*
 * Handles the family screen's submit clicks: kind 0 either sends the user to coin payment or
 * validates the input and posts a new family, and kind 1 validates the input and posts an update
 * to the existing family. Both show loading first and leave the result to presenter callbacks.
 */
package com.brivotec.family.create

import android.view.View
import app.parser.AppUtils
import app.parser.FamilyParser
import app.family.create.CreateFamilyCallback
import app.family.create.FamilyUpdateCallback
import app.purchase.PurchaseManager
import d.a.net.ApiProvider
import d.a.net.parse.JsonObjectParser
import com.brivotec.domain.Family

class SubmitClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val parser = FamilyParser.INSTANCE

        when (kind) {
            0 -> {
                val activity = target as FamilyCreateActivity

                // Example: coins 50 and freeCreateLevel 5 open coin payment and return without
                // creating anything; with freeCreateLevel -1, or with coins 0 after free creation
                // applies, the flow goes on to validation.
                if ((activity.coins) > 0 &&
                    (activity.coins) > (activity.freeCreateLevel) &&
                    (activity.freeCreateLevel) >= 0
                ) {
                    PurchaseManager.INSTANCE.payWithCoin(activity)
                    return
                }

                // When validation fails, no loading is shown and no request is sent.
                if (activity.validateInput()) {
                    val presenter = activity.presenter
                    val mFamily = activity.mFamily

                    presenter.getView().showLoading()

                    val service = presenter.requestTracker
                    // The callback also receives the family and the coin count used for this
                    // request.
                    val createCallback = CreateFamilyCallback<Family>(presenter, mFamily, activity.coins)

                    val body = service.familyToJson(mFamily)
                    // The coin count is added to the family JSON, so a free creation sends 0.
                    AppUtils.putJsonSafely(body, "coins", activity.coins)
                    service.createService().createFamily(ApiProvider.buildJsonBody(body))
                        .enqueue(JsonObjectParser<Family>(createCallback, parser))
                }
            }

            1 -> {
                val activity = target as FamilyCreateActivity

                if (activity.validateInput()) {
                    val presenter = activity.presenter
                    val mFamily: Family? = activity.mFamily

                    presenter.getView().showLoading()

                    val service = presenter.requestTracker
                    val callback = FamilyUpdateCallback<Family>(presenter)

                    // A family without an id is updated under an empty id string.
                    val familyId = mFamily?.familyId ?: ""

                    service.createService()
                        .updateFamily(familyId, ApiProvider.buildJsonBody(service.familyToJson(mFamily)))
                        .enqueue(JsonObjectParser<Family>(callback, parser))
                }
            }

            else -> throw NullPointerException()
        }
    }
}
