/*
 * Shows a chat-room member's profile panel and lets the viewer report, @mention, follow, invite
 * or, as room owner, moderate that member. initWidgets reads the fragment arguments, checks them,
 * binds what is already known and wires every click. It then asks PrepareCallPresenter for fuller
 * data, which returns through onFetchData or onFetchFailure. Moderation is a two-step flow through
 * SeatViewModel: the more button publishes the user to userActionObserver, and the popup is only
 * built once seatObserver gets a non-null seat state. The presenter is attached in initWidgets and
 * detached in onDestroy. Closing the panel always means dismissing the parent DialogFragment.
 */
package com.brivotec.chatroom.user

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickListener
import app.widget.adapter.MultiTypeAdapter
import app.ui.holder.ItemViewHolder
import app.chatroom.model.UserEntry
import app.chatroom.event.RoomApi
import app.chatroom.event.RoomApiProvider
import app.chat.api2.RoomChatService
import core.app.chatroom.R
import app.modules.chatroom.call.PrepareCallDialog
import app.modules.chatroom.databinding.FragmentUserInfoBottomBinding
import app.modules.chatroom.domain.HostAction
import app.modules.chatroom.holder.HostActionViewHolder
import app.modules.chatroom.presenter.PrepareCallPresenter
import app.modules.chatroom.viewmodel.SeatViewModel
import core.app.common.domain.assignment.AssignmentInfo
import app.event.Analytics
import app.parser.AppUtils
import app.call.signal.UserViewBinder as UserInfoBinder
import app.chat.message4.VideoBillingConfig
import app.videochat.resources.ThemeResources as FollowRes
import d.a.o1.a.y.relation.UserActionMenu as ReportController
import app.util3.getAppContext as appContext
import app.util3.getAppColor as getColorCompat
import app.util3.getViewModel
import app.util3.setOnClickAction as onClick
import app.util3.showToast
import com.bumptech.glide.Glide
import com.brivotec.alaska.live.base.component.BaseResFragment
import com.brivotec.chatroom.dial.PrepareCallMvpView
import com.brivotec.chatroom.dialog.AlaskaBlockUserDialog
import com.brivotec.domain.ChatUser
import com.brivotec.ui.widgets.RelativePopupWindow
import com.brivotec.user.domain.User
import com.brivotec.video.chat.ui.favorite.FavLayoutController
import com.brivotec.video.chat.ui.report.ReportMvpView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.video.mini.R as VideoChatR

/**
 * Implements both MVP views so that the presenter and the report controller call back into this
 * fragment.
 */
class ChatRoomUserInfoFragment : BaseResFragment(), PrepareCallMvpView, ReportMvpView {

    /**
     * Set only after initWidgets passes its validation, so it stays null on an early dismiss; that
     * is why later uses go through ?. calls.
     */
    private var favLayoutController: FavLayoutController? = null
    /**
     * All argument fields are lazy and fall back to false or an empty string when the arguments or
     * the key are missing; an empty room id makes initWidgets dismiss at once.
     */
    private val openMode by lazy { arguments?.getBoolean(KEY_OPEN_MODE) ?: false }
    private val isBossClick by lazy { arguments?.getBoolean(KEY_BOSS_CLICK) ?: false }
    private val chatRoomId by lazy {
        arguments?.getString(KEY_ROOM_ID) ?: ""
    }
    private val chatRoomType by lazy {
        arguments?.getString(KEY_ROOM_TYPE) ?: ""
    }
    private val isRoomOwner by lazy {
        arguments?.getBoolean(KEY_I_AM_ROOM_OWNER) ?: false
    }
    /**
     * A missing user becomes a default ChatUser, which initWidgets checks with isValid() before
     * using it.
     */
    private val chatUser by lazy {
        arguments?.getParcelable<ChatUser>(KEY_FRIEND) ?: ChatUser()
    }
    /**
     * Taken from the host activity; requireActivity throws if this is first read while the
     * fragment is detached.
     */
    private val seatViewModel by lazy {
        requireActivity().getViewModel(SeatViewModel::class.java)
    }
    private val presenter = PrepareCallPresenter()
    /**
     * Binds lazily to root_view, so it must not be read before the content layout has been
     * inflated.
     */
    private val binder by lazy { FragmentUserInfoBottomBinding.bind(findViewById(R.id.root_view)) }
    private val reportController by lazy { ReportController(chatUser, "chat_room_user_bottom_dialog") }

