/*
 * Shows and wires the option rows of a profile screen: it binds fixed rows by ID, turns some on
 * from remote results, and adds agency rows at runtime. initWidgets attaches the presenters and
 * sets the click handlers, most of which start activities by class name. Results come back through
 * the view callbacks: TransferViewModel feeds onFetchTransferInfo, the apply presenter feeds
 * onFetchApply, and the agency presenter feeds onLoadAgencyOptions. The loading dialog is shared
 * between showLoading and dismissLoading. onDestroy closes the dialog and detaches all three
 * presenters that initWidgets attached.
 */
package com.video.live.ui.me

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.analytics.events.CallEvents
import app.analytics.events.RoomEvents
import app.analytics.events.TrackEvents
import app.parser.AppUtils
import d.a.o1.a.config.LiveChatConfig
import app.util3.equalsNullable
import app.util3.fragmentViewModelLazy
import app.util3.lazyValue
import app.util3.setOnClickAction
import app.util3.showToast
import app.intent.builder.ExtraCodecRegistry
import app.intent.builder.IntentBuilder
import app.intent.builder.ExtraValue
import app.user.UserSession
import app.resource.GiftScene
import app.resource.WalletManager
import app.links.UrlLauncher
import app.gift.dialog.GiftLoadingDialog
import com.bumptech.glide.Glide as ImageLoader
import app.live.ui.me.UnionOptionClick
import app.payment.dialog2.TransferObserverWrapper
import app.payment.dialog2.TransferViewModel
import app.transform.verify.BecomePtWorkerPresenter
import app.transform.verify.BecomePtWorkerVerifyPresenter
import app.transform.verify.VerifyFetchCallback
import app.ui.binding3.ProfileDetailBinding
import com.brivotec.alaska.live.base.component.BaseResFragment
import com.brivotec.network.domain.LaborUnion
import com.brivotec.network.domain.PtWorkerApply
import com.brivotec.network.domain.TransferInfo
import com.video.live.ui.main.MainActivity
import com.video.live.ui.transform.BecomePtWorkerVerifyView
import com.video.live.ui.transform.BecomePtWorkerView
import com.video.mini.R

/**
 * Acts as the view for three presenters at once, so callbacks from each of them land on this
 * fragment and change the same binding.
 */
