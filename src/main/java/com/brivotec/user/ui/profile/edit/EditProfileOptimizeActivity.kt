/*
 * Shows a user's profile fields, lets each be edited through input dialogs, a date picker or a
 * photo chooser, and saves the result. The user arrives through the intent extra that the data
 * binder writes into `user`, and initViews copies its fields into the views and wires every row's
 * click. Save builds a clone of the session's current user from the displayed texts plus
 * `birthday` and passes it to EditUserPresenter. Outcomes come back through the EditUserMvpView
 * callbacks below, and an avatar crop returns through onActivityResult before being uploaded.
 * initViews attaches the presenter before any click can reach it.
 */
package com.brivotec.user.ui.profile.edit

import app.user.UserExtensionsKt
import app.util3.getCropResult
import app.util3.setOnClickAction
import app.util3.showToast
import app.util3.showToastText
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.parser.ContextUtils
import app.parser.AppUtils
import d.a.error.RequestError
import app.util2.ToastUtils
import app.user.UserSession
import app.profile.data.Position
import app.login.ui.LoginPresenter
import app.user.profile.CountryRepository
import app.user.profile.edit.ActivityValueBinder
import app.user.profile.edit.CityFieldBinder
import app.user.profile.edit.EditUserPresenter
import app.user.profile.edit.MoodFieldBinder
import app.user.profile.edit.NameFieldBinder
import app.user.profile.edit.ProfilePhotoEditor
import app.user.profile.edit.TagFieldBinder
import app.video.mini.databinding.ActivityEditProfileV2Binding
import app.common.ui.DialogLauncher
import com.brivotec.ui.widgets.CircleImageView
import com.brivotec.user.domain.User
import com.brivotec.user.ui.profile.edit.mvpview.EditUserMvpView
import com.brivotec.video.chat.ui.DialCompatActivity
import com.brivotec.xrouter.annotation.Parcelable
import com.brivotec.xrouter.annotation.XPath
import com.video.mini.R

import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
@XPath
class EditProfileOptimizeActivity : DialCompatActivity(), EditUserMvpView {

    /**
     * Profile to display, filled from the intent's "user" extra; when it stays null, initViews
     * leaves every field with its layout text.
     */
    @JvmField
    @Parcelable
    var user: User? = null
    /**
     * Starts null and is read only by the save action, which writes it into the cloned user.
     */
    @JvmField
    var birthday: String? = null
    /**
     * Gets this activity as its view in initViews; every profile and avatar update is sent through
     * it.
     */
    val presenter = EditUserPresenter()

