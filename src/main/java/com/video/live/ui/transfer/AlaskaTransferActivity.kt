/*
 * Shows a transfer screen for the user passed in through mUser and sends the entered amount
 * through a confirmation dialog. initViews fills the header from mUser, ties the transfer button's
 * enabled state to the amount field and registers callbacks on TransferViewModel before requesting
 * transfer info. The view model then drives the screen: the start and stop callbacks show and hide
 * the loading dialog, an error disables the button, the info callback shows the balance or a
 * blocking alert, and the count callback reports the result. onDestroy detaches the watcher and
 * the loading dialog.
 */
package com.video.live.ui.transfer

import app.util3.activityViewModelLazy
import app.util3.findActivityViewLazy
import app.util3.setOnClickAction
import app.util3.showToast
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.callback.SimpleTextWatcher
import app.gift.dialog.GiftLoadingDialog
import app.parser.AppUtils as DialogUtils
import app.parser.AppUtils
import app.common.ui.AlertDialogProvider
import app.feature.live.payment.transfer.ConfirmTransferListener
import app.payment.dialog2.PaySuccessDialog
import app.payment.dialog2.TransferConfirmClickListener
import app.payment.dialog2.TransferExitClickListener
import app.payment.dialog2.TransferObserverWrapper
import app.payment.dialog2.TransferViewModel
import com.bumptech.glide.Glide as ImageLoader
import com.brivotec.alaska.live.base.component.AlaskaRouterActivity
import com.brivotec.network.domain.TransferInfo
import com.brivotec.user.domain.User
import com.brivotec.xrouter.annotation.Parcelable
import com.brivotec.xrouter.annotation.XPath
import com.video.mini.R
import java.util.Locale

@XPath
class AlaskaTransferActivity : AlaskaRouterActivity() {

    /**
     * Set from the intent extra "mUser" by the data binder; while null the header stays empty and
     * the transfer button click does nothing.
     */
    @Parcelable
    @JvmField
    var mUser: User? = null

    companion object {
        /**
         * Zero threshold: the amount text must be longer than this to enable the button, and a
         * result count must exceed it to count as success.
         */
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val loadingDialog: Lazy<GiftLoadingDialog> = lazy { DialogUtils.createLoadingDialog(this) }
    @JvmField
    var transferInfo: TransferInfo? = null

    private val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                // Length counts raw characters, so a field holding only spaces still enables the
                // button, while the confirmation text shows the trimmed amount.
                transferButton.isEnabled = (editable.length > DEFAULT_VALUE)
            }
        }
    }
    private val avatarView: ImageView by findActivityViewLazy(R.id.iv_user_avatar)
    private val userNameView: TextView by findActivityViewLazy(R.id.tv_user_name)
    private val userIdView: TextView by findActivityViewLazy(R.id.tv_user_id)
    val amountInput: EditText by findActivityViewLazy(R.id.et_input)
    private val balanceView: TextView by findActivityViewLazy(R.id.tv_balance_coin)
    private val transferButton: TextView by findActivityViewLazy(R.id.tv_transfer)
    val viewModel: TransferViewModel by activityViewModelLazy(TransferViewModel::class)

    override fun initViews() {
        // Block screenshots and screen recording of this screen
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        val backButton = findViewById<View>(R.id.iv_nav_back)
        backButton.setOnClickAction { finish() }
        mUser?.let {
            ImageLoader.with(this).load(it.avatar)
                .placeholder(R.drawable.alaska_icon_avatar_default)
                .error(R.drawable.alaska_icon_avatar_default).into(avatarView)
            userNameView.text = it.name
            userIdView.text = AppUtils.getUserString(it, "display_id")
        }
        transferButton.setOnClickAction { view ->
            mUser?.let { onTransferClientAction(it, view) }
        }
        amountInput.addTextChangedListener(textWatcher)
        // Registered before fetchTransferInfo runs, so the first info result reaches infoCallback.
        viewModel.observe(this, TransferObserverWrapper().apply {
            startCallback = { DialogUtils.showDialog(loadingDialog.value) }
            stopCallback = { DialogUtils.dismissDialog(loadingDialog.value) }
            errorCallback = { transferButton.isEnabled = false }
            // Any result re-enables the button. For example, a count of 50 opens the success
            // dialog with 50, while 0 or a negative count shows the failure toast.
            countCallback = { count ->
                transferButton.isEnabled = true
                if (count > DEFAULT_VALUE) {
                    val dialog = PaySuccessDialog(this@AlaskaTransferActivity, count)
                    dialog.ownerActivity = this@AlaskaTransferActivity
                    DialogUtils.showDialog(dialog)
                } else {
                    showToast(R.string.transfer_failure)
                }
            }
            infoCallback = {
                transferInfo = it
                if (it.progress >= 0) {
                    balanceView.text = String.format(Locale.US, "%s : %s", AppUtils.getAppString(R.string.payment_balance), it.progress.toString())
                } else {
                    val dialog = AlertDialog.Builder(this@AlaskaTransferActivity)
                        .setMessage(R.string.transfer_query_info_error)
                        .setPositiveButton(android.R.string.ok, TransferConfirmClickListener(this@AlaskaTransferActivity))
                        .setNegativeButton(android.R.string.no, TransferExitClickListener(this@AlaskaTransferActivity)).setCancelable(false).create()
                    DialogUtils.showDialog(dialog)
                }
            }

        })
        // The reply arrives through the observer callbacks above, not as a return value.
        viewModel.fetchTransferInfo(0)
    }

    override fun getLayoutId(): Int = R.layout.activity_transfer

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the watcher and closes the loading dialog so neither stays bound to the
        // finished activity.
        amountInput.removeTextChangedListener(textWatcher)
        DialogUtils.dismissDialog(loadingDialog.value)
    }

    private fun onTransferClientAction(user: User, view: View) {
        // Builds three lines: the name, the display id and the trimmed amount, each after its
        // localized label.
        val confirmationText = "${AppUtils.getAppString(R.string.transfer_confirm_username)} ${user.name}\n" +
                "${AppUtils.getAppString(R.string.transfer_confirm_user_id)} ${AppUtils.getUserString(user, "display_id")}\n" + "${AppUtils.getAppString(R.string.transfer_confirm_coins)} ${amountInput.text.toString().trim()}"
        // The listener receives the activity and the clicked view, so what happens after
        // confirmation is decided there.
        AlertDialogProvider(this@AlaskaTransferActivity.layoutInflater).showConfirm(this@AlaskaTransferActivity, confirmationText, ConfirmTransferListener(this@AlaskaTransferActivity, view))
    }
}