class NormalProfileOptions : BaseResFragment(), BecomePtWorkerView,
    BecomePtWorkerVerifyView, AgencyPresenter.AgencyMvpView {
    // Binds the option rows by hand, naming the first missing view on failure
    val mBinding: ProfileDetailBinding by lazyValue {
        // The whole layout is looked up from this root, and later the root is cast to
        // LinearLayout, so the layout's root must be a LinearLayout or the cast throws.
        val view: View = findViewById(R.id.root_view)
        // missingId is reassigned just before each lookup, so whichever findViewById returns null
        // leaves its own ID set when control falls out of the nested ifs to the throw.
        var missingId = R.id.dynamic_options_wrapper
        val dynamicOptionsWrapper = view.findViewById<LinearLayout>(R.id.dynamic_options_wrapper)
        if (dynamicOptionsWrapper != null) {
            missingId = R.id.game_icon_iv
            val gameIconIv = view.findViewById<ImageView>(R.id.game_icon_iv)
            if (gameIconIv != null) {
                missingId = R.id.game_line_view
                val gameLineView = view.findViewById<View>(R.id.game_line_view)
                if (gameLineView != null) {
                    missingId = R.id.mine_become_pt_worker
                    val mineBecomePtWorker = view.findViewById<LinearLayout>(R.id.mine_become_pt_worker)
                    if (mineBecomePtWorker != null) {
                        missingId = R.id.mine_become_pt_worker_divider
                        val mineBecomePtWorkerDivider = view.findViewById<View>(R.id.mine_become_pt_worker_divider)
                        if (mineBecomePtWorkerDivider != null) {
                            missingId = R.id.mine_games
                            val mineGames = view.findViewById<LinearLayout>(R.id.mine_games)
                            if (mineGames != null) {
                                missingId = R.id.mine_get_coins
                                val mineGetCoins = view.findViewById<LinearLayout>(R.id.mine_get_coins)
                                if (mineGetCoins != null) {
                                    missingId = R.id.mine_gifts
                                    val mineGifts = view.findViewById<LinearLayout>(R.id.mine_gifts)
                                    if (mineGifts != null) {
                                        missingId = R.id.mine_level
                                        val mineLevel = view.findViewById<LinearLayout>(R.id.mine_level)
                                        if (mineLevel != null) {
                                            missingId = R.id.mine_setting
                                            val mineSetting = view.findViewById<LinearLayout>(R.id.mine_setting)
                                            if (mineSetting != null) {
                                                missingId = R.id.mine_store
                                                val mineStore = view.findViewById<LinearLayout>(R.id.mine_store)
                                                if (mineStore != null) {
                                                    missingId = R.id.mine_transfer
                                                    val mineTransfer = view.findViewById<LinearLayout>(R.id.mine_transfer)
                                                    if (mineTransfer != null) {
                                                        // The cast only runs once the earlier rows are
                                                        // found; rootView then fills two slots of the
                                                        // binding constructor.
                                                        val rootView = view as LinearLayout
                                                        missingId = R.id.transfer_divider
                                                        val transferDivider = view.findViewById<View>(R.id.transfer_divider)
                                                        if (transferDivider != null) {
                                                            missingId = R.id.user_like_layout
                                                            val userLikeLayout = view.findViewById<LinearLayout>(R.id.user_like_layout)
                                                            if (userLikeLayout != null) {
                                                                missingId = R.id.user_like_tv
                                                                val userLikeTv = view.findViewById<TextView>(R.id.user_like_tv)
                                                                if (userLikeTv != null) {
                                                                    // Reached only when every lookup returned non-null;
                                                                    // any null skips past all the closing braces to the
                                                                    // exception below.
                                                                    return@lazyValue ProfileDetailBinding(
                                                                        rootView, dynamicOptionsWrapper, gameIconIv, gameLineView,
                                                                        mineBecomePtWorker, mineBecomePtWorkerDivider, mineGames, mineGetCoins,
                                                                        mineGifts, mineLevel, mineSetting, mineStore,
                                                                        mineTransfer, rootView, transferDivider, userLikeLayout,
                                                                        userLikeTv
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
                            }
                        }
                    }
                }
            }
        }
        // The resource name is resolved from the last ID assigned, so a missing mine_store row
        // reports mine_store and not the root.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Scoped to this fragment, so the observer registered in initWidgets and the cached
     * transferInfoLiveData value come from one instance.
     */
    val viewModel: TransferViewModel by fragmentViewModelLazy(TransferViewModel::class)
    val becomePtWorkerPresenter = BecomePtWorkerPresenter()
    val verifyPresenter = BecomePtWorkerVerifyPresenter()
    /**
     * Created on the first showLoading call and reused after that, so only one dialog is ever
     * shown or dismissed.
     */
    var loadingDialog: GiftLoadingDialog? = null
    val agencyPresenter = AgencyPresenter()

    override fun initWidgets(savedInstanceState: Bundle?) {
        // Attached before any click handler is set, because the become-worker row calls
        // verifyPresenter.getView() when clicked.
        verifyPresenter.attach(context, this)
        mBinding.mineTransfer.setOnClickAction {
            getActivity()?.let {
                val intent = Intent()
                // An empty map makes putExtras return at once, so the intent carries no extras.
                putExtras(intent, HashMap())
                // The target is named only by a class-name string; if no such activity exists,
                // startActivity throws, and the catch below only prints the error.
                intent.component = ComponentName(it.packageName, "com.video.live.ui.transfer.AlaskaTransferSearchActivity")
                try {
                    it.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mBinding.mineGetCoins.setOnClickAction {
            getActivity()?.let {
                val builder = IntentBuilder()
                builder.putString("mSceneChannel", AppUtils.joinWithBar("user_center"))
                // A request code of -1 sends control into the plain startActivity branch below, so
                // no result comes back to this screen.
                builder.requestCode = -1
                val intent = builder.build()
                val requestCode = builder.requestCode
                intent.component = ComponentName(it.packageName, "com.video.live.ui.me.recharge.AlaskaRechargeActivity")
                try {
                    if (-1 != requestCode) {
                        // Started from the host activity, so any result would go to the activity
                        // and not to this fragment.
                        it.startActivityForResult(intent, requestCode)
                    } else {
                        it.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Logged after the try/catch, so the click is counted even when starting the
                // activity failed.
                RoomEvents.trackEventWithExtras("click_get_coins_in_me_tab", null)
            }
        }
        mBinding.mineStore.setOnClickAction {
            // Opens the store through the wallet settings; unlike the other rows, this handler
            // does not check for a host activity first.
            val settings = WalletManager.getInstance().settings
            val scene = GiftScene.STORE
            // The source is set on the scene each time the row is clicked, just before it is
            // opened.
            scene.setSource("room_tools")
            settings.open(context, scene, false, "user_page")
        }
        mBinding.userLikeLayout.setOnClickAction {
            getActivity()?.let {
                val intent = Intent()
                putExtras(intent, HashMap())
                intent.component = ComponentName(it.packageName, "com.video.live.ui.me.like.LikeMeActivity")
                try {
                    it.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Tracked after the launch attempt, whether or not it succeeded.
                RoomEvents.trackEventWithExtras("click_like_me_button", null)
            }
        }

        mBinding.mineGifts.setOnClickAction {
            getActivity()?.let {
                val intent = Intent()
                putExtras(intent, HashMap())
                intent.component = ComponentName(it.packageName, "com.video.live.ui.me.gift.UserGiftActivity")
                try {
                    it.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // As with the like row, the event is sent even if UserGiftActivity could not be
                // started.
                RoomEvents.trackEventWithExtras("click_gift_in_me_tab", null)
            }
        }

        mBinding.mineLevel.setOnClickAction {
            getActivity()?.let {
                // The level page opens as a web URL with the activity as context, not through a
                // component name.
                UrlLauncher.getInstance()
                    .openUrl(
                        "http://a.events.example/activity4/alaska_person_level/index.html",
                        it
                    )
                CallEvents.trackEvent("click_my_level", null)
            }
        }
        // The games row and its divider share one recharge check; for users who have not
        // recharged, both stay hidden and neither the icon nor a click handler is set.
        mBinding.mineGames.isVisible = AppUtils.isCurrentUserRecharged()
        mBinding.gameLineView.isVisible = AppUtils.isCurrentUserRecharged()
        if (AppUtils.isCurrentUserRecharged()) {
            val requests = ImageLoader.with(mBinding.gameIconIv)
            // Starts empty so that a config that throws while being parsed still gives load() a
            // value.
            var icon = ""
            try {
                icon = AppUtils.parseJsonObject(
                    LiveChatConfig.INSTANCE.getString("profile_game_config", "{}")
                ).optString("icon")
            } catch (e: Exception) {
                // a broken config leaves the icon empty
            }
            requests.load(icon).into(mBinding.gameIconIv)
            // A click handler is attached only when a game URL exists at setup time; the URL is
            // read again when the row is clicked.
            if (!TextUtils.isEmpty(LiveChatConfig.INSTANCE.getProfileGameUrl())) {
                mBinding.mineGames.setOnClickAction {
                    getActivity()?.let {
                        UrlLauncher.getInstance().openUrl(LiveChatConfig.INSTANCE.getProfileGameUrl(), it)
                        CallEvents.trackEvent("click_profile_ferris_wheel", null)
                    }
                }
            }
        }

        mBinding.mineSetting.setOnClickAction {
            // The settings row only responds while hosted by MainActivity; in any other host the
            // click does nothing.
            if (activity is MainActivity) {
                val bindPhoneReward = (activity as MainActivity).bindPhoneReward
                val args = HashMap<String, ExtraValue>()
                // The reward is added only when present, and it is typed as Parcelable so
                // putExtras picks that type's codec.
                if (bindPhoneReward != null) {
                    val extra = ExtraValue()
                    extra.value = bindPhoneReward
                    extra.type = Parcelable::class.java
                    args["mBindPhoneReward"] = extra
                }
                val intent = Intent()
                putExtras(intent, args)
                context?.let {
                    intent.component = ComponentName(it.packageName, "com.video.live.ui.setting.UserSettingActivity")
                    try {
                        // Started from the fragment itself, unlike the rows above that start
                        // activities from the host activity.
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        val user = UserSession.INSTANCE.getCurrentUser()
        // Shows 0 when there is no current user; otherwise it shows the like_count value read from
        // the user's extras.
        mBinding.userLikeTv.text =
            (if (user == null) 0 else user.extras.getInt("like_count")).toString()
        // Created by reflection, so TransferObserverWrapper needs an accessible no-argument
        // constructor or this throws during setup.
        val observer = TransferObserverWrapper::class.java.newInstance()
        // Sends each transfer info the observer delivers to the same handler used for the cached
        // value below.
        observer.infoCallback = { onFetchTransferInfo(it) }
        viewModel.observe(this, observer)
        // Use the cached transfer info if present, otherwise request it
        viewModel.transferInfoLiveData.value?.let { onFetchTransferInfo(it) } ?: viewModel.fetchTransferInfo(0)
        becomePtWorkerPresenter.attach(context, this)
        // Leads to onFetchApply, or to onFetchApplyFailure if the load fails.
        becomePtWorkerPresenter.loadApply(true)
        agencyPresenter.attach(context, this)
        // Fills the agency rows through onLoadAgencyOptions; this runs again each time the
        // fragment becomes unhidden.
        agencyPresenter.fetchAgencyOptions()
    }

    // Copies each extra into the intent through the codec registered for its type
    private fun putExtras(intent: Intent, extras: Map<String, ExtraValue?>) {
        // Entries with a null value are skipped, and so is any type that has no registered codec,
        // because of the safe call on getCodec; either way the extra is dropped without an error.
        if (extras.isNotEmpty()) {
            for (key in extras.keys) {
                val extra = extras[key]
                if (extra != null) {
                    ExtraCodecRegistry.instance.getCodec(extra.type)?.put(intent, key, extra.value)
                }
            }
        }
    }

    override fun getContentLayout() = R.layout.fragment_normal_profile_options

    /**
     * Can only make the row and divider visible; a result that is not completed leaves them as
     * they are. Running it twice, once from the cache and once from the observer, is harmless.
     */
    fun onFetchTransferInfo(transferInfo: TransferInfo) {
        if (transferInfo.completed) {
            mBinding.mineTransfer.visibility = View.VISIBLE
            mBinding.transferDivider.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed before the presenters detach, so no loading dialog outlives the
        // fragment.
        dismissLoading()
        becomePtWorkerPresenter.detach()
        verifyPresenter.detach()
        agencyPresenter.detach()
    }

    override fun onFetchApply(apply: PtWorkerApply) {
        // The row appears only when allowApply and isAvailable() are both true; a later true
        // result sets the click handler again and replaces the earlier one.
        if (apply.allowApply && apply.isAvailable()) {
            mBinding.mineBecomePtWorkerDivider.visibility = View.VISIBLE
            mBinding.mineBecomePtWorker.visibility = View.VISIBLE
            mBinding.mineBecomePtWorker.setOnClickAction {
                // The verify presenter's view is this fragment, so this shows the shared loading
                // dialog before the apply request starts.
                verifyPresenter.getView().showLoading()
                verifyPresenter.repository.fetchPtWorkerApply(VerifyFetchCallback(verifyPresenter))
                TrackEvents.logEvent("click_apply_ptworker_mine")
            }
        }
    }

    override fun onFetchApplyFailure() {
        // Only a toast is shown; the become-worker row keeps its current visibility.
        showToast(R.string.res_network_err)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment is shown again; onLoadAgencyOptions clears the wrapper
        // first, so fetching again does not duplicate rows.
        if (!hidden) {
            agencyPresenter.fetchAgencyOptions()
        }
    }

    companion object {
        const val TAG = "NormalProfileOptions"
    }

    override fun onLatestApplyFetched(apply: PtWorkerApply) {
        if (apply.allowApply && apply.isAvailable()) {
            // Statuses are matched with equalsNullable and the flag true: "none" opens the apply
            // web page, "reject" or "submit" opens the result screen with the apply, "pass" shows
            // a toast, and any other status does nothing.
            if ("none".equalsNullable(apply.applyStatus, true)) {
                val builder = IntentBuilder()
                // With requestCode left at -1, this takes the startActivity branch, so the browser
                // page returns no result here.
                builder.putString("url", "http://a.events.example/activity4/alaska_host_apply/index.html")
                builder.requestCode = -1
                val intent = builder.build()
                val requestCode = builder.requestCode
                context?.let {
                    intent.component = ComponentName(it.packageName, "com.video.live.ui.browser.AlaskaBrowserActivity")
                    try {
                        if (-1 != requestCode) {
                            startActivityForResult(intent, requestCode)
                        } else {
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (!"reject".equalsNullable(apply.applyStatus, true) &&
                !"submit".equalsNullable(apply.applyStatus, true)
            ) {
                // Here the status is neither none, reject nor submit; only pass gives feedback,
                // and any other value falls through silently.
                if ("pass".equalsNullable(apply.applyStatus, true)) {
                    showToast(R.string.become_pt_worker_verify_pass)
                }
            } else {
                // Reached for reject or submit; the apply object is passed whole as a parcelable
                // extra under mApply.
                val builder = IntentBuilder()
                builder.putParcelable("mApply", apply)
                builder.requestCode = -1
                val intent = builder.build()
                val requestCode = builder.requestCode
                context?.let {
                    intent.component = ComponentName(it.packageName, "com.video.live.ui.transform.VerifyResultActivity")
                    try {
                        if (-1 != requestCode) {
                            startActivityForResult(intent, requestCode)
                        } else {
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity, so no dialog is created while it is
     * detached.
     */
    override fun showLoading() {
        activity?.let {
            if (loadingDialog == null) {
                loadingDialog = AppUtils.createLoadingDialog(it)
            }
            AppUtils.showDialog(loadingDialog)
        }
    }

    override fun dismissLoading() {
        // Dismisses the shared dialog that showLoading created, whichever presenter asked for it.
        AppUtils.dismissDialog(loadingDialog)
    }

    override fun onLoadAgencyOptions(options: List<LaborUnion>) {
        // Clearing first makes each load replace the agency rows instead of adding to them.
        mBinding.dynamicOptionsWrapper.removeAllViews()
        for (union in options) {
            // Only unions flagged profileTab get a row; the rest of the list is ignored.
            if (union.profileTab) {
                val wrapper = mBinding.dynamicOptionsWrapper
                val itemView =
                    layoutInflater.inflate(R.layout.profile_option_item, null)
                // Both views are looked up inside the newly inflated item, so each row gets its
                // own icon and title.
                val icon = itemView.findViewById<ImageView>(R.id.enter_icon_iv)
                val title = itemView.findViewById<TextView>(R.id.enter_tv)
                // The icon image is loaded from union.link, and the title comes from union.title.
                ImageLoader.with(icon).load(union.link).into(icon)
                title.text = union.title
                // Each row gets its own UnionOptionClick built from that union, and that object
                // handles the click.
                itemView.setOnClickListener(UnionOptionClick(union))
                wrapper.addView(itemView)
            }
        }
    }
}
