/*
 * Builds the general settings screen. It wires click handlers for feedback, an external page,
 * phone binding, video access, logout and the silent-mode switch, and adds rows from the agency
 * options. Two presenters are attached in initWidgets and detached in onDestroy, and they report
 * back through onFetchBindPhoneReward and onLoadAgencyOptions. The bind-phone row is redrawn by
 * updateBindPhoneView from whichever reward arrived last: the fragment argument, a presenter fetch
 * or a CountryCodeItem posted on EventBus. Silent-mode results flow from DisturbPresenter's
 * LiveData into observers that hold this fragment, while silentOpen decides which request the
 * switch sends.
 */
package com.video.live.ui.setting

import app.util3.setOnClickAction
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.user.UserSession
import d.a.net.parse.JsonObjectParser
import app.intent.builder.ExtraCodecRegistry
import app.intent.builder.ExtraValue
import d.a.l1.permission.PermissionRequester
import app.analytics.events.CallEvents
import app.api.ImApi
import app.parser.OkResultParser
import app.parser.SilentConfigParser
import app.parser.AppUtils
import d.a.o1.a.y.callsetting.BoolCallback
import d.a.o1.a.y.callsetting.ConfigActionCallback
import d.a.o1.a.y.callsetting.DisturbPresenter
import app.common.util.CommonUtils
import app.bindphone.CountryCodeItem
import setting.LaborUnionClickListener
import setting.SilentCloseObserver
import setting.SilentConfigObserver
import setting.SilentRechargeObserver
import setting.SilentSwitchObserver
import setting.UserVideoLauncher
import silent.EventMessage
import app.ui.binding3.FragmentNormalSettingBinding
import com.brivotec.alaska.live.base.component.BaseResFragment
import com.brivotec.network.domain.BindPhoneReward
import com.brivotec.network.domain.LaborUnion
import com.brivotec.user.ui.feedback.AlaskaFeedbackActivity
import com.video.live.ui.me.AgencyPresenter
import com.video.live.ui.phone.BindPhonePresenter
import com.video.mini.R
import java.util.Locale

import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
/**
 * Implements both presenters' view interfaces so they can call back into this fragment with
 * fetched rewards and agency options.
 */
