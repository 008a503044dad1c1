/*
 * Shows one user's profile page, whose user id comes from intent extras. initView attaches the
 * greeting and favorite presenters, wires UserMediaViewModel callbacks, and starts the profile
 * fetch. Those callbacks toggle the loading bar, build the page when the user arrives, show an
 * error and close on failure, and react to a block result. Once loaded, the page holds the fetched
 * user, the greeting config and the current action renderer. The call, chat, gift, report, block
 * and follow actions use that state, and block or report outcomes return the user id to the caller
 * as an activity result.
 */
package com.video.live.ui.me.v2

import app.analytics.events.CallEvents
import app.parser.AppUtils
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.request
import app.user.UserSession
import app.user.UserExtensionsKt
import app.model2.GreetingConfig
import app.intent.builder.IntentBuilder
import app.launcher.AutoDialOutLauncher
import app.launcher.ChatDetailLauncher
import d.a.o1.a.y.relation.UserActionMenu
import app.util3.activityViewModelLazy
import app.util3.getAppColor
import app.util3.setOnClickAction
import app.util3.showToastText
import app.util3.showToast
import com.brivotec.user.domain.User
import com.brivotec.video.chat.ui.DialCompatActivity
import com.brivotec.video.chat.ui.favorite.FavActionPresenter
import com.brivotec.video.chat.ui.report.ReportMvpView
import com.brivotec.xrouter.annotation.XParam
import com.brivotec.xrouter.annotation.XPath
import ui.state.IdleState
import ui.state.State
import d.y.a.h.p.profile.actions.NoOpProfileActions
import d.y.a.h.p.profile.actions.OtherProfileActions
import d.y.a.h.p.profile.actions.ProfileActions
import d.y.a.h.p.profile.actions.ProfileBottomActions
import d.y.a.h.p.profile.actions.SelfProfileActions
import com.video.live.ui.me.v2.base.AlaskaBaseProfileFragment
import app.profile.viewmodel.blockUser
import app.profile.viewmodel.FetchProfileCoroutine
import app.profile.viewmodel.MediaCallbacks
import app.profile.viewmodel.UserMediaViewModel
import com.video.live.ui.message.chat.SayHiPresenter
import com.video.mini.R
import com.video.mini.databinding.ActivityUserProfileV2Binding

/**
 * Implements the report, say-hi and favorite view interfaces so the presenters attached in
 * initView can call back into this screen.
 */