    // Binds the views of the layout; the first missing view fails with its resource name
    val binding by lazy {
        val rootView = findViewById<View>(R.id.root_view)

        // Looks each id up under root_view rather than the whole window.
        fun <T : View> findRequired(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val profileEditAboutMe = findRequired<TextView>(R.id.profile_edit_about_me)
        // The same LinearLayout fills both the binding's root slot and its second slot, so
        // root_view must be a LinearLayout or this cast throws.
        val root = rootView as LinearLayout
        ActivityEditProfileV2Binding(
            root,
            profileEditAboutMe,
            root,
            findRequired<ImageView>(R.id.title_back),
            findRequired<TextView>(R.id.title_save),
            findRequired<TextView>(R.id.title_text),
            findRequired<CircleImageView>(R.id.user_avatar),
            findRequired<ImageView>(R.id.user_avatar_arrow),
            findRequired<TextView>(R.id.user_birthday),
            findRequired<LinearLayout>(R.id.user_birthday_container),
            findRequired<TextView>(R.id.user_gender),
            findRequired<TextView>(R.id.user_height),
            findRequired<LinearLayout>(R.id.user_height_container),
            findRequired<TextView>(R.id.user_location),
            findRequired<TextView>(R.id.user_nick),
            findRequired<FrameLayout>(R.id.user_nick_container),
            findRequired<TextView>(R.id.user_weight),
            findRequired<LinearLayout>(R.id.user_weight_container)
        )
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_profile_v2
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Attached first so that any presenter call made from the click handlers below has a view.
        presenter.attach(this, this)
        binding.titleBack.setOnClickAction {
            this.finish()
        }

        user?.let {
            loadAvatar(it)
            binding.userNick.text = it.name
            // The location comes from the user's country code; a code the repository cannot match
            // shows location_unknown.
            val country = CountryRepository.getInstance().findByCode(ContextUtils.getCountryCode(it))
            binding.userLocation.text =
                country?.name ?: AppUtils.getAppString(R.string.location_unknown)
            binding.userGender.text = if (it.isGirl) "girl" else "boy"
            if (it.birthday.isNullOrEmpty()) {
                binding.userBirthday.text = AppUtils.getAppString(R.string.when_is_birthday)
            } else {
                binding.userBirthday.text = it.birthday
            }
            // A unit suffix is appended to the stored numbers for display.
            binding.userHeight.text = "${UserExtensionsKt.getHeight(it)}CM"
            binding.userWeight.text = "${UserExtensionsKt.getWeight(it)}KG"
            // The about-me view shows the user's nickname field while userNick shows name; save
            // writes each back to the same field it came from.
            binding.profileEditAboutMe.text = it.nickname
        }

        binding.userAvatar.setOnClickAction {
            // The chosen photo comes back through onActivityResult as a crop result.
            ProfilePhotoEditor().choosePhoto(this)
        }

        binding.userAvatarArrow.setOnClickAction {
            ProfilePhotoEditor().choosePhoto(this)
        }

        binding.userNickContainer.setOnClickAction {
            val dialog = DialogLauncher()
            dialog.message = AppUtils.getAppString(R.string.profile_edit_input_nick_hint)
            // Input caps are 20 characters here, 3 for height and weight, and 100 for the about-me
            // text.
            dialog.maxLength = 20
            dialog.dialogBinder = MoodFieldBinder(this)
            dialog.show(layoutInflater)
        }

        binding.userBirthdayContainer.setOnClickAction {
            ContextUtils.showDatePicker(this, ActivityValueBinder(this))
        }

        binding.userHeightContainer.setOnClickAction {
            val dialog = DialogLauncher()
            dialog.inputType = 2
            dialog.message = AppUtils.getAppString(R.string.profile_edit_height_hint)
            dialog.maxLength = 3
            dialog.dialogBinder = CityFieldBinder(this)
            dialog.show(layoutInflater)
        }

        binding.userWeightContainer.setOnClickAction {
            val dialog = DialogLauncher()
            dialog.inputType = 2
            dialog.message = AppUtils.getAppString(R.string.profile_edit_weight_hint)
            dialog.maxLength = 3
            dialog.dialogBinder = TagFieldBinder(this)
            dialog.show(layoutInflater)
        }

        binding.profileEditAboutMe.setOnClickAction {
            val dialog = DialogLauncher()
            dialog.message = AppUtils.getAppString(R.string.user_desc_tips)
            dialog.maxLength = 100
            dialog.dialogBinder = NameFieldBinder(this)
            dialog.show(layoutInflater)
        }

        binding.titleSave.setOnClickAction {
            // Edits go onto clone() of the session's current user, not onto `user` from the
            // intent.
            val tmpUser = UserSession.INSTANCE.currentUser.clone()
            tmpUser.name = binding.userNick.text.toString().trim()
            tmpUser.nickname = binding.profileEditAboutMe.text.toString().trim()

            // A null or empty birthday keeps the stored one, or "" when there is none, so
            // tmpUser.birthday is never null here.
            if (birthday.isNullOrEmpty()) {
                birthday = tmpUser.birthday ?: ""
            }
            tmpUser.birthday = birthday
            val height = binding.userHeight.text.toString().trim()
            // Only non-empty, all-digit text is converted and stored, and weight follows the same
            // rule; any other text leaves the clone's value as cloned.
            if (!TextUtils.isEmpty(height) && TextUtils.isDigitsOnly(height)) {
                UserExtensionsKt.setHeight(tmpUser, height.toInt())
            }
            val weight = binding.userWeight.text.toString().trim()
            if (!TextUtils.isEmpty(weight) && TextUtils.isDigitsOnly(weight)) {
                UserExtensionsKt.setWeight(tmpUser, weight.toInt())
            }

            presenter.updateProfile(tmpUser)
        }

    }

    /**
     * The default avatar drawable appears both while loading and when loading fails.
     */
    fun loadAvatar(user: User) {
        Glide.with(this)
            .load(user.avatar)
            .error(R.drawable.alaska_icon_avatar_default)
            .placeholder(R.drawable.alaska_icon_avatar_default)
            .into(binding.userAvatar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any loading indicator still open when the screen is destroyed.
        dimissLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203: image cropper request, 204: image cropper failure
        if (requestCode == 203) {
            val result = getCropResult(data)
            when (resultCode) {
                // Other result codes besides 204 are ignored.
                RESULT_OK -> {
                    presenter.uploadAvatar(result!!.uri)
                }

                204 -> {
                    val error =
                        result!!.error?.toString() ?: "Result error!"
                    showToastText(error)
                }
            }
        }

    }

    override fun onUpdateAvatarSuccess(smallAvatar: String?, largeAvatar: String?) {
        // RESULT_OK is set here so that the caller learns of the new avatar even if the user then
        // leaves without saving.
        setResult(Activity.RESULT_OK)
        dimissLoading()
        val manager = UserSession.INSTANCE
        val user = manager.currentUser
        // The session avatar is updated first and the large URL is also stored under "avatar_l",
        // so the reload below draws the new image from the session user.
        manager.updateAvatar(smallAvatar, largeAvatar)
        if (largeAvatar != null) {
            user.extras.putString("avatar_l", largeAvatar)
        }
        loadAvatar(user)
        // Posts a Position event on the default EventBus after the avatar has changed.
        EventBus.getDefault().post(Position(3))
    }

    override fun onUpdateAvatarFailed() {
        showToast(R.string.update_failed)
    }

    override fun onUpdateUserProfileFailed(error: RequestError?) {
        // When showErrorIfNeeded reports that it handled the error, no second toast is shown.
        val isShown = LoginPresenter.showErrorIfNeeded(R.string.bad_user_name_tips, error)
        if (!isShown) {
            ToastUtils.showShort(this, R.string.update_failed)
        }
    }

    override fun onUpdateUserProfileSuccess() {
        setResult(Activity.RESULT_OK)
        // Save is disabled before finishing so that a second tap cannot submit again.
        binding.titleSave.isEnabled = false
        dimissLoading()
        finish()
    }

    override fun onFetchUserProfile(user: User?) {

    }

    override fun onLogOut() {
    }

}
