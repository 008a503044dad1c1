/*
 * Shows the profile of the user whose id is passed in mUserId. initView looks up the views, adds
 * the child fragments with the id and scene as arguments, and starts a MergeProfileAndAvatarsJob
 * through UserViewModel. bindUser fills the header, prices and click listeners and keeps the user
 * in boundUser, which the event handlers then read. EventBus events on the main thread can rebind
 * the page, close it or copy the avatar album, and a successful avatar pick reloads the profile.
 * The EventBus registration, the say-hi presenter and the favourite controller set up here are
 * released in onDestroy.
 */
package com.video.live.ui.me

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.request
import androidx.viewpager.widget.ViewPager
import app.analytics.events.CallEvents
import app.call.favorite.FavRemindEvent
import app.call.signal.UserViewBinder
import d.a.o1.a.config.LiveChatConfig
import alaska.debug.ViewClickBinder
import app.gift.dialog.GiftLoadingDialog
import app.intent.builder.ExtraCodecRegistry
import app.intent.builder.ExtraValue
import app.launcher.AutoDialOutLauncher
import app.live.ui.me.CallClickListener
import app.live.ui.me.ChatDetailClickListener
import app.live.ui.me.EditProfileClickListener
import app.live.ui.me.ErrorFinishAction
import app.live.ui.me.FinishClickListener
import app.live.ui.me.HideEmptyViewAction
import app.live.ui.me.MergeProfileAndAvatarsJob
import app.live.ui.me.ShowEmptyViewAction
import app.live.ui.me.UserUpdateHandler
import app.live.ui.me.UserViewModel
import app.live.ui.me.ViewModelCallbacks
import app.live.ui.me.VideoCallClickListener
import app.model2.GreetingConfig
import app.parser.AppUtils
import app.profile.avatar.AvatarPagerBinder
import app.profile.data.Position
import app.recharge.util.RandomImagePicker
import app.user.UserSession
import app.user.UserExtensionsKt
import app.util2.SingleClickListener
import app.util3.getViewModel
import com.brivotec.user.PriceDiscount
import com.brivotec.user.domain.User
import com.brivotec.video.chat.ui.DialCompatActivity
import com.brivotec.video.chat.ui.favorite.FavLayoutController
import com.brivotec.widget.flow.TagFlowLayout
import com.brivotec.xrouter.annotation.XParam
import com.brivotec.xrouter.annotation.XPath
import com.video.live.ui.me.about.PrivateMediaFragment
import com.video.live.ui.me.about.PtWorkerVoiceFragment
import com.video.live.ui.me.about.VideoShowFragment
import com.video.live.ui.me.today.TodayVideoFragment
import com.video.live.ui.message.chat.SayHiPresenter
import com.video.live.ui.widgets.LevelLabelView
import com.video.mini.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import java.util.Locale

/**
 * 个人详情页面
 */
@XPath
open class AboutMeActivity : DialCompatActivity(), SayHiPresenter.SayHiMvpView {
    /**
     * These launch parameters are filled from the intent by AboutMeActivity$$DataBinder. mUserId
     * decides whose profile loads and whether the page counts as the user's own.
     */
    @XParam
    @JvmField
    var mUserId: String? = null
    @XParam
    @JvmField
    var mScene: String? = null
    @XParam
    @JvmField
    var mSubScene: String? = null
    /**
     * Passed to AutoDialOutLauncher.withNeedLike when a call starts from this page.
     */
    @XParam
    @JvmField
    var mNeedLikeWhenCall = false
    private var profileLoadingDialog: GiftLoadingDialog? = null
    /**
     * Holds the last user given to bindUser and stays null until the first bind. The event
     * handlers compare against it and read its album and extras.
     */
    @JvmField
    var boundUser: User? = null
    @JvmField
    val avatarPresenter = AvatarPagerBinder()
    private lateinit var vipImageView: ImageView
    private lateinit var onlineStatusView: TextView
    lateinit var scoreView: TextView
    lateinit var tagsFlowLayout: TagFlowLayout
    private lateinit var audioTimeView: View
    private lateinit var debugPanel: ViewClickBinder
    private val sayHiPresenter = SayHiPresenter()