@XPath
class UserProfileActivity : DialCompatActivity(),
    ReportMvpView,
    SayHiPresenter.SayHiMvpView,
    FavActionPresenter.FavActionMvpView {
    /**
     * KEY_USER and KEY_USER_ID are the argument keys for the page fragments,
     * BLOCK_OR_REPORT_ID_FLAG is the result extra, and REQUEST_EDIT_PROFILE_CODE is the request
     * code matched in onActivityResult.
     */
    companion object {
        const val KEY_USER = "key_of_user"
        const val BLOCK_OR_REPORT_ID_FLAG = "BLOCK_ID_FLAG"
        const val REQUEST_EDIT_PROFILE_CODE = 10
        const val KEY_USER_ID = "profile_user_id"
        const val PAGE_TYPE_NORMAL = "normal"
    }

    /**
     * An empty id never fetches; it is reported through textInfo, which ends in
     * onFetchProfileError closing the page.
     */
    @XParam
    @JvmField
    var userId = ""

    @XParam
    @JvmField
    var needLikeWhenCall = false

    /**
     * Stays mutable because goToCall replaces an empty value with "profile", and later chat and
     * gift scenes then carry that value.
     */
    @XParam
    @JvmField
    var scene = ""

    @XParam
    @JvmField
    var subScene = ""

    /**
     * Null until onFetchProfile runs; chat, gift, block and follow do nothing while it is null.
     */
    var user: User? = null

    /**
     * Set by onLoadSayHiConfig; while null, an empty greeting is sent and the logs record enabled
     * as false.
     */
    var sayHiConfig: GreetingConfig? = null

    var pageType: String = PAGE_TYPE_NORMAL

    /**
     * Looks up root_view, so the first access must come after the layout is set.
     */
    private val binding by lazy {
        ActivityUserProfileV2Binding.bind(findViewById(R.id.root_view))
    }

    private val sayHiPresenter = SayHiPresenter()

    private val profilePresenter by activityViewModelLazy(UserMediaViewModel::class)

    private val favActionPresenter = FavActionPresenter()

    private val fragmentClasses: Array<Class<out AlaskaBaseProfileFragment>> = arrayOf(
        ProfileTopFragment::class.java,
        ProfileInfoFragment::class.java,
        ProfileMediaFragment::class.java,
        ProfileReceivedGiftsFragment::class.java,
        ProfileBottomPlaceHolder::class.java
    )

    /**
     * Worker profiles get this list, which adds ProfileTagsFragment between media and gifts; list
     * order is the order the fragments are added.
     */
    private val vipFragmentClasses: Array<Class<out AlaskaBaseProfileFragment>> = arrayOf(
        ProfileTopFragment::class.java,
        ProfileInfoFragment::class.java,
        ProfileMediaFragment::class.java,
        ProfileTagsFragment::class.java,
        ProfileReceivedGiftsFragment::class.java,
        ProfileBottomPlaceHolder::class.java
    )

    /**
     * Starts as a no-op so another user's page draws no bars until the profile arrives.
     */
    private var profileRenderer: ProfileActions = NoOpProfileActions()

    override fun getLayoutId(): Int {
        return R.layout.activity_user_profile_v2
    }

    override fun initView() {
        favActionPresenter.attach(this, this)
        sayHiPresenter.attach(this, this)

        binding.userProfileBack.setOnClickAction { finish() }
        binding.userProfileMore.setColorFilter(getAppColor(R.color.color_ffffff))

        sayHiPresenter.sayHi(userId)

        val callbacks = MediaCallbacks::class.java.newInstance()
        callbacks.onMediaInfo = ::onLoading
        callbacks.onUser = ::onFetchProfile
        callbacks.onText = ::onFetchProfileError
        // Any live-user emission is treated as a completed block.
        callbacks.onLiveUser = { onBlockResult() }
        profilePresenter.observe(this, callbacks)

        if (userId.isEmpty()) profilePresenter.textInfo.value = "UserId is empty"
        else {
            // Setting IdleState before the fetch makes onLoading show the loading bar.
            profilePresenter.mediaInfo.value = IdleState.instance
            profilePresenter.request { with(FetchProfileCoroutine(profilePresenter, userId, "about_me")) { fetch() } }
        }

        // Until the profile arrives, the bars are drawn for the signed-in user
        if (UserSession.INSTANCE.isCurrentUser(userId)) profileRenderer = SelfProfileActions()
        profileRenderer.applyTopMore(this, binding.userProfileMore, UserSession.INSTANCE.currentUser)
        profileRenderer.applyBottomActions(this, binding.profileBottomActionContainer, UserSession.INSTANCE.currentUser)

        CallEvents.logShowAboutMePage(PAGE_TYPE_NORMAL, userId, scene)
    }

    private fun onLoading(loading: State) {
        // The bar is visible only for the IdleState instance; any other state hides it.
        binding.userProfileLoadingBar.visibility = if (loading == IdleState.instance) View.VISIBLE else View.GONE
    }

    private fun onFetchProfile(user: User) {
        this.user = user
        // A user type differing from the signed-in user's gets ProfileBottomActions. A matching
        // type gets OtherProfileActions, which draws nothing on one's own page, so the
        // SelfProfileActions bars from initView stay.
        profileRenderer = if (!TextUtils.equals(AppUtils.getUserType(user), AppUtils.getUserType(UserSession.INSTANCE.currentUser))) {
            ProfileBottomActions()
        } else {
            OtherProfileActions()
        }
        profileRenderer.applyTopMore(this, binding.userProfileMore, user)
        profileRenderer.applyBottomActions(this, binding.profileBottomActionContainer, user)
        // Worker users get the longer fragment list that includes tags.
        val pageFragmentClasses = if (AppUtils.isWorkerUser(user)) vipFragmentClasses else fragmentClasses
        // Reuse fragments already attached under their class name, otherwise add them
        supportFragmentManager.beginTransaction().apply {
            // Each fragment is tagged with its class name, so a repeated profile delivery finds it
            // instead of adding a duplicate; commitAllowingStateLoss lets this run even after
            // state is saved.
            pageFragmentClasses.forEach { clazz ->
                val fragment = supportFragmentManager.findFragmentByTag(clazz.name)
                if (fragment == null) {
                    val pageFragment = clazz.newInstance()
                    pageFragment.arguments = bundleOf(KEY_USER_ID to userId, KEY_USER to user)
                    add(R.id.user_profile_container, pageFragment, clazz.name)
                } else {
                    // An existing fragment is updated in place and not re-added; if it has no
                    // arguments bundle, nothing is written.
                    fragment.arguments?.apply {
                        putString(KEY_USER_ID, userId)
                        putParcelable(KEY_USER, user)
                    }
                }
            }
        }.commitAllowingStateLoss()
    }

    /**
     * Any fetch error, including the empty-id text, shows a toast and closes the page.
     */
    private fun onFetchProfileError(message: String) {
        showToastText(message)
        finish()
    }

    private fun onBlockResult() {
        showToast(R.string.action_perform_success)
        // Closes only when there is no user or the user is now blocked; otherwise only the toast
        // shows.
        if (user == null || UserExtensionsKt.isBlocked(user!!)) {
            setBlockResult()
            finish()
        }
    }

    /**
     * Matches the exact runtime class, so subclasses are not found; a missing fragment means the
     * block never runs, and exceptions thrown by the block are swallowed by runCatching.
     */
    fun <F : AlaskaBaseProfileFragment> findExistFragment(
        clazz: Class<F>,
        block: F.() -> Unit
    ) {
        supportFragmentManager.fragments.firstOrNull {
            clazz == it.javaClass
        }?.let {
            if (clazz == it.javaClass) {
                @Suppress("UNCHECKED_CAST")
                runCatching { block(it as F) }
            }
        }
    }

    fun setBlockResult() {
        Intent().run {
            // The extra is null when no user has loaded.
            putExtra(BLOCK_OR_REPORT_ID_FLAG, user?.id)
            setResult(Activity.RESULT_OK, this)
        }
    }

    fun goToCall(user: User, audioCall: Boolean) {
        // The self check uses the passed user's id, while the logs below use this page's userId
        // and pageType.
        if (UserSession.INSTANCE.isCurrentUser(user.id)) return
        if (TextUtils.isEmpty(scene)) scene = "profile"
        val dialLauncher = AutoDialOutLauncher()
        dialLauncher.params.putParcelable("mUser", user)
        dialLauncher.withNeedLike(needLikeWhenCall)
        dialLauncher.withScene(scene)
        dialLauncher.withSubScene(subScene)
        dialLauncher.params.putBoolean("isAudioCall", audioCall)
        dialLauncher.params.putString("mPage", "profile")
        dialLauncher.launch(this)
        if (audioCall) {
            CallEvents.logClickProfileVoiceCall(pageType, userId, scene)
        } else {
            CallEvents.logClickProfileCall(pageType, userId, scene)
        }
    }

    fun goToChat() {
        if (UserSession.INSTANCE.isCurrentUser(userId)) return
        // Falls back to an empty greeting when no config has arrived.
        val sayHiText = sayHiConfig?.greeting ?: ""
        user?.let {
            val chatLauncher = ChatDetailLauncher()
            chatLauncher.params.putParcelable("mFriendUser", it)
            // The chat scene combines scene and subScene through joinWithBar.
            chatLauncher.withScene(AppUtils.joinWithBar(scene, subScene))
            chatLauncher.params.putString("mSayHiContent", sayHiText)
            chatLauncher.launch(this)
            CallEvents.logClickAboutMeMessage(userId, sayHiConfig?.enabled ?: false)
        }
    }

    fun goToSendGift() {
        if (UserSession.INSTANCE.isCurrentUser(userId)) return
        val sayHiText = sayHiConfig?.greeting ?: ""
        user?.let {
            // Opens the chat screen, which shows the gift panel right after launch
            val intentBuilder = IntentBuilder()
            intentBuilder.putParcelable("mFriendUser", it)
            intentBuilder.putString("mScene", AppUtils.joinWithBar(scene, subScene))
            intentBuilder.putString("mSayHiContent", sayHiText)
            intentBuilder.putBoolean("mShowAlert", false)
            intentBuilder.putString("mLaunchAction", "send_gift_after_launch")
            // With the request code set to -1, the plain startActivity branch runs unless build()
            // changes it.
            intentBuilder.requestCode = -1
            val intent = intentBuilder.build()
            val requestCode = intentBuilder.requestCode
            // Targets the chat detail screen by class name within this app's package.
            intent.component = ComponentName(packageName, "com.video.live.ui.message.chat.detail.ChatDetailActivity")
            try {
                if (-1 != requestCode) {
                    startActivityForResult(intent, requestCode)
                } else {
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            CallEvents.logClickAboutMeMessage(userId, sayHiConfig?.enabled ?: false)
        }
    }

    fun doReportAction() {
        val subPage = "about_me_optimize"
        UserActionMenu(user, subPage).showReportDialog(this, this)
    }

    fun doBlockAction() {
        user?.let {
            // Runs in the view model; success comes back through onLiveUser into onBlockResult.
            profilePresenter.request { profilePresenter.blockUser(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored.
        if (Activity.RESULT_OK != resultCode) return
        if (requestCode == REQUEST_EDIT_PROFILE_CODE) {
            // After an edit, the info fragment refetches its text and the top fragment reloads the
            // avatar.
            findExistFragment(ProfileInfoFragment::class.java) { requestAboutMe() }
            findExistFragment(ProfileTopFragment::class.java) { loadAvatar() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenters are detached here, so no callbacks reach a destroyed screen.
        sayHiPresenter.detach()
        favActionPresenter.detach()
    }

    override fun onLoadSayHiConfig(result: GreetingConfig, data: String?) {
        sayHiConfig = result
    }

    override fun onStartChat(user: User?, content: String?) {}

    /**
     * Favoriting changes what the info fragment shows, so it refetches; onFavRemoved does the
     * same.
     */
    override fun onFavSuccess() {
        findExistFragment(ProfileInfoFragment::class.java) { requestAboutMe() }
    }

    override fun onFavRemoved() {
        findExistFragment(ProfileInfoFragment::class.java) { requestAboutMe() }
    }

    /**
     * A successful report returns the user id to the caller and closes the page.
     */
    override fun onReportSuccessful(reason: String?) {
        showToast(R.string.action_perform_success)
        setBlockResult()
        finish()
    }

    fun setFollowing(following: Boolean) {
        user?.let {
            val subPage = "about_me_optimize"
            // Sends the toggle, updates the local following flag and redraws both bars with the
            // current renderer, without waiting for onFavSuccess.
            favActionPresenter.toggleFav(it, subPage)
            UserExtensionsKt.setFollowing(it, following)
            profileRenderer.applyTopMore(this@UserProfileActivity, binding.userProfileMore, it)
            profileRenderer.applyBottomActions(this, binding.profileBottomActionContainer, it)
        }
    }
}
