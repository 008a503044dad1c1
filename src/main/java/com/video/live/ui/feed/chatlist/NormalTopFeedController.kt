/*
 * Shows a horizontal list of users in a top feed section and opens a chat when one of them is
 * liked successfully. setupTopFeed must run first: it sets up the adapter and RecyclerView,
 * observes UserListModel through a UserListWrapper whose callback is this controller, requests 20
 * users and attaches the auto-like presenter. Each result arrives in invoke, which replaces the
 * adapter's items. A click goes to onClick, which asks AutoLikePresenter to auto-like, and the
 * presenter reports back through onAutoLikeSuccess or onAutoLikeFailure. refreshData repeats the
 * same request, and destroy detaches the presenter and clears the context.
 */
package com.video.live.ui.feed.chatlist

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.request
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickListener
import app.common.util.CommonUtils
import d.y.a.h.k.topfeed.TopFeedView
import app.gift.dialog.GiftLoadingDialog
import app.launcher.ChatDetailLauncher
import app.message.chat.FetchQualityPtWorkers
import app.message.chat.UserListModel
import app.message.chat.UserListWrapper
import app.message.vip.AvatarUserViewHolder
import app.parser.AppUtils
import app.util3.getViewModel
import app.widget.adapter.MultiTypeAdapter
import app.ui.holder.ItemViewHolder
import com.brivotec.user.domain.User
import com.video.live.ui.wall.presenter.AutoLikePresenter
import com.video.mini.R

class NormalTopFeedController : TopFeedView, Function1<List<User>, Unit>, ClickListener<User>,
  AutoLikePresenter.AutoLikeMvpView {
  private var loadingDialog: GiftLoadingDialog? = null
  private var recyclerView: RecyclerView? = null
  private var feedViewModel: UserListModel? = null
  private var rootView: View? = null
  private var context: Context? = null
  private var adapter = MultiTypeAdapter<User, ItemViewHolder<User>>()
  private var autoLikePresenter = AutoLikePresenter()

  /**
   * Returns early when the view or the fragment's activity is missing, and then no observer,
   * request or presenter is set up.
   */
  override fun setupTopFeed(fragment: Fragment, rootView: View?) {
    val fragmentActivity: FragmentActivity? = fragment.activity
    if (rootView == null || fragmentActivity == null) {
      return
    }
    this.context = fragmentActivity
    this.rootView = rootView
    val titleLabel = rootView.findViewById<TextView>(R.id.user_list_title)
    titleLabel.setText(R.string.girl_for_you_title)

    // Uses a single view type 0, bound by AvatarUserViewHolder. Item clicks come back to onClick.
    this.adapter.addType(0, AvatarUserViewHolder::class.java)
    adapter.setItemClickListener(this)

    val recyclerView = rootView.findViewById<RecyclerView>(R.id.user_list)
    this.recyclerView = recyclerView
    val layoutManager = LinearLayoutManager(fragmentActivity, RecyclerView.HORIZONTAL, false)
    recyclerView.setLayoutManager(layoutManager)
    recyclerView.setAdapter(adapter)

    // The model comes from the activity, but the observer follows the fragment's view lifecycle,
    // so results stop arriving once that view is destroyed.
    val feedViewModel = fragmentActivity.getViewModel(UserListModel::class.java)
    this.feedViewModel = feedViewModel
    feedViewModel.observe(fragment.viewLifecycleOwner, UserListWrapper().apply {
      callback = this@NormalTopFeedController
    })
    // Asks for 20 users. refreshData sends the same request again.
    feedViewModel.request(block = FetchQualityPtWorkers(feedViewModel, 20, null))
    this.autoLikePresenter.attach(fragment.context, this)
  }

  /**
   * Receives each user list from the view model and shows the section. The list is copied and
   * fully replaces the adapter's items, so no old entries stay behind.
   */
  override fun invoke(userList: List<User>) {
    rootView!!.visibility = View.VISIBLE
    recyclerView!!.visibility =View.VISIBLE
    this.adapter.clear()
    this.adapter.addItems(ArrayList(userList))
  }

  override fun showLoading() {
    // Dismisses any earlier dialog first, so repeated calls show only one dialog at a time.
    dimissLoading()
    this.loadingDialog = AppUtils.createLoadingDialog(context).apply {
      AppUtils.showDialog(this)
    }
  }

  override fun dimissLoading() {
    loadingDialog?.let { AppUtils.dismissDialog(it) }
  }

  /**
   * Because the context is cleared here, a later onAutoLikeSuccess returns without launching
   * anything.
   */
  override fun destroy() {
    this.autoLikePresenter.detach()
    this.context = null
  }

  /**
   * Refreshes the clicked item, logs the click with the user's id and asks the presenter to
   * auto-like. Navigation only happens later, in onAutoLikeSuccess.
   */
  override fun onClick(user: User?, position: Int) {
    adapter.notifyItemChanged(position)
    CommonUtils.sendBundleEventA("friend_id", user!!.id, "click_to_girl_for_you")
    this.autoLikePresenter.autoLike(user, "im", "message")
  }

  override fun refreshData() {
    val feedViewModel = this.feedViewModel
    if (feedViewModel != null) {
      feedViewModel.request(block = FetchQualityPtWorkers(feedViewModel, 20, null))
    }
  }

  override fun onAutoLikeSuccess(friendUser: User) {
    val context = this@NormalTopFeedController.context ?: return
    ChatDetailLauncher()
        .withUser(friendUser)
        .launch(context)
  }

  override fun onAutoLikeFailure(reason: String?) {

  }
}