    override fun initWidgets(bundle: Bundle?) {
        // Returns before the presenter is attached, so no fetch or callback happens for a rejected
        // user or room.
        if (!chatUser.isValid() || chatRoomId.isEmpty()) {
            dismiss()
            return
        }

        presenter.attach(context, this)
        Glide.with(appContext()).load(chatUser.avatar)
            .placeholder(R.drawable.alaska_icon_avatar_default)
            .error(R.drawable.alaska_icon_avatar_default)
            .into(binder.userAvatar)
        binder.userName.text = chatUser.name
        binder.userAge.visibility = View.GONE
        binder.userLevel.visibility = View.GONE

        UserInfoBinder.bindLocation(chatUser, binder.aboutMeLocation)
        UserInfoBinder.bindGender(chatUser, binder.userGender, binder.genderWrapper)
        binder.userReport.setColorFilter(getColorCompat(R.color.color_000000))
        binder.userReport.onClick {
            // Uses the context if it is an AppCompatActivity, otherwise the fragment's activity;
            // if neither is one, the click does nothing.
            var activity: AppCompatActivity? = null
            if (context is AppCompatActivity) {
                activity = context as AppCompatActivity
            } else if (this.activity is AppCompatActivity) {
                activity = this.activity as AppCompatActivity
            }

            if (activity != null) {
                reportController.showReportDialog(activity, this)
            }
        }
        binder.atSomeoneContainer.onClick {
            dismiss()
            // The panel is dismissed first, then the mention event goes out on the default
            // EventBus.
            val atEvent = UserEntry(ChatUser.fromUser(chatUser), 4099)
            EventBus.getDefault().post(atEvent)
            Analytics.getInstance().logEvent("chatroom_user_info_dialog_at",
                    Bundle().apply { putString("chatroom_id", chatRoomId) })
        }

        // more actions
        seatViewModel.seatObserver.value = null
        // The value is reset to null just above so that a seat state left over from an earlier
        // panel is not replayed to this new observer; nulls are ignored here.
        seatViewModel.seatObserver.observe(this, Observer<Boolean> { isUserInSeat ->
            if (isUserInSeat != null) {
                val popupView = layoutInflater.inflate(R.layout.popup_more_action,
                        contentView, false)
                val popupWindow = RelativePopupWindow(popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)

                val recycler = popupView.findViewById<RecyclerView>(R.id.action_recycler)
                val moreActionAdapter = MultiTypeAdapter<HostAction, ItemViewHolder<HostAction>>()
                moreActionAdapter.addTypeWithLayout(0, R.layout.item_popup_more_action, HostActionViewHolder::class.java)
                val friend = chatUser
                val items = ArrayList<HostAction>()
                // Example: a seated, hidden user gets types 1, 2 and 4; a seated user who is not
                // hidden gets 1, 3 and 4; an unseated user gets only 4 (kick out).
                if (isUserInSeat) {
                    items.add(HostAction(R.drawable.ic_action_kick_seat,
                            R.string.host_action_off_seat, 1))
                    if (friend.isHidden) {
                        items.add(HostAction(R.drawable.ic_action_close_mic,
                                R.string.host_action_mic_off, 2))
                    } else {
                        items.add(HostAction(R.drawable.ic_action_open_mic,
                                R.string.host_action_mic_on, 3))
                    }
                }
                items.add(HostAction(R.drawable.ic_action_kick_out, R.string.host_action_kick_out, 4))
                moreActionAdapter.addItems(items)
                // Closes the popup before acting, so any dialog opened by the action is not
                // covered by it.
                moreActionAdapter.setItemClickListener(
                        ClickListener<HostAction> { item, _ ->
                            popupWindow.dismiss()
                            performHostAction(item)
                        })
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.adapter = moreActionAdapter

                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.showOnAnchor(binder.imageMoreAction, 3, 4, true)
            }
        })
        // This click only publishes the user; the popup comes from the seatObserver callback above
        // once a seat state arrives.
        binder.imageMoreAction.onClick {
            val userActionObserver = seatViewModel.userActionObserver
            if (userActionObserver != null) {
                // LiveData.setValue is only allowed on the main thread, so postValue is used on
                // any other thread.
                if (seatViewModel.isMainThread()) {
                    userActionObserver.value = chatUser
                } else {
                    userActionObserver.postValue(chatUser)
                }
            }
            Analytics.getInstance().logEvent("chatroom_user_info_dialog_more",
                    Bundle().apply { putString("chatroom_id", chatRoomId) })
        }

        // Only the room owner sees the moderation button.
        binder.imageMoreAction.visibility = if (isRoomOwner) View.VISIBLE else View.GONE

        //  init the favorite layout.
        val favLayout = binder.rootView.findViewById<ViewGroup>(R.id.fav_layout)
        val controller = FavLayoutController(favLayout, chatUser, true,
                "chatroom_user_dialog")
        favLayoutController = controller
        val res = FollowRes()
        res.iconRes = VideoChatR.drawable.followers_action_btn_bg
        res.iconSelectedRes = VideoChatR.drawable.following_action_btn_bg
        res.colorRes = VideoChatR.color.color_ffffff
        res.colorSelectedRes = VideoChatR.color.follow_text_color
        res.titleRes = VideoChatR.string.follow_text
        res.subtitleRes = VideoChatR.string.following_tab_text
        res.placeholderRes = VideoChatR.drawable.alaska_icon_favorite_normal
        // Color.WHITE is -1: no icon while following. The controller clears the icon tint.
        res.errorRes = Color.WHITE
        controller.setFollowRes(res)
        // Open mode or a boss click fetches room-scoped info, which includes the room id;
        // otherwise only the user id is fetched, inside a coroutine on the main dispatcher.
        if (openMode || isBossClick) {
            presenter.fetchRoomUserInfo(chatRoomId, chatUser.id, openMode)
        } else {
            // The id is read into a local before the coroutine starts.
            val userId = chatUser.id
            GlobalScope.launch(Dispatchers.Main) {
                presenter.fetchUserInfo(userId)
            }
        }
    }