    /**
     * Recreated on every bindUser call. The previous instance is destroyed first, so only one
     * controller is live at a time.
     */
    private var favLayoutController: FavLayoutController? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_about_me
    }

    override fun initView() {
        // Both caches of the shared image picker are emptied every time this page initialises.
        val imagePicker = RandomImagePicker.instance
        imagePicker.likeMeCache.evictAll()
        imagePicker.secretPhotoCache.evictAll()
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers only run
        // between those two points.
        EventBus.getDefault().register(this)
        viewModel = getViewModel(UserViewModel::class.java)
        // The three fragments start observing the friend data as soon as the view model exists,
        // before they are added to the layout below.
        viewModel.friendLiveData.observe(this, privateMediaFragment)
        viewModel.friendLiveData.observe(this, voiceFragment)
        viewModel.friendLiveData.observe(this, todayVideoFragment)

        val callbacks = ViewModelCallbacks()
        callbacks.onRefresh = ShowEmptyViewAction(this)
        callbacks.onEmpty = HideEmptyViewAction(this)
        callbacks.onReload = ErrorFinishAction(this)
        callbacks.onFriendChanged = UserUpdateHandler(this)
        viewModel.observe(this, callbacks)

        // Arguments must be set before the transaction below adds these fragments. Both fragments
        // get the user id and the scene under the companion keys.
        val privateMediaArguments = Bundle()
        privateMediaArguments.putString(FRAGMENT_USER_ID, mUserId)
        privateMediaArguments.putString(FRAGMENT_SCENE, mScene)
        privateMediaFragment.setArguments(privateMediaArguments)

        val voiceFragmentArguments = Bundle()
        voiceFragmentArguments.putString(FRAGMENT_USER_ID, mUserId)
        voiceFragmentArguments.putString(FRAGMENT_SCENE, mScene)
        voiceFragment.setArguments(voiceFragmentArguments)

        // commitAllowingStateLoss lets the add go through even after the state has been saved,
        // though the change can then be lost if the activity is restored.
        supportFragmentManager.beginTransaction()
                .add(R.id.about_me_private_media_container, privateMediaFragment, "PrivateVideoFragment")
                .add(R.id.about_me_voice, voiceFragment, "PtWorkerVoiceFragment")
                .add(R.id.about_me_today_video, todayVideoFragment, "TodayVideoFragment")
                .commitAllowingStateLoss()

        // Every view bindUser writes into is looked up here, which is why the profile request is
        // only sent at the end of initView.
        this.sign = findViewById(R.id.about_me_sign)
        this.userName = findViewById(R.id.about_me_user_name)
        this.userGender = findViewById(R.id.about_me_user_gender)
        this.genderWrapper = findViewById(R.id.about_me_gender_wrapper)
        this.userAge = findViewById(R.id.about_me_age)
        this.userId = findViewById(R.id.about_me_user_id)
        this.userLocation = findViewById(R.id.about_me_location)
        this.editInfo = findViewById(R.id.about_me_edit)
        this.contactSheWrapper = findViewById(R.id.about_me_contact_she)
        this.sendMsgBox = findViewById(R.id.about_me_send_msg)
        this.sayHiWrapper = findViewById(R.id.say_hi_wrapper)
        this.facetimePrice = findViewById(R.id.about_me_face_time_price)
        this.audioPrice = findViewById(R.id.about_me_audio_price)
        this.originPrice = findViewById(R.id.about_me_origin_price)
        this.facetimeTime = findViewById(R.id.about_me_face_time)
        this.audioTimeView = findViewById(R.id.about_me_audio_time)
        vipImageView = findViewById(R.id.user_vip_imageview)
        onlineStatusView = findViewById(R.id.tv_online)
        tagsWrapper = findViewById(R.id.about_me_tags_wrapper)
        scoreView = findViewById(R.id.about_me_score)
        tagsFlowLayout = findViewById(R.id.about_me_tags)
        this.listPlaceHolder = findViewById(R.id.loading_list_place_holder)
        this.profileHeaderPlaceHolder = findViewById(R.id.loading_profile_header_place_holder)
        locationContainer = findViewById(R.id.about_me_location_container)
        levelLabelView = findViewById(R.id.level_label)
        todayVideoContainer = findViewById(R.id.about_me_today_video)

        val avatarPager: ViewPager = findViewById(R.id.about_me_avatars)
        val avatarCursorContainer: LinearLayout = findViewById(R.id.about_me_avatar_cursor)
        val uploadAlbumView = findViewById<LinearLayout>(R.id.about_me_upload_album)
        this.avatarPresenter.pager = avatarPager
        this.avatarPresenter.container = avatarCursorContainer

        // The album upload entry shows only on the user's own profile and only for a worker
        // account. Viewing any other id hides it, whatever the account type.
        if (UserSession.INSTANCE.isCurrentUser(mUserId) && AppUtils.isCurrentUserWorker()) {
            uploadAlbumView.visibility = View.VISIBLE
        } else {
            uploadAlbumView.visibility = View.GONE
        }
        // Starts the avatar picker by class name with REQUEST_PICK_AVATAR_CODE, and
        // onActivityResult reloads the profile when it returns RESULT_OK. If the start fails, the
        // exception is printed and the page stays open.
        uploadAlbumView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                // The own-profile check is repeated at click time, so the picker only opens from
                // the signed-in user's own profile.
                if (UserSession.INSTANCE.isCurrentUser(mUserId)) {
                    val extras = HashMap<String, ExtraValue>()
                    val intent = Intent()
                    if (extras.size > 0) {
                        for (key in extras.keys) {
                            val extra = extras[key]
                            if (extra != null) {
                                val codec = ExtraCodecRegistry.instance.getCodec(extra.type)
                                codec?.putExtra(intent, key, extra.value)
                            }
                        }
                    }
                    intent.component = ComponentName(this@AboutMeActivity.packageName,
                            "com.video.live.ui.me.about.PickAvatarActivity")
                    try {
                        this@AboutMeActivity.startActivityForResult(intent, REQUEST_PICK_AVATAR_CODE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        val editListener = EditProfileClickListener(this)
        this.editInfo.setOnClickListener(editListener)

        val videoShowFragment = VideoShowFragment()
        val videoShowArguments = Bundle()
        videoShowArguments.putString(FRAGMENT_USER_ID, mUserId)
        videoShowFragment.setArguments(videoShowArguments)

        supportFragmentManager.beginTransaction()
                .add(R.id.about_me_video_show_container, videoShowFragment, "VideoShowFragment")
                .commitAllowingStateLoss()

        findViewById<View>(R.id.about_me_back).setOnClickListener(FinishClickListener(this))
        // Passes true to the debug panel only when the page shows someone else's profile.
        val isFakeEnable = !UserSession.INSTANCE.isCurrentUser(mUserId)
        this.debugPanel = ViewClickBinder(this, isFakeEnable)
        this.debugPanel.bind(findViewById(R.id.debug_wrapper))
        sayHiPresenter.attach(this, this)
        // An empty or null id cannot be loaded, so the page finishes instead. The page-show event
        // below is still logged in that case.
        if (!TextUtils.isEmpty(mUserId)) {
            // onActivityResult runs this same merge job again after a successful avatar pick.
            viewModel.request { MergeProfileAndAvatarsJob(true, viewModel, mUserId)(this) }
        } else {
            finish()
        }
        CallEvents.logShowAboutMePage(mPageType, mUserId, mScene)
    }

    /**
     * True only on the match profile page (MatchAboutMeActivity).
     */
    open fun isMatchMode(): Boolean {
        return false
    }

    /**
     * Runs after UserUpdateHandler has bound a loaded profile, so a subclass can adjust the views
     * the binding just set.
     */
    open fun onFetchUserProfileSuccess(user: User) {
    }

    /**
     * Returns true for every profile other than the signed-in user's own, including when mUserId
     * is null.
     */
    override fun isSecureWindow(): Boolean {
        return !TextUtils.equals(mUserId, UserSession.INSTANCE.getCurrentUser().id)
    }

    /**
     * Fills the header views from user and rebinds the chat, call and favourite controls to that
     * user. The Position event calls it with the signed-in user. All views looked up in initView
     * must already be set.
     */
    fun bindUser(user: User) {
        this.boundUser = user
        sign.setText(user.nickname.toString())
        // The sign view shows the nickname and is hidden when the nickname is empty.
        sign.setVisibility(if (TextUtils.isEmpty(user.nickname)) View.GONE else View.VISIBLE)
        userName.setText(user.name.toString())

        UserViewBinder.bindAge(user, userAge)
        genderWrapper.setVisibility(View.VISIBLE)
        UserViewBinder.bindGender(user, this.userGender, genderWrapper)
        UserViewBinder.bindVipBadge(user, vipImageView)
        userId.setText(String.format("ID: %s", AppUtils.getUserString(user, "display_id")))
        locationContainer.setVisibility(View.VISIBLE)
        UserViewBinder.bindLocation(user, userLocation)
        UserViewBinder.bindPrice(user, this.facetimePrice)
        val callPrice = AppUtils.getPrice(user)
        // When no discount is stored, one is built with the plain call price in both price slots,
        // false and 0L. For example, a price of 60 becomes PriceDiscount(60, 60, false, 0L).
        val savedDiscount = user.extras.getParcelable<PriceDiscount>("price_discount")
        val discount = savedDiscount ?: PriceDiscount(callPrice, callPrice, false, 0L)
        UserViewBinder.bindDiscountPrice(discount, this.originPrice)
        this.sayHiWrapper.setOnClickListener(ChatDetailClickListener(this, user))
        facetimeTime.setOnClickListener(CallClickListener(this, user))
        audioTimeView.setOnClickListener(VideoCallClickListener(this, user))

        // The audio entry shows unless remote config sets about_me_audio_call_enable to false. A
        // missing key defaults to true.
        audioTimeView.visibility = if (LiveChatConfig.INSTANCE.getBoolean("about_me_audio_call_enable", true)) View.VISIBLE else View.GONE
        // boundUser was set to user at the top, so this reads user's voice_price tag. A value of
        // zero or less shows the default: 0 gives "15/min", while 40 gives "40/min". Locale.US
        // keeps the digits ASCII.
        val voicePrice = boundUser?.let { AppUtils.getIntTag(it, "voice_price") } ?: 0
        var audioCallTip = String.format(Locale.US, "%d/min", if (voicePrice <= 0) 15 else voicePrice)
        audioPrice?.text = audioCallTip

        // Online status is hidden on the user's own profile.
        if (UserSession.INSTANCE.isCurrentUser(user.id)) {
            onlineStatusView.visibility = View.GONE
        } else {
            UserViewBinder.bindOnlineStatus(user, onlineStatusView)
        }

        // The old controller is destroyed before its replacement is made for the new user.
        favLayoutController?.onDestroy()
        favLayoutController = FavLayoutController(findViewById<ViewGroup>(R.id.fav_layout), user, true, "about_me")

        levelLabelView.visibility = View.VISIBLE
        levelLabelView.bindUser(user)
    }

    /**
     * Only a RESULT_OK from the avatar picker triggers a reload, using the same merge job as
     * initView so the new avatars appear. Other request codes and cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PICK_AVATAR_CODE -> viewModel.request { MergeProfileAndAvatarsJob(true, viewModel, mUserId)(this) }

                else -> {
                }
            }
        }
    }

    /**
     * Releases what initView and bindUser set up: pending handler messages, the loading dialog,
     * the EventBus registration, the debug panel's context reference, the say-hi presenter and the
     * favourite controller.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        dimissLoading()
        EventBus.getDefault().unregister(this)
        this.debugPanel.contextRef.clear()
        this.sayHiPresenter.detach()
        favLayoutController?.onDestroy()
    }

    /**
     * Handles a Position event. 1 rebinds the page to the signed-in user, 2 closes the page, and 3
     * copies the bound user's avatar album onto the signed-in user and reloads the pager. Any
     * other value does nothing, and case 3 does nothing before the first bind because boundUser is
     * still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(changedPosition: Position) {
        val currentUser = UserSession.INSTANCE.getCurrentUser()
        when (changedPosition.position) {
            1 -> {
                bindUser(currentUser)
            }
            2 -> {
                finish()
            }
            3 -> {
                val boundUser = this.boundUser ?: return
                val album = UserExtensionsKt.getAvatarAlbum(boundUser)
                // Drop the placeholder entry before copying the album to the current user
                if (AppUtils.isNotEmptyCollection(album) && "0".equals(album[0].id, true)) {
                    // The id check ignores case. For example, with album ids "0", "17", "23" only
                    // the first entry is removed; an album whose first id is not zero is copied
                    // unchanged.
                    album.removeAt(0)
                }
                UserExtensionsKt.setAvatarAlbum(currentUser, album)
                avatarPresenter.loadAvatars(currentUser)
            }
            else -> {
            }
        }

    }

    /**
     * Updates the favourite controls only when the event has code 1, refers to the currently bound
     * user (compared with equals) and a controller exists. The following flag is recomputed into
     * boundUser's extras before the user is handed to the controller again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(favRemindEvent: FavRemindEvent) {
        if (favRemindEvent.code != 1) {
            return
        }

        if (favRemindEvent.user != this.boundUser) {
            return
        }

        if (this.favLayoutController == null) {
            return
        }

        boundUser?.extras?.putBoolean("following", AppUtils.isFollowing(favRemindEvent.user))
        this.favLayoutController?.setUser(boundUser)
    }

    override fun showLoading() {
        // Dismisses any earlier dialog first, so repeated calls show only one dialog at a time.
        dimissLoading()
        profileLoadingDialog = AppUtils.createLoadingDialog(this)
        AppUtils.showDialog(this.profileLoadingDialog)
    }

    override fun dimissLoading() {
        if (this.profileLoadingDialog != null) {
            AppUtils.dismissDialog(this.profileLoadingDialog)
        }
    }

    /**
     * Starts a video or audio call to user through AutoDialOutLauncher, and never to the signed-in
     * user. An empty scene is replaced with "profile", and that value stays in mScene for later
     * calls. The event that gets logged depends on isAudial.
     */
    fun goToCall(user: User, isAudial: Boolean) {
        if (UserSession.INSTANCE.isCurrentUser(user.id)) {
            return
        }

        if (TextUtils.isEmpty(mScene)) {
            mScene = "profile"
        }

        AutoDialOutLauncher()
                .withUser(user)
                .withNeedLike(mNeedLikeWhenCall)
                .withScene(mScene)
                .withSubScene(mSubScene)
                .withAudioCall(isAudial)
                .withPage("profile")
                .launch(this)
        if (isAudial) {
            CallEvents.logClickProfileVoiceCall(mPageType, mUserId, mScene)
        } else {
            CallEvents.logClickProfileCall(mPageType, mUserId, mScene)
        }
    }

    /**
     * Stores the greeting config and switches the message icon: the say-hi icon when
     * config.enabled is true, the comment icon otherwise.
     */
    override fun onLoadSayHiConfig(config: GreetingConfig, content: String) {
        this.sayHiConfig = config
        sendMsgBox.setImageResource(if (config.enabled) R.drawable.alaska_icon_say_hi else R.drawable.alaska_icon_comment)
    }

    override fun onResume() {
        super.onResume()
        // The say-hi config is requested on every resume, so coming back to the page refreshes the
        // icon.
        sayHiPresenter.sayHi(mUserId)
    }

    override fun onStartChat(sayHi: User?, greetingMessage: String?) {

    }

    private lateinit var viewModel: UserViewModel
    private lateinit var sign: TextView
    private lateinit var userName: TextView
    private lateinit var userGender: ImageView
    private lateinit var genderWrapper: LinearLayout
    private lateinit var userAge: TextView
    private lateinit var levelLabelView: LevelLabelView
    private lateinit var userId: TextView
    private lateinit var userLocation: TextView
    lateinit var editInfo: ImageView
    lateinit var contactSheWrapper: LinearLayout
    /**
     * These fragments are created together with the activity, so initView can register them as
     * observers before adding them.
     */
    private val privateMediaFragment = PrivateMediaFragment()
    private val voiceFragment = PtWorkerVoiceFragment()
    private val todayVideoFragment = TodayVideoFragment()
    private lateinit var sendMsgBox: ImageView
    private lateinit var sayHiWrapper: View
    private lateinit var facetimePrice: TextView
    /**
     * Unlike the other views, this one is nullable, and bindUser writes to it with a safe call.
     */
    private var audioPrice: TextView? = null
    private lateinit var originPrice: TextView
    private lateinit var facetimeTime: View
    lateinit var tagsWrapper: LinearLayout
    private lateinit var listPlaceHolder: ViewGroup
    lateinit var profileHeaderPlaceHolder: ViewGroup
    private lateinit var locationContainer: Group
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Page type logged with the profile events; MatchAboutMeActivity sets "match" before initView.
     */
    @JvmField
    var mPageType = "normal"
    @JvmField
    var sayHiConfig: GreetingConfig? = null
    lateinit var todayVideoContainer: FrameLayout

    /**
     * Request codes and argument keys. FRAGMENT_USER_ID and FRAGMENT_SCENE are the Bundle keys
     * under which the child fragments receive the user id and the scene.
     */
    companion object {
        const val REQUEST_VIP_RECHARGE_CODE = 10
        const val REQUEST_PICK_AVATAR_CODE = 20
        const val REQUEST_UPLOAD_MEDIA = 11
        const val REQUEST_UPLOAD_FEED_CODE = 9
        const val FRAGMENT_SCENE = "fragment_scene"
        const val FRAGMENT_USER_ID = "userId"
        const val REQUEST_UPLOAD_VOICE_CODE = 21
    }
}
