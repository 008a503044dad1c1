/*
 * Shows a list of users whose mode comes from the "ui_type" argument, either "my_favourite" or any
 * other value, and loads pages through FollowListViewModel requests. initWidgets wires
 * FollowListCallbacks so that list results, error messages and follow or unfollow results come
 * back into this fragment's private handlers. Row state lives only in the adapter's item list,
 * which followUsers exposes. After a follow change, a FavRemindEvent is posted on EventBus, and
 * onEventMainThread applies such events to matching rows. Registration happens in initWidgets and
 * is undone in onDestroy.
 */
package com.video.live.ui.me.follow

import app.util3.fragmentViewModelLazy
import app.util3.lazyValue
import app.util3.showToast
import app.util3.showToastText
import android.os.Bundle
import androidx.lifecycle.request
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.RoomEvents
import app.ui.holder.ItemViewHolder
import app.util2.DeviceInfo
import app.ui.widget.ItemClickAdapter
import app.call.favorite.FavRemindEvent
import app.parser.AppUtils
import app.user.UserExtensionsKt
import app.common.ui.AlertDialogProvider
import app.live.follow.FollowActionClickListener
import app.live.follow.FollowListCallbacks
import app.live.follow.FollowListViewModel
import app.live.follow.FollowTabFilter
import app.live.follow.FollowUserViewHolder
import app.live.follow.FollowingUserViewHolder
import app.live.follow.loadMoreCoroutine
import app.live.follow.refreshCoroutine
import app.live.follow.UnfollowConfirmListener
import com.brivotec.ui.fragments.RefreshFragment
import com.brivotec.user.domain.User
import com.video.mini.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlaskaFollowFragment : RefreshFragment() {
    /**
     * Falls back to an empty string when the argument is missing, and initWidgets then finishes
     * the host activity instead of building the list.
     */
    val uiType: String by lazyValue { arguments?.getString("ui_type") ?: "" }
    /**
     * This adapter owns the row list that followUsers casts and mutates in place. Changes to
     * followUsers must be followed by a notify call.
     */
    val followAdapter = ItemClickAdapter<User, ItemViewHolder<User>>(FollowTabFilter(this))

    /** The adapter's rows (its item list is untyped in the Java adapter base). */
    @Suppress("UNCHECKED_CAST")
    private val followUsers: MutableList<User>
        get() = followAdapter.items as MutableList<User>

    val viewModel: FollowListViewModel by fragmentViewModelLazy(FollowListViewModel::class, { this })

    companion object {
        // Lower bound for a found row: indexOfFirst returns -1 when nothing matches, so index >= 0
        // means the user is in the list.
        const val DEFAULT_INDEX = 0
    }

    override fun doLoadMore() {
        viewModel.request { loadMoreCoroutine(viewModel, uiType) }
    }

    override fun doRefresh() {
        viewModel.request { refreshCoroutine(viewModel, uiType) }
    }

    override fun initWidgets(bundle: Bundle?) {
        // Registration runs before the uiType check, so even the finishing path is registered and
        // needs the unregister in onDestroy.
        EventBus.getDefault().register(this)
        if (uiType.isEmpty()) {
            activity?.let {
                if (!it.isFinishing) {
                    it.finish()
                }
            }
        } else {
            super.initWidgets(bundle)
            // Built through its no-arg constructor, then every callback is assigned before the
            // object is passed to observe.
            val callbacks = FollowListCallbacks::class.java.newInstance()
            callbacks.followingUsersCallback = ::onRefreshData
            callbacks.followingMessageCallback = ::failureToast
            // This callback appends to the current rows, while followingUsersCallback replaces
            // them.
            callbacks.favouriteUsersCallback = ::onLoadMore
            callbacks.favouriteMessageCallback = ::failureToast
            callbacks.followingSubtitleCallback = ::doFollowResult
            // Handles an unfollow result, where an empty targetId means failure. In "my_favourite"
            // mode the row is removed; otherwise it stays and is only marked as not following.
            callbacks.favouriteSubtitleCallback =
                { targetId: String ->
                    if (uiType == "my_favourite") {
                        if (targetId.isNotEmpty()) {
                            val user = followUsers.firstOrNull { it.id == targetId }
                            if (user != null) {
                                showToast(R.string.action_perform_success)
                                UserExtensionsKt.setFollowing(user, false)
                                followUsers.remove(user)
                                followAdapter.notifyDataSetChanged()
                                // This fragment receives its own event too, but the user is no
                                // longer in the list, so onEventMainThread returns early.
                                EventBus.getDefault().post(FavRemindEvent.create(user))
                            }
                        } else {
                            showActionError()
                        }
                    } else {
                        if (targetId.isNotEmpty()) {
                            // For rows with ids [a, b, c] and targetId b, index is 1, so only that
                            // row is redrawn.
                            val index = followUsers.indexOfFirst { it.id == targetId }
                            if (index >= DEFAULT_INDEX) {
                                showToast(R.string.action_perform_success)
                                val user = followUsers[index]
                                UserExtensionsKt.setFollowing(user, false)
                                followAdapter.notifyItemChanged(index)
                                EventBus.getDefault().post(FavRemindEvent.create(user))
                            }
                        } else {
                            showActionError()
                        }
                    }
                }
            // Passes the fully assigned callbacks to the view model.
            viewModel.observe(this, callbacks)

            if (uiType == "my_favourite") {
                RoomEvents.trackRoomEvent("show_follow_page", null)
            } else {
                RoomEvents.trackRoomEvent("show_fans_page", null)
            }
            // Initial load for the chosen uiType, using the same path as a pull-to-refresh.
            viewModel.request { refreshCoroutine(viewModel, uiType) }
        }
    }

    override fun initAdapter() {
        // View type 0 uses the following-row holder and type 1 uses the follower-row holder.
        followAdapter.addTypeWithLayout(
            0,
            R.layout.item_following,
            FollowingUserViewHolder::class.java
        )
        followAdapter.addTypeWithLayout(1, R.layout.item_followers, FollowUserViewHolder::class.java)
        followAdapter.onItemClickCallback = FollowActionClickListener(this)
        recyclerView.adapter = followAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Applies follow changes from any poster to the matching row. Nothing happens when the user is
     * not listed, or when both users give the same isVerifiedUser result. Otherwise the row's
     * following flag is set to the event user's value and the whole list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(actionEvent: FavRemindEvent) {
        val eventUser = actionEvent.user
        val items: List<User> = followUsers
        val index = items.indexOfFirst { it.id == eventUser.id }
        if (index < 0) {
            return
        }
        val user = followUsers[index]
        val isFollowing = UserExtensionsKt.isVerifiedUser(user)
        if (isFollowing != UserExtensionsKt.isVerifiedUser(eventUser)) {
            UserExtensionsKt.setFollowing(followUsers[index], UserExtensionsKt.isVerifiedUser(eventUser))
            followAdapter.notifyDataSetChanged()
        }
    }

    fun showUnfollowDialog(targetId: User) {
        // Confirming the dialog is handled by UnfollowConfirmListener with the chosen user. The
        // tracked event name depends on uiType.
        AlertDialogProvider(layoutInflater).showConfirm(activity, AppUtils.getAppString(R.string.un_follow_dialog_msg), UnfollowConfirmListener(this, targetId))
        if (uiType == "my_favourite") {
            RoomEvents.trackRoomEvent("show_unfollow_dialog", null)
        } else {
            RoomEvents.trackRoomEvent("show_fans_unfollow_dialog", null)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun showActionError() {
        val pError = AppUtils.getAppString(R.string.action_perform_failure)
        val nError = AppUtils.getAppString(R.string.res_network_err)
        // With no network connection the network error text is shown; otherwise the generic
        // failure text is shown.
        val msg = if (!DeviceInfo.isNetworkConnected(AppUtils.getAppContext()))
            nError else pError
        showToastText(msg)
    }

    private fun failureToast(message: String) {
        // The refresh indicator stops even on failure. An empty message stops it without a toast.
        finishRefresh()
        if (message.isNotEmpty())
            showToastText(message)
    }

    private fun onRefreshData(myFollowUsers: List<User>) {
        finishRefresh()
        // Clearing before adding replaces the old rows, so a refresh never keeps stale users.
        followAdapter.clear()
        followAdapter.addAll(myFollowUsers)
    }

    private fun onLoadMore(myFollowUsers: List<User>) {
        finishRefresh()
        followAdapter.addAll(myFollowUsers)
    }

    /**
     * Handles a follow result: an empty userId means failure. On success the row is marked as
     * following, redrawn, and announced to other screens.
     */
    private fun doFollowResult(userId: String) {
        if (userId.isNotEmpty()) {
            val index = followUsers.indexOfFirst { it.id == userId }
            if (index >= DEFAULT_INDEX) {
                showToast(R.string.action_perform_success)
                val user = followUsers[index]
                UserExtensionsKt.setFollowing(user, true)
                followAdapter.notifyItemChanged(index)
                EventBus.getDefault().post(FavRemindEvent.create(user))
            }
        } else {
            showActionError()
        }
    }

}
