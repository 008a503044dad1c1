/*
 * Builds a reduced settings screen with only feedback, an external page link and logout, wired
 * like the general settings screen. Each click handler is set once in initWidgets, and the
 * fragment keeps no state of its own.
 */
package com.video.live.ui.setting

import app.util3.setOnClickAction
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics.events.CallEvents
import app.parser.AppUtils
import app.ui.binding3.FragmentPtWorkerSettingBinding
import com.brivotec.alaska.live.base.component.BaseResFragment
import com.brivotec.user.ui.feedback.AlaskaFeedbackActivity
import com.video.mini.R

class PtWorkerSettingFragment : BaseResFragment() {
    private val binding: FragmentPtWorkerSettingBinding by lazy {
        FragmentPtWorkerSettingBinding.bind(findViewById(R.id.root_view))
    }

    override fun getContentLayout(): Int = R.layout.fragment_pt_worker_setting

    override fun initWidgets(arguments: Bundle?) {
        binding.mineFeedback.setOnClickAction {
            // Returns early when the fragment is not attached to an activity.
            val activity = activity ?: return@setOnClickAction
            CallEvents.trackEvent("click_profile_feedback", null)
            AlaskaFeedbackActivity.start(activity)
        }

        binding.mineFacebook.setOnClickAction {
            // runCatching absorbs launch failures, and the click is tracked only after a
            // successful start.
            runCatching {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/ExamplePage/")
                    )
                )
            }.onSuccess {
                CallEvents.trackEvent("click_facebook_link", null)
            }
        }

        binding.llUserLogOut.setOnClickAction {
            // Logout happens only when the host is UserSettingActivity.
            if (activity is UserSettingActivity) {
                (activity as UserSettingActivity).logout()
            }
        }
    }
}
