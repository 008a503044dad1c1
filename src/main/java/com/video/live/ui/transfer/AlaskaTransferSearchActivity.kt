/*
 * Runs a screen where the user searches for people by keyword and sees the matches in a list.
 * initViews binds the views lazily and wires the back, history, search and clear actions. It also
 * subscribes an observer wrapper to the activity-scoped TransferViewModel: its start and stop
 * callbacks show and hide a loading dialog, and its list callback refills the adapter or shows the
 * empty view. searchUser rejects blank input and otherwise asks the view model's repository to
 * fetch users. SignalCenter's call-active flag is set in initViews and cleared in onDestroy.
 */
package com.video.live.ui.transfer

import app.util3.activityViewModelLazy
import app.util3.lazyValue
import app.util3.setOnClickAction
import app.util3.showToast
import app.util3.showToastText
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.MultiTypeAdapter
import app.videochat.signal.SignalCenter
import app.parser.AppUtils
import app.gift.dialog.GiftLoadingDialog
import app.intent.builder.ExtraCodecRegistry
import app.intent.builder.ExtraValue
import app.transfer.search.user.UserViewHolder
import app.parser.AppUtils as DialogUtils
import d.a.l1.click.decoration.DrawableDividerDecoration
import app.live.feature.payment.transfer.SearchEditorActionListener
import app.payment.dialog2.TransferObserverWrapper
import app.payment.dialog2.TransferSearchItemClickListener
import app.payment.dialog2.TransferViewModel
import app.payment.dialog2.UserListCompleteCallback
import app.ui.binding3.LinearHeaderBinding
import app.ui.binding3.ActivityTransferSearchBinding
import app.ui.holder.ItemViewHolder
import com.brivotec.alaska.live.base.component.AlaskaRouterActivity
import com.brivotec.user.domain.User
import com.brivotec.xrouter.annotation.XPath
import com.video.mini.R