    /**
     * Runs the moderation action picked in the popup, using the type codes 1 to 4 set when the
     * list was built; each branch also logs its own analytics event.
     */
    private fun performHostAction(action: HostAction) {
        val msgHandler = RoomApiProvider.api
        when (action.type) {
            1 -> {
                // Type 1 sends nothing unless the current api is a RoomApi, but the event is
                // logged either way.
                if (msgHandler is RoomApi) {
                    msgHandler.sendMessage(chatUser.id)
                }
                Analytics.getInstance().logEvent("chatroom_user_info_dialog_more_seat",
                        Bundle().apply { putString("chatroom_id", chatRoomId) })
            }
            2 -> {
                (msgHandler as RoomChatService).reportUser(chatUser.id, "mic_turn_off")
                Analytics.getInstance().logEvent("chatroom_user_info_dialog_more_mute", Bundle().apply {
                    putString("chatroom_id", chatRoomId)
                    putString("action_str", "off")
                })
            }
            3 -> {
                (msgHandler as RoomChatService).reportUser(chatUser.id, "mic_turn_on")
                Analytics.getInstance().logEvent("chatroom_user_info_dialog_more_mute", Bundle().apply {
                    putString("chatroom_id", chatRoomId)
                    putString("action_str", "on")
                })
            }
            4 -> {
                // Type 4 opens the block dialog with the user id and the room id.
                AlaskaBlockUserDialog(layoutInflater).show(activity, chatUser.id, chatRoomId)
                Analytics.getInstance().logEvent("chatroom_user_info_dialog_more_kick",
                        Bundle().apply { putString("chatroom_id", chatRoomId) })
            }
        }
    }