class NormalSettingFragment : BaseResFragment(), BindPhonePresenter.BindPhoneMvpView,
    AgencyPresenter.AgencyMvpView {
    /**
     * Chooses whether a switch click closes or opens silent mode. The click handler reads it; the
     * silent observers (setting.Silent*Observer) copy the switch state into it.
     */
    @JvmField
    var silentOpen = false

    override fun getContentLayout(): Int {
        return R.layout.fragment_normal_setting
    }

    /**
     * Looks up R.id.root_view on first access, so it is read only from initWidgets and the
     * callbacks that follow it.
     */
    val binding: FragmentNormalSettingBinding by lazy {
        FragmentNormalSettingBinding.bind(findViewById(R.id.root_view))
    }


    /**
     * Created through NewInstanceFactory and scoped to this fragment, so DisturbPresenter must
     * have a no-argument constructor.
     */
    private val viewModel: DisturbPresenter by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[DisturbPresenter::class.java]
    }

    /**
     * Latest reward shown on the bind-phone row and forwarded to the bind-phone screen as an
     * extra; null until an argument, fetch or event supplies one.
     */
    private var bindPhoneReward: BindPhoneReward? = null
    private val bindPhonePresenter = BindPhonePresenter()
    private val agencyPresenter = AgencyPresenter()
    /**
     * Registers with EventBus first so both onEventMainThread handlers receive posts from the
     * start; onDestroy reverses this and the presenter attachments.
     */
    override fun initWidgets(arguments: Bundle?) {
        EventBus.getDefault().register(this)
        bindPhonePresenter.attach(activity, this)
        agencyPresenter.attach(activity, this)
        // Reads the fragment's own arguments under BIND_PHONE_REWARD rather than the passed-in
        // Bundle parameter.
        val reward = getArguments()?.getParcelable<BindPhoneReward>(BIND_PHONE_REWARD)
        bindPhoneReward = reward
        if (reward != null) {
            updateBindPhoneView(reward)
        } else {
            bindPhonePresenter.fetchReward()
        }

        val mineFeedback = binding.mineFeedback
        // Does nothing when the fragment has no activity.
        mineFeedback.setOnClickAction {
            val currentActivity = activity
            if (currentActivity != null) {
                CallEvents.trackEvent("click_profile_feedback", null)
                AlaskaFeedbackActivity.start(currentActivity)
            }
        }

        val mineFacebook = binding.mineFacebook
        mineFacebook.setOnClickAction {
            // runCatching absorbs the exception startActivity throws when nothing can handle the
            // view intent; the click is tracked only when the launch succeeded.
            runCatching {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/ExamplePage/")
                )
                startActivity(intent)
            }.onSuccess {
                CallEvents.trackEvent("click_facebook_link", null)
            }
        }

        val mineBindPhone = binding.mineBindPhone
        mineBindPhone.setOnClickAction {

            // Builds extras by type: each ExtraValue.type selects a codec from ExtraCodecRegistry
            // that writes the value into the intent under its key. With no reward the map stays
            // empty and the intent carries no extras.
            val hashMap: MutableMap<String, ExtraValue> = HashMap()
            val currentReward = bindPhoneReward
            if (currentReward != null) {
                val value = ExtraValue()
                value.value = currentReward
                value.type = Parcelable::class.java
                hashMap["mBindPhoneReward"] = value
            }
            val intent = Intent()
            if (hashMap.size > 0) {
                for (i in hashMap.keys) {
                    val extraValue = hashMap[i]
                    if (extraValue != null) {
                        // A type with no registered codec yields null, and that extra is dropped.
                        val codec = ExtraCodecRegistry.INSTANCE.getCodec(extraValue.type)
                        codec?.put(intent, i, extraValue.value)
                    }
                }
            }
            val context = context
            if (context != null) {
                CommonUtils.startNamedActivity(
                    context,
                    "com.video.live.ui.phone.BindPhoneActivity", intent
                )
                // A launch failure is printed and kept inside the click handler instead of being
                // thrown.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Tracked even when there is no context and nothing was launched.
            CallEvents.trackEvent("click_my_profile_bind_phone", null)
        }

        val mineVideos = binding.mineVideos
        mineVideos.setOnClickAction {
            val currentActivity = activity
            if (currentActivity != null) {
                // Asks for READ_EXTERNAL_STORAGE with an explanatory message, and
                // UserVideoLauncher receives the outcome.
                val requester = PermissionRequester(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                )
                requester.message = AppUtils.getAppString(R.string.request_read_sd_card)
                requester.ignoreSaved = true
                requester.requestPermissions(currentActivity, UserVideoLauncher(this))
            }
        }

        val llUserLogOut = binding.llUserLogOut
        llUserLogOut.setOnClickAction {
            val currentActivity = activity
            // Logout happens only when the host is UserSettingActivity; in any other host the
            // click does nothing.
            if (currentActivity is UserSettingActivity) {
                currentActivity.logout()
            }
        }

        val toggleSwitch = binding.mineOpenSilentSwitch
        toggleSwitch.setOnClickAction { clickedView ->
            if (clickedView != null && activity != null && clickedView.id == R.id.mine_open_silent_switch) {
                // The request sent is the opposite of the current state. "is_open_action" records
                // the state being asked for, so it is true when opening. Closing reports to
                // SilentCloseObserver; opening first reads the server's config, whose dialog type
                // says whether silent mode may be set or needs a recharge (ConfigActionCallback).
                if (silentOpen) {
                    val presenter = viewModel
                    (presenter.request.api as ImApi).closeRoomSilent()
                        .enqueue(JsonObjectParser(BoolCallback(presenter), OkResultParser.INSTANCE))
                } else {
                    val presenter = viewModel
                    val api = presenter.request
                    val callback = ConfigActionCallback(presenter)
                    (api.api as ImApi).getRoomSilent()
                        .enqueue(JsonObjectParser(callback, SilentConfigParser()))
                }
                // Example: with silentOpen false, the config request is sent and the event records
                // is_open_action = true.
                val open = !silentOpen
                val bundle = Bundle()
                bundle.putBoolean("is_open_action", open)
                CallEvents.trackEvent("click_profile_disturb_switch", bundle)
            }
        }

        // Each observer receives this fragment so it can reach its views and silentOpen. They
        // follow the fragment's lifecycle, so they stop receiving updates once it is destroyed.
        viewModel.configLiveData.observe(this, SilentConfigObserver(this))
        viewModel.disturbEnabled.observe(this, SilentSwitchObserver(this))
        viewModel.callEnabled.observe(this, SilentCloseObserver(this))
        viewModel.actionLiveData.observe(this, SilentRechargeObserver(this))
        viewModel.fetchConfig()
        bindPhonePresenter.fetchReward()
        agencyPresenter.fetchAgencyOptions()
    }

    /**
     * Acts only when showDialog is true. A text longer than four characters is masked with
     * phone_star_placeholder and its last four characters, so a ten-character number ending in
     * 6789 shows the placeholder filled with 6789. A null, empty or shorter text shows
     * bind_phone_not_fount formatted with reward.type instead. The icon shows the bound image when
     * claimed is true.
     */
    private fun updateBindPhoneView(reward: BindPhoneReward) {
        if (reward.showDialog) {
            binding.phoneBindDivider.visibility = View.VISIBLE
            binding.mineBindPhone.visibility = View.VISIBLE
            UserSession.INSTANCE.getCurrentUser()
            val titleText = binding.profilePhonePreview
            val type = BindPhonePresenter.DEFAULT_TYPE
            titleText.visibility = View.VISIBLE
            val context = AppUtils.getAppContext()
            val text = reward.text
            if (!text.isNullOrEmpty() && text.length > 4) {
                titleText.setCompoundDrawablesRelative(null, null, null, null)
                val substring = text.substring(text.length - 4)
                titleText.setTextColor(context.resources.getColor(R.color.color_999999))
                if (!TextUtils.isEmpty(substring)) {
                    titleText.text =
                        String.format(context.getString(R.string.phone_star_placeholder), substring)
                }
            } else {
                titleText.visibility = View.VISIBLE
                titleText.setTextColor(context.resources.getColor(R.color.bind_phone_reward_color))
                titleText.text = String.format(
                    Locale.US,
                    context.getString(R.string.bind_phone_not_fount),
                    reward.type
                )
            }
            binding.mineBindPhoneIcon.setImageResource(if (reward.claimed) R.drawable.alaska_icon_phonebound else R.drawable.alaska_icon_phonebinding)
        }
    }

    /**
     * Stores the reward so a later bind-phone click forwards it, then redraws the row.
     */
    override fun onFetchBindPhoneReward(reward: BindPhoneReward) {
        this.bindPhoneReward = reward
        updateBindPhoneView(reward)
    }

    /**
     * A failed fetch leaves the row as it was.
     */
    override fun onFetchRewardFailure() {
    }

    /**
     * Handles a CountryCodeItem posted on EventBus, on the main thread. It saves the code in the
     * current user's extras under bind_phone and builds a claimed reward from it. A code longer
     * than four characters is shown masked; otherwise the not-found text is formatted with the
     * item's position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(countryCodeItem: CountryCodeItem?) {
        if (countryCodeItem != null) {
            UserSession.INSTANCE.getCurrentUser().extras.putString("bind_phone", countryCodeItem.code)
            val reward = BindPhoneReward()
            reward.showDialog = true
            reward.claimed = true
            reward.text = countryCodeItem.code
            reward.type = countryCodeItem.position
            this.bindPhoneReward = reward
            updateBindPhoneView(reward)
        }
    }

    /**
     * Adds one row per option whose settingTab is true, in list order, showing item.link as the
     * icon and item.title. Rows are appended without clearing the wrapper, so each call adds to
     * the rows from earlier calls.
     */
    override fun onLoadAgencyOptions(options: List<LaborUnion>) {
        for (item in options) {
            if (item.settingTab) {
                val layout = binding.dynamicOptionsWrapper
                // Inflated with a null parent, so the item's root layout params from XML are not
                // applied, and addView uses the wrapper's defaults.
                val view = layoutInflater.inflate(R.layout.profile_option_item, null)
                val iconImg = view.findViewById<ImageView>(R.id.enter_icon_iv)
                val titleText = view.findViewById<TextView>(R.id.enter_tv)
                val topLine = view.findViewById<View>(R.id.divider_top)
                topLine.visibility = View.GONE
                val bottomLine = view.findViewById<View>(R.id.divider_bottom)
                bottomLine.visibility = View.VISIBLE
                Glide.with(iconImg).load(item.link).into(iconImg)
                titleText.text = item.title
                view.setOnClickListener(LaborUnionClickListener(item))
                layout.addView(view)
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        bindPhonePresenter.detach()
        agencyPresenter.detach()
    }

    /**
     * Checks the silent switch for any EventMessage without reading its content; silentOpen is not
     * changed here. If the view is not found, the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(message: EventMessage?) {
        val silentSwitch = findViewById(R.id.mine_open_silent_switch) as Switch?
        if (silentSwitch != null) {
            silentSwitch.isChecked = true
        }
    }

    companion object {
        /**
         * Argument key for the BindPhoneReward that initWidgets shows before any fetch returns.
         */
        const val BIND_PHONE_REWARD = "bind_phone_reward"
        const val TAG = "NormalSettingFragment"
    }
}
