/*
 * Shows the result of a part-time worker application. It uses either the PtWorkerApply passed in
 * through the router extra or, when none was passed, one fetched through
 * BecomePtWorkerVerifyPresenter. initViews attaches the presenter before anything else, so the
 * delayed fetch can reach its view. The fetch outcome comes back through onLatestApplyFetched,
 * which renders it, or onFetchApplyFailure, which closes the screen. showApplyResult restyles one
 * shared layout: "submit" shows the review state with a copy-account button, and "reject" shows
 * the failure state with a button that reopens the WhatsApp input screen.
 */
package com.video.live.ui.transform

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.events.TrackEvents
import app.parser.AppUtils
import app.gift.dialog.GiftLoadingDialog
import app.intent.builder.ExtraCodecRegistry
import app.intent.builder.ExtraValue
import app.util3.getAppString
import app.util3.setOnClickAction
import app.util3.showToast
import app.transform.verify.BecomePtWorkerVerifyPresenter
import app.transform.verify.VerifyFetchCallback
import app.ui.binding3.VerifyResultBinding
import app.user.UserSession
import com.brivotec.alaska.live.base.component.AlaskaRouterActivity
import com.brivotec.network.domain.PtWorkerApply
import com.brivotec.xrouter.annotation.Parcelable
import com.brivotec.xrouter.annotation.XPath
import com.video.mini.R

@XPath
class VerifyResultActivity : AlaskaRouterActivity(), BecomePtWorkerVerifyView {
    /**
     * Filled from the intent extra named "mApply" by the generated data binder, and null when the
     * extra is absent.
     */
    @Parcelable
    @JvmField
    var mApply: PtWorkerApply? = null