@XPath
class AlaskaTransferSearchActivity : AlaskaRouterActivity() {
  // Binds the views under root_view and fails on the first one that is missing.
  private val binding: Lazy<ActivityTransferSearchBinding> = lazyValue {
    val rootView = findViewById<View>(R.id.root_view)
    // missingId is moved to each ID just before that view is looked up, so if a lookup returns
    // null the exception after the nested checks names that view; for example, if edit_keyword is
    // absent, missingId still holds R.id.edit_keyword when the chain falls through.
    var missingId = R.id.btn_clear_input
    val clearIcon = rootView.findViewById<ImageView>(R.id.btn_clear_input)
    if (clearIcon != null) {
      missingId = R.id.btn_search
      val searchIcon = rootView.findViewById<ImageView>(R.id.btn_search)
      if (searchIcon != null) {
        missingId = R.id.edit_keyword
        val inputEdit = rootView.findViewById<EditText>(R.id.edit_keyword)
        if (inputEdit != null) {
          missingId = R.id.im_transfer_history
          val historyIcon = rootView.findViewById<ImageView>(R.id.im_transfer_history)
          if (historyIcon != null) {
            missingId = R.id.iv_nav_back
            val backIcon = rootView.findViewById<ImageView>(R.id.iv_nav_back)
            if (backIcon != null) {
              missingId = R.id.recycler_view
              val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
              if (recyclerView != null) {
                missingId = R.id.refresh_empty_view
                val emptyView = rootView.findViewById<View>(R.id.refresh_empty_view)
                if (emptyView != null) {
                  // This text view is searched inside the empty view rather than the root, and its
                  // absence throws at once with its own ID.
                  val emptyText = emptyView.findViewById<TextView>(R.id.refresh_empty_tv)
                  if (emptyText == null) {
                    val resourceName = emptyView.resources.getResourceName(R.id.refresh_empty_tv)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                  }
                  // The casts require the empty view and the root to be LinearLayouts; any other
                  // type throws ClassCastException instead of the missing-view error.
                  val emptyLayout = emptyView as LinearLayout
                  val emptyBinding = LinearHeaderBinding(emptyLayout, emptyText, emptyLayout)
                  val rootLayout = rootView as LinearLayout
                  missingId = R.id.search_input_container
                  val inputContainer = rootView.findViewById<LinearLayout>(R.id.search_input_container)
                  if (inputContainer != null) {
                    missingId = R.id.tv_nav_title
                    val titleView = rootView.findViewById<TextView>(R.id.tv_nav_title)
                    if (titleView != null) {
                      // Only when every lookup succeeds does the block return; rootLayout fills
                      // two argument positions.
                      return@lazyValue ActivityTransferSearchBinding(rootLayout, clearIcon, searchIcon, inputEdit,
                        historyIcon, backIcon, recyclerView, emptyBinding, rootLayout, inputContainer, titleView)
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = rootView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Looked up separately from the binding, so the list callback can toggle the empty view without
   * going through binding.
   */
  private val refreshEmptyView: Lazy<View> = lazyValue {
    findViewById(R.id.refresh_empty_view)
  }

  /**
   * Only view type 0 is registered, in initViews, so every user row uses the same layout and
   * holder.
   */
  private val userAdapter = MultiTypeAdapter<User, ItemViewHolder<User>>()
  private val viewModel: Lazy<TransferViewModel> = activityViewModelLazy(TransferViewModel::class)
  /**
   * Built on first access; because onDestroy reads value, the dialog is created there even if no
   * search ever ran.
   */
  private val loadingDialog: Lazy<GiftLoadingDialog> = lazyValue { DialogUtils.createLoadingDialog(this) }

  override fun getLayoutId(): Int = R.layout.activity_transfer_search

  override fun initViews() {
    // Blocks screenshots and screen recording of this screen.
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

    // Must pair with the reset in onDestroy, or the flag stays true after this screen closes.
    SignalCenter.getInstance().setCallActive(true)

    binding.value.backIcon.setOnClickAction {
      finish()
    }

    binding.value.historyIcon.setOnClickAction {
      val extras: Map<String, ExtraValue> = HashMap()
      val context: Context = this
      val intent = Intent()
      if (extras.size > 0) {
        for (key in extras.keys) {
          val extra = extras[key]
          if (extra != null) {
            val codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type)
            codec?.putExtra(intent, key, extra.value)
          }
        }
      }
      // The history screen is addressed by package and class name as a string, so renaming that
      // class breaks this link without a compile error.
      intent.component = ComponentName(context.packageName,
        "com.video.live.ui.transfer.history.AlaskaTransferHistoryActivity")
      try {
        // A failed launch is only printed, so the tap does nothing visible instead of crashing.
        context.startActivity(intent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    userAdapter.addTypeWithLayout(0, R.layout.item_transfer_user, UserViewHolder::class.java)
    userAdapter.setListener(TransferSearchItemClickListener(this))

    binding.value.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.value.recyclerView.adapter = userAdapter
    binding.value.recyclerView.addItemDecoration(DrawableDividerDecoration(this, DividerItemDecoration.VERTICAL))
    binding.value.inputEdit.setOnEditorActionListener(SearchEditorActionListener(this))
    binding.value.searchIcon.setOnClickAction {
      // Trimming makes whitespace-only input empty, so "   " becomes "" and searchUser shows the
      // empty-ID toast instead of fetching.
      searchUser(binding.value.inputEdit.text.toString().trim())
    }
    binding.value.clearIcon.setOnClickAction {
      // Clearing leaves the empty view's visibility as it was, so a shown empty view stays visible
      // after clearing.
      userAdapter.clear()
      binding.value.inputEdit.setText("")
    }
    viewModel.value.observe(this, TransferObserverWrapper().apply {
      startCallback = {
        DialogUtils.showDialog(loadingDialog.value)
      }
      stopCallback = {
        DialogUtils.dismissDialog(loadingDialog.value)
      }
      // Each result replaces the whole list; an empty result also shows a not-found toast and
      // reveals the empty view.
      listCallback = {
        userAdapter.clear()
        if (it.isEmpty()) {
          showToastText(getString(R.string.transfer_not_found_user))
          refreshEmptyView.value.visibility = View.VISIBLE
        } else {
          refreshEmptyView.value.visibility = View.GONE
          userAdapter.addAll(it)
        }
      }
    })
  }

  fun searchUser(searchKey: String) {
    val viewModel = viewModel.value
    // isEmpty is true for both null and "", and callers pass trimmed text.
    if (TextUtils.isEmpty(searchKey)) {
      showToast(R.string.transfer_user_id_is_empty)
    } else {
      // The view model's toast text is reset to an empty string before every fetch.
      viewModel.toastLiveData.value = ""
      // Results reach the screen through UserListCompleteCallback holding the view model, which
      // feeds the observer registered in initViews rather than returning here.
      viewModel.transferRepository.fetchUserInfo(searchKey, UserListCompleteCallback(viewModel))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismissing here keeps the loading dialog from staying attached to a destroyed window if a
    // fetch is still running.
    DialogUtils.dismissDialog(loadingDialog.value)
    SignalCenter.getInstance().setCallActive(false)
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }
}