    override fun getContentLayout() = R.layout.fragment_user_info_bottom

    /**
     * Fills in what the first bind could not: level, age and follow state. It also decides whether
     * the invite button is shown.
     */
    override fun onFetchData(
            assignmentInfo: AssignmentInfo,
            userInfo: User) {
        binder.userLevel.bindUser(userInfo)
        UserInfoBinder.bindAge(userInfo, binder.userAge)
        favLayoutController?.update(userInfo)
        // Invites are shown only when the assignment allows them and the room type is not "talk",
        // compared ignoring case, so "Talk" also hides it.
        if (assignmentInfo.isInvitable() && !"talk".equals(chatRoomType, true)) {
            binder.inviteHerContainer.visibility = View.VISIBLE
            binder.inviteHerContainer.onClick {
                // Does nothing if the fragment has lost its activity. Otherwise isBossClick
                // decides whether the assignment's price and call type are used.
                activity?.let {
                    showCallDialog(it, assignmentInfo, userInfo, isBossClick)
                    dismiss()
                    Analytics.getInstance().logEvent("click_invite_her", Bundle().apply {
                        putString("chatroom_id", chatRoomId)
                        putString("friend_id", userInfo.id)
                    })
                }
            }
        } else {
            binder.inviteHerContainer.visibility = View.GONE
        }
    }

    /**
     * A failed fetch closes the panel after telling the user.
     */
    override fun onFetchFailure() {
        showToast(R.string.res_network_err)
        dismiss()
    }

    /**
     * A successful report also closes the panel.
     */
    override fun onReportSuccessful(report: String?) {
        showToast(R.string.report_feed_success)
        dismiss()
    }

    /**
     * Has no effect unless the parent is a DialogFragment. dismissAllowingStateLoss lets it run
     * even after the state has been saved, such as in async callbacks.
     */
    fun dismiss() {
        val parentFragment = parentFragment
        if (parentFragment is DialogFragment) {
            parentFragment.dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Detaching the presenter stops late fetch results from reaching this fragment; the follow
        // controller is released as well.
        super.onDestroy()
        presenter.detach()
        favLayoutController?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ChatRoomUserInfoFragment"
        const val KEY_BOSS_CLICK = "key_of_boss_click"
        const val KEY_OPEN_MODE = "key_of_open_mode"
        const val KEY_ROOM_TYPE = "key_of_chat_room_type"
        const val KEY_I_AM_ROOM_OWNER = "key_of_i_am_room_owner"
        const val KEY_ROOM_ID = "key_of_chat_room_id"
        const val KEY_FRIEND = "key_of_friend"

        @JvmStatic
        fun showCallDialog(context: Context, assignmentInfo: AssignmentInfo, userInfo: User,
                fromAssignment: Boolean) {
            val env = VideoBillingConfig.getInstance()
            // With an assignment, its own price and call type are used. Otherwise the price comes
            // from the user (the configured per-minute cost when the user has none), and the call
            // is always video.
            val price = if (fromAssignment) assignmentInfo.price else {
                // Example: a user price of 0 fails takeIf and falls back to the configured
                // per-minute cost; a price of 30 is used as it is.
                AppUtils.getPrice(userInfo).takeIf { it > 0 } ?: env.perMinuteCost
            }
            // Example: an assignment callType of "Video" gives a video call; any other value, or
            // null, gives false.
            val isVideoCall = if (fromAssignment) {
                "video".equals(assignmentInfo.callType, true)
            } else {
                true
            }
            AppUtils.showDialog(PrepareCallDialog(context, isVideoCall, price, userInfo,
                    assignmentInfo))
        }
    }
}
