/*
 * Shows a vertically snapping list of video posts, loaded page by page through an activity-scoped
 * FeedViewModel, and routes each item action (like, say hi, report, open profile) to network
 * calls, presenters or other screens. initWidgets wires one VideoPlayerController into the
 * lifecycle observer, the player state bridge and the scroll listener, registers with EventBus and
 * loads page 1 when the adapter is empty. When a user is blocked or reported, removeFeedsByUser
 * drops their posts, resets the player and deletes the matching contact row. A block reported
 * while the fragment is not visible is parked in pendingUserId and applied on the next bottom-tab
 * change.
 */
package com.video.live.ui.feed

import app.util3.getViewModel
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.request
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.user.UserSession
import app.parser.AppUtils
import app.call.favorite.FavRemindEvent
import d.a.o1.a.y.relation.UserActionMenu
import app.api.FeedVideoApi
import app.model2.GreetingConfig
import app.analytics.events.CallEvents
import app.parser.AppUtils as CommonUtils
import app.gift.dialog.GiftLoadingDialog as LoadingDialog
import android.os.AsyncTask
import app.live.network.FeedRepository
import d.a.net.ApiProvider
import d.a.net.parse.JsonObjectParser
import net.valnelor.parse.StatusParser
import app.viewmodel.ToastObserver
import app.intent.builder.IntentBuilder
import app.launcher.UserProfileLauncher
import app.util2.ToastUtils
import d.a.n1.app.SharedPrefs
import d.a.n1.svga.SvgaLoader
import app.feed.FeedAdapter
import app.feed.FeedItemObserver
import app.feed.FeedLikeCallback
import app.feed.FeedListObserver
import app.feed.FeedMoreObserver
import app.feed.FeedRefreshRunnable
import app.feed.FeedScrollStateRunnable
import app.feed.FeedViewModel
import d.y.a.h.k.binding.FeedFragmentBinder
import d.y.a.h.k.guide.GuideConfig
import d.y.a.h.k.guide.GuideDismissListener
import d.y.a.h.k.item.FeedViewHolder
import com.video.live.ui.feed.scroll.FeedVideoStateListener as FeedScrollListener
import app.home.feed.video.FeedVideoStateListener
import app.main.ui.BottomTabChangeListener
import app.message.chat.ChatContactModel
import app.chat.list3.SayHiCallback
import app.video.player.engine.list.control.VideoPlayerController
import app.video.player.engine.list.control.VideoStateBridge
import com.brivotec.alaska.live.base.component.ResRefreshFragment
import com.brivotec.network.domain.AlaskaFeed
import com.brivotec.ui.widgets.tab.CustomTabLayout
import com.brivotec.user.domain.User
import com.brivotec.video.chat.ui.report.BlockMvpView
import com.brivotec.video.chat.ui.report.ReportMvpView
import com.opensource.svgaplayer.SVGAImageView
import com.video.live.ui.feed.lifecycle.FeedVideoLifecycle
import com.video.live.ui.message.chat.SayHiPresenter
import com.video.mini.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainFeedFragment : ResRefreshFragment(), BottomTabChangeListener,
    FeedAdapter.GreatClickListener,
    FeedAdapter.ReportListener,
    ReportMvpView,
    FeedAdapter.UserInfoClickListener,
    FeedAdapter.HiClickListener,
    SayHiPresenter.SayHiMvpView,
    BlockMvpView {
    /**
     * Obtained from the activity's ViewModelStore, so fragments of the same activity share it;
     * null until initWidgets runs, and every use goes through a null-safe let.
     */
    @JvmField
    var feedViewModel: FeedViewModel? = null
    @JvmField
    var mTopFeed: AlaskaFeed? = null
    /**
     * Created in initWidgets before the non-null assertion that adds it to the RecyclerView.
     */
    @JvmField
    var scrollListener: FeedScrollListener? = null
    /**
     * Replaced on each showLoading after the previous dialog is dismissed, so at most one is
     * referenced.
     */
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * An activity-scoped ChatContactModel, used only by removeFeedsByUser to delete contact rows
     * of a removed user.
     */
    @JvmField
    var feedRepository: ChatContactModel? = null
    /**
     * Id of a user blocked while this fragment was not visible; consumed and cleared in
     * onBottomMainTabChange.
     */
    @JvmField
    var pendingUserId: String? = null
    /**
     * Passed as the user filter on every load; onUserInfoClick opens a profile only while it is
     * empty.
     */
    @JvmField
    var mUserId: String = ""
    /**
     * Bound to the main looper, so the delayed runnables posted in onResume and removeFeedsByUser
     * run on the UI thread.
     */
    @JvmField
    var handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val feedAdapter: FeedAdapter<FeedViewHolder> = FeedAdapter()
    /**
     * One-based page counter: reset to 1 on every reload and pre-incremented by doLoadMore, so the
     * first load-more requests page 2.
     */
    @JvmField
    var pageIndex = 1
    /**
     * The single player shared by videoLifecycle, feedHelper, the state bridge and the scroll
     * listener, so they all act on the same playback.
     */
    @JvmField
    val feedController: VideoPlayerController = VideoPlayerController()
    @JvmField
    val videoLifecycle: FeedVideoLifecycle = FeedVideoLifecycle(this, feedController)
    @JvmField
    val feedHelper: FeedVideoStateListener = FeedVideoStateListener(feedController)
    @JvmField
    val sayHiPresenter: SayHiPresenter = SayHiPresenter()

    override fun getContentLayout(): Int {
        return R.layout.fragment_main_feed
    }

    /**
     * Later steps depend on this order: the player and scroll listener are built before the
     * listener is added to the RecyclerView, and the observers are attached before the first
     * reload so its result reaches FeedListObserver.
     */
    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)
        // Balanced by the unregister in onDestroy; onEventMainThread receives FavRemindEvent only
        // while registered.
        EventBus.getDefault().register(this)
        val activity = this.activity
        feedRepository = activity!!.getViewModel(ChatContactModel::class.java)
        FeedFragmentDataBinder().bindData(this)
        sayHiPresenter.attach(this.activity, this)
        if (this.activity != null) {
            lifecycle.addObserver(videoLifecycle)
            // Player state changes go to feedHelper through VideoStateBridge, and the scroll
            // listener gets the same helper, so scrolling and playback events meet in one place.
            feedController.manager.player.stateListener = VideoStateBridge(feedHelper)
            scrollListener = FeedScrollListener(feedController, feedHelper)
            // NewInstanceFactory with the activity as owner returns the same instance on every
            // call for this activity.
            feedViewModel = ViewModelProvider(this.activity!!, ViewModelProvider.NewInstanceFactory()).get(
                FeedViewModel::class.java
            )
            feedViewModel?.let {
                it.feedsLiveData.observe(this, FeedListObserver(this))
                it.feedsErrorLiveData.observe(this, ToastObserver())
                it.moreFeedsLiveData.observe(this, FeedMoreObserver(this))
                it.moreFeedsErrorLiveData.observe(this, ToastObserver())
                // Makes each fling settle on a single item, so the list behaves as one video per
                // page.
                PagerSnapHelper().attachToRecyclerView(recyclerView)
                // Loads only when the adapter is empty, so re-running initWidgets with items
                // already present keeps the current list and page.
                if (CommonUtils.isEmptyCollection(feedAdapter.items)) {
                    pageIndex = 1
                    it.reloadFeeds(1, mUserId, SOURCE_FEED)
                }
                recyclerView.addOnScrollListener(scrollListener!!)
                // When scrolling stops, the first fully visible user is sent to the say-hi
                // presenter.
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            notifyFirstVisibleUser()
                        }
                    }
                })
                it.selectedFeedLiveData.observe(this, FeedItemObserver(this))
                val guidSwitcher = GuideConfig()
                // The preference defaults to true, so the guide shows when the key was never
                // written.
                if (SharedPrefs("guide_config").getBoolean("should_show_feed_guide", true)) {
                    this.activity?.let { ctx ->
                        val containerGuide = ctx.findViewById<ViewGroup>(R.id.main_guide_container)
                        val svgGuide = ctx.findViewById<SVGAImageView>(R.id.main_guide_svg)
                        val hint = ctx.findViewById<TextView>(R.id.main_guide_text_hint)
                        val button: View? = ctx.findViewById<TextView>(R.id.main_guide_confirm)
                        if (svgGuide != null && containerGuide != null &&
                            hint != null && button != null
                        ) {
                            // The animation plays twice; the file is handed to SvgaLoader on
                            // AsyncTask's thread pool so loading runs off the main thread.
                            svgGuide.setLoops(2)
                            hint.setText(R.string.feed_guide_text)
                            hint.visibility = View.VISIBLE
                            AsyncTask.THREAD_POOL_EXECUTOR
                                .execute(SvgaLoader(svgGuide, "alaska_guidance_feed_show.svga"))
                            containerGuide.visibility = View.VISIBLE
                            button.setOnClickListener(
                                GuideDismissListener(
                                    guidSwitcher,
                                    svgGuide,
                                    containerGuide
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initAdapter() {
        // View type 0 maps to FeedViewHolder; FeedFragmentBinder receives this fragment to bind
        // each item.
        feedAdapter.addType(0, FeedViewHolder::class.java)
        feedAdapter.binders.add(FeedFragmentBinder(this))
        recyclerView.adapter = feedAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { dataIntent: Intent ->
            // 1001 is matched on the masked request code, the profile and chat codes on the raw one
            val blockedId = dataIntent.getStringExtra(
                when {
                    (requestCode and 0xFFFF) == 1001 -> "BLOCK_ID_FLAG"
                    // Both branches read the same extra. Example: a result for PROFILE_REQ_CODE 2
                    // carrying BLOCK_ID_FLAG "u1" removes u1's posts at once when visible, or
                    // stores "u1" in pendingUserId otherwise.
                    requestCode == PROFILE_REQ_CODE || requestCode == CHAT_REQ_CODE -> "BLOCK_ID_FLAG"
                    else -> null
                }
            )
            if (!TextUtils.isEmpty(blockedId)) {
                // While hidden, removal waits for onBottomMainTabChange instead of rebuilding the
                // list now.
                if (isVisible) {
                    removeFeedsByUser(blockedId)
                } else {
                    pendingUserId = blockedId
                }
            }
        }
    }

    override fun onBlockSuccessful(userId: String?) {
        ToastUtils.showLong(CommonUtils.getAppContext(), R.string.block_success)
        removeFeedsByUser(userId)
    }

    /**
     * Workers cannot like. The like request is sent only when feedId is non-empty, with body
     * {"id": feedId}; StatusParser parses the reply and FeedLikeCallback receives it with the view
     * model and feed. The analytics event is logged either way.
     */
    override fun onClickGreat(view: View, feed: AlaskaFeed, position: Int) {
        if (CommonUtils.isCurrentUserWorker()) {
            return
        }
        feedViewModel?.let {
            val dataSource: FeedRepository = it.dataSource
            val feedId = feed.feedId
            val callback = FeedLikeCallback(it, feed)
            if (!TextUtils.isEmpty(feedId)) {
                val params = JSONObject()
                CommonUtils.putJsonSafely(params, "id", feedId)
                val body = ApiProvider.buildJsonBody(params)
                (dataSource.getService() as FeedVideoApi).likeVideo(body)
                    .enqueue(JsonObjectParser(callback, StatusParser.INSTANCE))
            }
            val bundle = Bundle()
            bundle.putString("feed_id", feed.feedId)
            CallEvents.trackEvent("click_feed_great", bundle)
        }
    }

    /**
     * Workers are ignored. The loading dialog is shown through the presenter's view before
     * likeUser runs with type "message" and source "feed"; is_display_say_hi records whether the
     * post's greeting config was enabled.
     */
    override fun onClickHi(feedView: View, feed: AlaskaFeed, position: Int) {
        if (CommonUtils.isCurrentUserWorker()) {
            return
        }
        val feedInfo: GreetingConfig? = feed.feedInfo
        val state = feedInfo != null && feedInfo.enabled
        val presenter = sayHiPresenter
        val userId = feed.user.id
        presenter.mvpView.showLoading()
        presenter.chatService.likeUser(userId, "message", SayHiCallback(presenter, feed), SOURCE_FEED)
        val feedId = feed.feedId
        val bundle = Bundle()
        bundle.putBoolean("is_display_say_hi", state)
        bundle.putString("feed_id", feedId)
        CallEvents.trackEvent("click_feed_message", bundle)
    }

    /**
     * Delivered on the main thread. Every post by the event's user gets its "following" extra
     * updated, and if that row is currently laid out its fav controller refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavRemindEvent) {
        val recyclerView = this.recyclerView
        val adapter = feedAdapter
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val items = adapter.items
            if (!CommonUtils.isEmptyCollection(items)) {
                for (i in items.indices) {
                    // Assumes every adapter item is an AlaskaFeed; any other type throws
                    // ClassCastException.
                    val feed = items[i] as AlaskaFeed
                    val user = event.user
                    val feedUser = feed.user
                    if (user != null && feedUser != null && feedUser.id == user.id) {
                        val extras = feedUser.extras
                        extras.putBoolean("following", CommonUtils.isFollowing(user))
                        // Adapter index is used as layout position; rows not laid out return null
                        // and are only updated in their extras.
                        val viewHolder = recyclerView.findViewHolderForLayoutPosition(i)
                        if (viewHolder is FeedViewHolder) {
                            val favController = viewHolder.favController
                            favController?.update()
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses playback when a hide transaction hides this fragment and resumes it when shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            videoLifecycle.videoController.pause()
        } else {
            videoLifecycle.videoController.resume()
        }
    }

    /**
     * The config may arrive after the user scrolled, so it is applied only if the first fully
     * visible row still shows the same user. Example: config.enabled true on the matching row sets
     * the say-hi icon, false sets the comment icon. With no fully visible row no holder is found
     * and nothing changes.
     */
    override fun onLoadSayHiConfig(config: GreetingConfig, userId: String) {
        val layoutManager =
            recyclerView.layoutManager as LinearLayoutManager? ?: return
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        val holder =
            recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is FeedViewHolder) {
            val currentUserId = holder.feed.user.id
            if (userId == currentUserId) {
                holder.feed.feedInfo = config
                val resId = if (config.enabled) {
                    R.drawable.alaska_icon_say_hi
                } else {
                    R.drawable.alaska_icon_comment
                }
                holder.iconHiView.setImageResource(resId)
            }
        }
    }

    /**
     * Works only inside an AppCompatActivity; the menu uses this fragment as block and report
     * view, has no unmatch view, and is offset by 100 dp converted to pixels.
     */
    override fun onReport(view: View, feed: AlaskaFeed, position: Int) {
        activity?.let {
            if (it is AppCompatActivity) {
                val actionMenu = UserActionMenu(feed, "feed")
                actionMenu.blockView = this
                actionMenu.reportView = this
                actionMenu.unmatchView = null
                actionMenu.reportReasonRes = R.array.match_report_reason
                actionMenu.showActionMenu(it, view, CommonUtils.dpToPx(100.0f))
                val feedId = feed.feedId
                val bundle = Bundle()
                bundle.putString("feed_id", feedId)
                CallEvents.trackEvent("click_feed_report", bundle)
            }
        }
    }

    /**
     * Same removal path as a block, after the report-success toast.
     */
    override fun onReportSuccessful(userId: String?) {
        ToastUtils.showLong(CommonUtils.getAppContext(), R.string.report_feed_success)
        removeFeedsByUser(userId)
    }

    /**
     * Opens the chat screen by explicit class name in this package with the friend and greeting
     * text. CHAT_REQ_CODE 3 is set on the builder and read back, so from an activity it starts for
     * result; otherwise NEW_TASK is added and it starts plainly. Launch exceptions are printed and
     * swallowed.
     */
    override fun onStartChat(user: User?, greetMessage: String?) {
        if (user == null) {
            return
        }
        val builder = IntentBuilder()
        builder.putParcelable("mFriendUser", user)
        builder.putString("mSayHiContent", greetMessage)
        // Throws if the fragment is not attached to a context.
        val context = context!!
        builder.requestCode = CHAT_REQ_CODE
        val intent = builder.build()
        val requestCode = builder.requestCode
        intent.component = ComponentName(
            context.packageName,
            "com.video.live.ui.message.chat.detail.ChatDetailActivity"
        )
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            if (-1 != requestCode && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The profile opens only for another user's post, while mUserId is empty and the current user
     * is not a worker; it launches with PROFILE_REQ_CODE 2 and scene "feed".
     */
    override fun onUserInfoClick(view: View, feed: AlaskaFeed, position: Int) {
        if (!UserSession.INSTANCE.isCurrentUser(feed.user.id) && TextUtils.isEmpty(mUserId) &&
            !CommonUtils.isCurrentUserWorker()
        ) {
            val builder = UserProfileLauncher()
            builder.withNeedLikeWhenCall(true)
            builder.params.putString("scene", "feed")
            builder.withUserId(feed.user.id)
            builder.requestCode = PROFILE_REQ_CODE
            builder.launch(context)
            val feedId = feed.feedId
            val bundle = Bundle()
            bundle.putString("feed_id", feedId)
            CallEvents.trackEvent("click_feed_user", bundle)
        }
    }

    /**
     * Playback is reset and its holder released first, so no player stays tied to a row that is
     * removed or shifted. Removal goes through the iterator to avoid
     * ConcurrentModificationException; posts with a null user stay, and a null userId matches only
     * posts whose user id is null. The list is fully redrawn, FeedScrollStateRunnable runs after
     * 300 ms, and when userId is set the contact row for this friend and the current user is
     * deleted.
     */
    fun removeFeedsByUser(userId: String?) {
        val player = feedController
        player.reset()
        player.playerHolder.release()
        val iterator = feedAdapter.items.iterator()
        while (iterator.hasNext()) {
            val user = (iterator.next() as AlaskaFeed).user
            if (user != null && TextUtils.equals(user.id, userId)) {
                iterator.remove()
            }
        }
        feedAdapter.notifyDataSetChanged()
        handler.postDelayed(FeedScrollStateRunnable(this), 300L)
        val repository = feedRepository
        if (repository != null && userId != null) {
            repository.contactsApi.deleteAsync("friend_id=? and me_id=?",
                arrayOf(userId, UserSession.INSTANCE.getCurrentUser().id))
        }
    }

    /**
     * Does nothing when no dialog has been created.
     */
    override fun dimissLoading() {
        loadingDialog?.let {
            CommonUtils.dismissDialog(it)
        }
    }

    /**
     * The page counter advances before the request and is not rolled back here if it fails.
     */
    override fun doLoadMore() {
        feedViewModel?.let {
            it.loadFeeds(++this.pageIndex, this.mUserId, SOURCE_FEED)
        }
    }

    /**
     * Shows the spinner and restarts from page 1; results arrive through FeedListObserver.
     */
    override fun doRefresh() {
        this.swipeRefreshLayout.setRefreshing(true)
        feedViewModel?.let {
            this.pageIndex = 1
            it.reloadFeeds(1, this.mUserId, SOURCE_FEED)
        }
    }

    /**
     * Tags the RecyclerView with main_feed_force_refresh before the normal refresh.
     */
    fun forceRefresh() {
        recyclerView.setTag(R.id.main_feed_force_refresh, true)
        doRefresh()
    }

    /**
     * Recolors the tab bar and status bar, then applies a removal parked by onActivityResult
     * exactly once.
     */
    override fun onBottomMainTabChange(context: Context, tabLayout: CustomTabLayout) {
        tabLayout.setBackgroundResource(R.color.main_home_status_bar_bg)
        if (activity != null) {
            val color = context.resources.getColor(R.color.main_home_status_bar_bg)
            CommonUtils.setStatusBarColor(activity, color)
        }
        val userId = pendingUserId
        if (!(TextUtils.isEmpty(userId))) {
            removeFeedsByUser(userId)
            pendingUserId = null
        }
    }

    /**
     * Sends the first fully visible post's user to the say-hi presenter; onLoadSayHiConfig checks
     * that user again because the list may move before a reply.
     */
    fun notifyFirstVisibleUser() {
        if (!(feedAdapter == null) && !(feedAdapter.getItemCount() == 0)) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) {
                return
            }
            val completelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val item = feedAdapter.getItem(completelyVisibleItemPosition) as AlaskaFeed?
            if (item == null) {
                return
            }
            sayHiPresenter.sayHi(item.user.id)
        }
    }

    /**
     * Dismisses any existing dialog first so only one loading dialog is shown.
     */
    override fun showLoading() {
        dimissLoading()
        loadingDialog = CommonUtils.createLoadingDialog(activity)
        CommonUtils.showDialog(loadingDialog)
    }

    /**
     * Detaches the presenter and undoes the EventBus registration made in initWidgets.
     */
    override fun onDestroy() {
        super.onDestroy()
        sayHiPresenter.detach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posts FeedRefreshRunnable on the main handler after 100 ms on every resume.
     */
    override fun onResume() {
        super.onResume()
        handler.postDelayed(FeedRefreshRunnable(this), 100L)
    }

    /**
     * Request codes 2 and 3 are compared raw in onActivityResult; SOURCE_FEED is the source passed
     * to every feed load and to likeUser.
     */
    companion object {
        const val CHAT_REQ_CODE = 3
        const val PROFILE_REQ_CODE = 2
        const val SOURCE_FEED = "feed"

        @JvmField
        val TAG: String = "MainFeedFragment"
    }
}
