/*
 * Shows the user's recent chat contacts in a swipe-to-refresh list, with a top feed header above
 * it. The presenter loads the contacts and reports back through onRefreshDataSet,
 * onLoadMoreDataSet, onRefreshFailed and onContactChanged. EventBus events, delivered on the main
 * thread, patch single rows or trigger a refresh. mainHandler runs the delayed follow-up tasks,
 * and onDestroyView cancels any that are still pending. Push notifications are cleared while the
 * list is visible and are shown only while it is not.
 */
package com.video.live.ui.message.chat

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.lifecycle.request
import androidx.recyclerview.widget.RecyclerView
import app.parser.AppUtils
import app.chat.message3.Message as ChatMessage
import app.util3.getViewModel
import video.room.model.ContactHolder
import video.room.model.ContactSession
import video.room.model.RoomActionModel
import video.room.model.RoomExtraModel
import video.room.model.SeatInfo
import app.chat.push.ChatPushHandler
import d.a.o1.a.config.OnlineUnreadManager
import app.user.UserSession
import app.common.util.CommonUtils as EventTracker
import app.message.chat.ChatContactModel
import app.message.chat.ChatContactWrapper
import app.message.chat.deleteMessage
import app.chat.list3.ChatItemDeleteListener
import app.chat.list3.ChatListPresenter
import app.chat.list3.ChatListRefreshTask
import app.chat.list3.ContactClickListener
import app.chat.list3.ContactListCallback
import app.chat.list3.ContactUpdateCallback
import app.chat.list3.RecentChatAdapter
import app.chat.list3.StopRefreshRunnable
import app.message.model.MessageUserItem
import app.main.ui.ChatListDbResultHandler
import d.y.a.h.k.topfeed.TopFeedView
import com.brivotec.chat.personal.contacts.base.ContactsBaseFragment
import com.brivotec.domain.ChatContact
import com.brivotec.user.domain.User
import com.video.live.ui.feed.chatlist.NormalTopFeedController
import com.video.live.ui.feed.chatlist.PtWorkerTopFeedController
import com.video.live.ui.main.MainActivity
import com.video.mini.R
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatListFragment : ContactsBaseFragment<ChatListPresenter>(), ChatListMvpView,
    ChatItemDeleteListener {
    /**
     * Activity-scoped model backing contact deletion. It stays null until initWidgets runs, and
     * until then onDeleteChatItem skips the store delete.
     */
    @JvmField
    var chatViewModel: ChatContactModel? = null
    /**
     * Main-thread handler for delayed refreshes. onDestroyView removes every pending callback so
     * none of them touches a destroyed view.
     */
    @JvmField
    var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Contact whose chat detail screen was opened. onActivityResult reads it for CHAT_DETAIL_CODE
     * and then clears it.
     */
    @JvmField
    var openedContact: ChatContact? = null
    /**
     * Set in initWidgets only when the fragment has an activity, so any call on it must be
     * null-safe.
     */
    @JvmField
    var topFeedController: TopFeedView? = null

    /**
     * An empty or missing adapter triggers a full load. Otherwise the current rows are reloaded by
     * type, and the top feed refreshes in both cases.
     */
    override fun doRefresh() {
        var items: MutableList<ChatContact>
        if (this.adapter == null || this.adapter!!.getItemCount() <= 0) {
            presenter.loadContacts()
        } else {
            // The adapter exposes its items without the element type, so the cast is unchecked.
            @Suppress("UNCHECKED_CAST")
            items = this.adapter!!.items as MutableList<ChatContact>
            // The flag is set before the call, so a second doRefresh during the load starts
            // nothing.
            if (!presenter.isLoadingData) {
                presenter.isLoadingData = true
                presenter.loadContactsByType(items)
            }
        }

        topFeedController?.refreshData()
    }

    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)
        // The cast is nullable because the layout may not contain top_view.
        val topView = findViewById(R.id.top_view) as LinearLayout?
        if (activity != null){
            // The header implementation depends on whether the current user is a worker.
            topFeedController = if (AppUtils.isCurrentUserWorker()){
                PtWorkerTopFeedController()
            }else{
                NormalTopFeedController()
            }
            topFeedController?.setupTopFeed(this,topView)
        }

        // Contact status is fetched only once scrolling stops, not on every scroll frame.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    presenter.loadContactStatus(recyclerView)
                }
            }
        })
        presenter.loadContacts()
        // The spinner stays on until finishRefresh runs from a data, load-more or failure
        // callback.
        swipeRefreshLayout.setRefreshing(true)
        // activity!! throws if the fragment is detached.
        chatViewModel = activity!!.getViewModel(ChatContactModel::class.java)
        val chatContactWrapper = ChatContactWrapper()
        // Database results observed for this fragment's lifecycle are forwarded to the presenter.
        chatContactWrapper.callback = ChatListDbResultHandler(presenter)
        chatViewModel!!.observe(this, chatContactWrapper)
    }

    override fun initAdapter() {
        super.initAdapter()
        val adapter = this.adapter
        // The click listener applies to any adapter, but the delete callback is wired only into
        // RecentChatAdapter.
        adapter!!.listener = ContactClickListener(this)
        if (adapter is RecentChatAdapter) {
            adapter.deleteListener = this
        }
    }

    /**
     * An intent that is null or lacks a true block_user extra causes the contact to be reloaded
     * and its row redrawn. Otherwise the contact is deleted through onDeleteChatItem.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == CHAT_DETAIL_CODE) {
            val chatContact = openedContact
            if (chatContact != null) {
                if (intent == null || !intent.getBooleanExtra("block_user", false)) {
                    val presenter = this.presenter
                    // With a null presenter nothing is reloaded, openedContact stays set, and the
                    // method still returns below.
                    if (presenter != null) {
                        presenter.contactStore.loadContactsByFriend(
                            chatContact.peer.id,
                            chatContact.owner.id,
                            ContactUpdateCallback(presenter, chatContact)
                        )
                        val adapter = this.adapter!!
                        val contacts = ArrayList<ChatContact>()
                        for (index in 0 until adapter.items.size) {
                            val contact = adapter.items[index] as ChatContact?
                            if (contact != null && contact.peer != null) {
                                contacts.add(contact)
                            }
                        }
                        // The lookup uses equals and returns -1 if the contact left the list
                        // meanwhile, in which case no row is redrawn.
                        val indexOf = adapter.items.indexOf(openedContact)
                        chatContact.legacyType = 0
                        if (indexOf >= 0) {
                            adapter.notifyItemChanged(indexOf)
                        }
                        // Cleared so that a later result cannot act on the same contact again.
                        openedContact = null
                    }
                    return
                }
                onDeleteChatItem(chatContact)
            }
        }
    }

    /**
     * A peer id of "-1" is never deleted from the store, but the tracking event is still sent for
     * it.
     */
    override fun onDeleteChatItem(contact: ChatContact) {
        if (chatViewModel != null) {
            if ("-1" != contact.peer.id) {
                val msg_id = contact.peer.id
                if (msg_id != null) {
                    // The delete runs inside the view model's request block rather than directly
                    // on this call.
                    chatViewModel!!.request { chatViewModel!!.deleteMessage(msg_id) }
                }
            }
        }

        EventTracker.sendBundleEvent("friend_id", contact.peer.id, "delete_contact_item")
    }

    /**
     * Clears legacyType on the first row whose legacyCount is -2, redraws only that row and stops
     * searching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(roomActionModel: RoomActionModel?) {
        val adapter = this.adapter
        if (adapter is RecentChatAdapter) {
            for (i in 0 until adapter.items.size) {
                val data = adapter.items[i] as ChatContact
                if (data.legacyCount == -2) {
                    data.legacyType = 0
                    adapter.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    override fun onHiddenChanged(nowHidden: Boolean) {
        super.onHiddenChanged(nowHidden)
        // Checks the fragment's current hidden state together with the visibility hint.
        if (!hidden && userVisibleHint) {
            ChatPushHandler.SingletonHolder.INSTANCE.clearNotifications()
        }
        // Status is reloaded each time the fragment becomes shown again.
        if (!nowHidden) {
            presenter.loadContactStatus(recyclerView)
        }
    }

    /**
     * Appends only contacts not already listed, matching them through equals and hashCode.
     * Example: with rows [A, B] and incoming [B, C], only C is added.
     */
    override fun onLoadMoreDataSet(list: MutableList<ChatContact>) {
        val items = adapter!!.items
        val arrayList = LinkedList<ChatContact>()
        val hashSet = HashSet(items)
        for (chatContact in list) {
            if (!hashSet.contains(chatContact)) {
                arrayList.add(chatContact)
            }
        }
        adapter!!.items.addAll(arrayList)
        adapter!!.notifyDataSetChanged()
        finishRefresh()
    }

    /**
     * If the presenter returns the adapter's own list, it was changed in place and only needs a
     * redraw. Otherwise the rows are replaced. Any exception is printed and swallowed, which skips
     * finishRefresh and the delayed task.
     */
    override fun onRefreshDataSet(list: MutableList<ChatContact>) {
        try {
            if (list === this.adapter!!.items) {
                this.adapter!!.notifyDataSetChanged()
            } else {
                this.adapter!!.clear()
                this.adapter!!.addAll(list)
            }
            finishRefresh()
            // ChatListRefreshTask runs 200 ms after the list settles.
            mainHandler.postDelayed(ChatListRefreshTask(this), 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.loadContactStatus(recyclerView)
        if (userVisibleHint && !hidden) {
            ChatPushHandler.SingletonHolder.INSTANCE.clearNotifications()
        }
    }

    /**
     * Runs only once the presenter has message items and no load is in progress.
     */
    override fun refreshData() {
        if (presenter.messageItems != null && !presenter.isLoadingData) {
            presenter.isLoadingData = true
            presenter.contactStore.loadContacts(ContactListCallback(presenter))
        }
    }

    override fun showContactNotification(chatContact: ChatContact, message: ChatMessage?) {
        try {
            val selectedContact = selectedContact
            // True when the selected contact has an owner name and the same owner and peer ids as
            // this one.
            var isSelectedContact =
                selectedContact != null && selectedContact.owner.name != null && selectedContact.owner.id.equals(chatContact.owner.id) && selectedContact.peer.id.equals(chatContact.peer.id)
            // Nothing is shown while the list is on screen or while this conversation is already
            // selected.
            if (isResumed && userVisibleHint && !hidden || isSelectedContact) {
                return
            }
            val user = chatContact.peer ?: return
            // Null messages and messages whose direction is 258 never produce a notification.
            if (message == null || message.direction == 258) {
                return
            }
            ChatPushHandler.SingletonHolder.INSTANCE.showNotification(
                user.name,
                this.activity,
                chatContact.peer.id,
                chatContact.owner.id,
                chatContact.remark
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Notifications are cleared when the list becomes visible while not hidden.
        if (!hidden && isVisibleToUser) {
            ChatPushHandler.SingletonHolder.INSTANCE.clearNotifications()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(seatInfoVar: SeatInfo) {
        // Only seatIndex 3 triggers a refresh. It is delayed by 500 ms and dropped if the view is
        // destroyed first.
        if (seatInfoVar.seatIndex == 3) {
            mainHandler.postDelayed({ this.doRefresh() }, 500)
        }
    }

    /**
     * Fills the first row whose legacyCount is -2 with the unread count and last time from
     * OnlineUnreadManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(roomExtraModel: RoomExtraModel?) {
        val adapter = this.adapter
        if (adapter is RecentChatAdapter) {
            for (i in 0 until adapter.items.size) {
                val data = adapter.items[i] as ChatContact
                if (data.legacyCount == -2) {
                    data.legacyType = OnlineUnreadManager.getInstance().getUnreadCount()
                    data.timestamp = OnlineUnreadManager.getInstance().lastTime
                    adapter.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * Saves a contact pairing the current user with the event's user, then refreshes so that it
     * appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageUserItem: MessageUserItem) {
        val chatListPresenter = this.presenter
        val chatContact = ChatContact()
        chatContact.owner = UserSession.INSTANCE.currentUser
        chatContact.peer = messageUserItem.user
        chatListPresenter.contactStore.saveContact(chatContact)
        doRefresh()
    }

    override fun getContentLayout(): Int {
        return R.layout.message_list_with_feed_head
    }

    override fun onDestroyView() {
        super.onDestroyView()
        topFeedController?.destroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(contactCard: ContactHolder) {
        // adapter!! throws if this event arrives before the adapter exists.
        adapter!!.insertContact(contactCard.contact)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(contactSession: ContactSession) {
        val adapter = this.adapter
        if (adapter is RecentChatAdapter) {
            // Other adapter types ignore contact session updates.
            adapter.refreshContact(contactSession.contact)
        }
    }

    /**
     * Redraws the contact's row only if the contact is still listed.
     */
    override fun onContactChanged(contact: ChatContact) {
        val index = adapter?.items?.indexOf(contact) ?: -1
        if (index >= 0) {
            adapter!!.notifyItemChanged(index)
        }
    }

    /**
     * Stops the spinner, then runs StopRefreshRunnable 200 ms later.
     */
    override fun onRefreshFailed() {
        finishRefresh()
        mainHandler.postDelayed(StopRefreshRunnable(this), 200)
    }

    /**
     * The badge updates only when hosted by MainActivity and the contact has a peer.
     */
    fun updateUnreadBadge(chatContact: ChatContact) {
        if (activity is MainActivity) {
            val mainActivity: MainActivity = activity as MainActivity
            val user: User? = chatContact.peer
            if (user != null) {
                mainActivity.updateUnreadMessage(user.id)
            }
        }
    }

    /**
     * The other methods use presenter without null checks, so it must be created here before any
     * load runs.
     */
    override fun initPresenters() {
        presenter = ChatListPresenter()
        presenter.attach(context, this as ChatListMvpView)
    }

    companion object {
        /**
         * Request code that onActivityResult matches to handle the chat detail result.
         */
        const val CHAT_DETAIL_CODE = 1001
        const val TAG: String = "ChatListFragment"
    }

}