    // Binds the views under root_view, failing with the id of the first missing one
    private val binding: VerifyResultBinding by lazy {
        val view = findViewById<View>(R.id.root_view)
        val rootView = view as FrameLayout
        // Each step updates missingId before its lookup, so the exception names the first view
        // that could not be found.
        var missingId = R.id.verify_bottom_btn
        val verifyBottomBtn = view.findViewById<TextView>(R.id.verify_bottom_btn)
        if (verifyBottomBtn != null) {
            missingId = R.id.verify_close
            val verifyClose = view.findViewById<ImageView>(R.id.verify_close)
            if (verifyClose != null) {
                missingId = R.id.verify_detail
                val verifyDetail = view.findViewById<TextView>(R.id.verify_detail)
                if (verifyDetail != null) {
                    missingId = R.id.verify_hint
                    val verifyHint = view.findViewById<TextView>(R.id.verify_hint)
                    if (verifyHint != null) {
                        missingId = R.id.verify_image
                        val verifyImage = view.findViewById<ImageView>(R.id.verify_image)
                        if (verifyImage != null) {
                            missingId = R.id.verify_info_container
                            val verifyInfoContainer =
                                view.findViewById<LinearLayout>(R.id.verify_info_container)
                            if (verifyInfoContainer != null) {
                                missingId = R.id.verify_my_id
                                val verifyMyId = view.findViewById<TextView>(R.id.verify_my_id)
                                if (verifyMyId != null) {
                                    missingId = R.id.verify_official_account
                                    val verifyOfficialAccount =
                                        view.findViewById<TextView>(R.id.verify_official_account)
                                    if (verifyOfficialAccount != null) {
                                        missingId = R.id.verify_title
                                        val verifyTitle = view.findViewById<TextView>(R.id.verify_title)
                                        if (verifyTitle != null) {
                                            // The root FrameLayout fills both of the binding's
                                            // first two slots.
                                            return@lazy VerifyResultBinding(
                                                rootView,
                                                rootView,
                                                verifyBottomBtn,
                                                verifyClose,
                                                verifyDetail,
                                                verifyHint,
                                                verifyImage,
                                                verifyInfoContainer,
                                                verifyMyId,
                                                verifyOfficialAccount,
                                                verifyTitle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Bound to the main looper, so the delayed fetch runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created on the first showLoading and reused after that.
     */
    private var loadingDialog: GiftLoadingDialog? = null
    private val presenter = BecomePtWorkerVerifyPresenter()

    override fun getLayoutId(): Int = R.layout.activity_become_pt_worker_verify_result

    override fun initViews() {
        // Must run before fetchLatestApply posts work that calls presenter.view.
        presenter.attach(this, this)
        val apply = mApply

        // showApplyResult returns Unit, so the elvis branch runs only when mApply is null.
        apply?.let { showApplyResult(it) } ?: fetchLatestApply()

        binding.verifyClose.setOnClickAction {
            finish()
        }
    }

    private fun fetchLatestApply() {
        if (mApply == null) {
            // The fetch starts 200 ms after initViews, and the loading dialog is shown at that
            // point rather than immediately.
            handler.postDelayed({
                presenter.view.showLoading()
                // The presenter itself is handed to VerifyFetchCallback.
                presenter.repository.fetchPtWorkerApply(VerifyFetchCallback(presenter))
            }, 200)
        }
    }

    @SuppressLint("WrongConstant")
    private fun showApplyResult(apply: PtWorkerApply) {
        // Lets the click lambdas below refer to the activity explicitly.
        val context = this
        // applyStatus is matched ignoring case. A null status or any value other than "submit" or
        // "reject" leaves the inflated layout unchanged.
        if ("submit".equals(apply.applyStatus, true)) {
            binding.verifyTitle.text = getAppString(R.string.verify_under_review)
            binding.verifyImage.setImageResource(R.drawable.alaska_img_under_review)
            binding.verifyBottomBtn.text =
                getAppString(R.string.verify_copy_official_whats_app)
            // The id shown is the signed-in user's. The official account shown is apply.officialWhatsapp,
            // and the bottom button copies that same value.
            binding.verifyMyId.text = UserSession.INSTANCE.currentUser.id
            binding.verifyOfficialAccount.text = apply.officialWhatsapp
            binding.verifyDetail.text =
                getAppString(R.string.verify_info_details)

            binding.verifyBottomBtn.setOnClickAction {
                // Copies the officialWhatsapp value, not the user id, under the label "Label".
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("Label", apply.officialWhatsapp)
                cm.setPrimaryClip(mClipData)
                showToast(R.string.verify_copy_success)
                TrackEvents.logEvent("click_apply_ptworker_copy_whatsapp")
            }
        } else if ("reject".equals(apply.applyStatus, true)) {
            binding.verifyTitle.text = getAppString(R.string.verify_audit_failure)
            binding.verifyImage.setImageResource(R.drawable.alaska_img_audit_disapproved)
            binding.verifyHint.text =
                getAppString(R.string.verify_audit_failure_hint)
            binding.verifyDetail.visibility = View.GONE
            binding.verifyInfoContainer.visibility = View.GONE
            binding.verifyBottomBtn.text = getAppString(R.string.verify_repeat_again)
            // The current screen is finished first. The rest of the lambda still runs, so the new
            // screen is started after this one is set to close.
            binding.verifyBottomBtn.setOnClickAction {
                context.finish()
                // Encodes the router extras into the intent, then opens the WhatsApp input screen
                val extras: Map<String, ExtraValue> = HashMap()
                val intent = Intent()
                if (extras.size > 0) {
                    for (key in extras.keys) {
                        val extra = extras[key]
                        if (extra != null) {
                            val codec = ExtraCodecRegistry.instance.getCodec(extra.type)
                            if (codec != null) {
                                codec.put(intent, key, extra.value)
                            }
                        }
                    }
                }
                // The target is named by class-name string inside this app's own package, so no
                // class reference to it is needed here.
                intent.component = ComponentName(
                    context.packageName,
                    "com.video.live.ui.transform.InputWhatsAppActivity"
                )
                // A failed start is only printed. The screen still finishes and the click event is
                // still logged.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                TrackEvents.logEvent("click_apply_ptworker_fail_again")
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the presenter ends its link to this view once the activity is destroyed.
        presenter.detach()
    }

    /**
     * Any fetch failure shows a network error toast and closes the screen, because there is no
     * result to display.
     */
    override fun onFetchApplyFailure() {
        showToast(R.string.res_network_err)
        finish()
    }

    override fun onLatestApplyFetched(apply: PtWorkerApply) {
        showApplyResult(apply)
    }

    override fun showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = AppUtils.createLoadingDialog(this)
        }

        // Reuses the same dialog, so repeated calls do not stack dialogs.
        AppUtils.showDialog(this.loadingDialog)
    }

    override fun dismissLoading() {
        // Passes the field as is, even when showLoading was never called and the dialog is still
        // null.
        AppUtils.dismissDialog(this.loadingDialog)
    }
}
