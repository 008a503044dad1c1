/*
 * Displays one user's profile card: name, profile labels, VIP badge, online status, friend and
 * follower counts, points, id, height, weight and nickname. The lazy binding looks these views up
 * under root_view the first time it is read, so nothing may read binding before the layout from
 * getContentLayout is inflated. bindUser is the only method that writes the views. initWidgets
 * registers the fragment as observer of userLiveData and binds the current user, and onUserReady
 * binds a newer user the same way. requestAboutMe passes userLiveData to refreshProfileInfo inside
 * viewModel.request.
 */
package com.video.live.ui.me.v2

import app.user.UserExtensionsKt
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.call.signal.UserViewBinder
import app.util3.fragmentViewModelLazy
import app.chatroom.entry.ChatUserCardHolder
import app.user.UserSession
import com.brivotec.user.domain.User
import com.brivotec.widget.LiveStatusView
import com.video.live.ui.me.v2.base.AlaskaBaseProfileFragment
import app.profile.viewmodel.UserMediaViewModel
import app.profile.viewmodel.refreshProfileInfo
import androidx.lifecycle.request
import com.video.mini.R
import com.video.mini.databinding.ProfileInfoBinding

class ProfileInfoFragment : AlaskaBaseProfileFragment() {

    /**
     * Handed to refreshProfileInfo in requestAboutMe and observed by this fragment from
     * initWidgets.
     */
    val userLiveData: MutableLiveData<User> = MutableLiveData()

    private val viewModel by fragmentViewModelLazy(UserMediaViewModel::class)

    /**
     * One holder is reused for every bind, and bindUser points it at labelContainer each time
     * before giving it the user.
     */
    private val profileHelper = ChatUserCardHolder()

    // Binds the views under root_view; a missing view fails with its resource name.
    private val binding: ProfileInfoBinding by lazy {
        // Each lookup first stores its id in missingId, so when the chain stops at a null view,
        // the error below names exactly that view. Kotlin's lazy does not cache a thrown
        // exception, so a failed lookup runs again on the next access.
        val rootView: View = findViewById(R.id.root_view)
        var missingId = R.id.profile_followers_num
        val followers = rootView.findViewById<TextView>(R.id.profile_followers_num)
        if (followers != null) {
            missingId = R.id.profile_following_num
            val following = rootView.findViewById<TextView>(R.id.profile_following_num)
            if (following != null) {
                missingId = R.id.profile_friends_num
                val friends = rootView.findViewById<TextView>(R.id.profile_friends_num)
                if (friends != null) {
                    missingId = R.id.profile_user_about_me
                    val aboutMe = rootView.findViewById<TextView>(R.id.profile_user_about_me)
                    if (aboutMe != null) {
                        missingId = R.id.profile_user_height
                        val height = rootView.findViewById<TextView>(R.id.profile_user_height)
                        if (height != null) {
                            missingId = R.id.profile_user_id
                            val userId = rootView.findViewById<TextView>(R.id.profile_user_id)
                            if (userId != null) {
                                missingId = R.id.profile_user_weight
                                val weight = rootView.findViewById<TextView>(R.id.profile_user_weight)
                                if (weight != null) {
                                    missingId = R.id.profile_vip_image
                                    val vipImage = rootView.findViewById<ImageView>(R.id.profile_vip_image)
                                    if (vipImage != null) {
                                        // This cast throws ClassCastException unless the layout
                                        // root is a LinearLayout; the root is passed both as the
                                        // binding root and as a separate field.
                                        val containerView = rootView as LinearLayout
                                        missingId = R.id.tv_online
                                        val liveStatus = rootView.findViewById<LiveStatusView>(R.id.tv_online)
                                        if (liveStatus != null) {
                                            missingId = R.id.user_profile_label_container
                                            val labelContainer =
                                                rootView.findViewById<LinearLayout>(R.id.user_profile_label_container)
                                            if (labelContainer != null) {
                                                missingId = R.id.user_profile_name
                                                val userName = rootView.findViewById<TextView>(R.id.user_profile_name)
                                                if (userName != null) {
                                                    return@lazy ProfileInfoBinding(
                                                        containerView,
                                                        followers,
                                                        following,
                                                        friends,
                                                        aboutMe,
                                                        height,
                                                        userId,
                                                        weight,
                                                        vipImage,
                                                        containerView,
                                                        liveStatus,
                                                        labelContainer,
                                                        userName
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
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The user is read into a local before the request starts, so the refresh works on the user
     * held at call time.
     */
    fun requestAboutMe() {
        val user = this.user
        viewModel.request { viewModel.refreshProfileInfo("about_me", user, userLiveData) }
    }

    private fun bindUser(user: User) {
        binding.userName.text = user.name
        // bindViews must run before bindUser so that the holder writes into this fragment's label
        // container.
        profileHelper.bindViews(binding.labelContainer)
        profileHelper.bindUser(user)

        UserViewBinder.bindVipBadge(user, binding.vipImage)
        // A user viewing their own profile gets no online indicator, while every other profile
        // gets its status from bindOnlineStatus.
        if (UserSession.INSTANCE.isCurrentUser(user.id)) {
            binding.liveStatus.visibility = View.GONE
        } else {
            UserViewBinder.bindOnlineStatus(user, binding.liveStatus)
        }

        // A count missing from extras falls back to 0 and is displayed as "0".
        binding.friends.text = user.extras.getInt("friends_count", 0).toString()
        binding.followers.text = user.extras.getInt("follower_count", 0).toString()
        // The following field shows the user's points rather than a count read from extras.
        binding.following.text = user.points.toString()
        binding.userId.text = user.id
        // Height and weight are shown as the plain toString of whatever the extension returns,
        // with no unit added.
        binding.height.text = UserExtensionsKt.getHeight(user).toString()
        binding.weight.text = UserExtensionsKt.getWeight(user).toString()
        binding.aboutMe.text = user.nickname
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when the
        // nickname is null or empty.
        binding.aboutMe.visibility =
            if (user.nickname.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_profile_info_v2
    }

    override fun initWidgets(bundle: Bundle?) {
        // The observer is registered before the first bindUser, and LiveData drops it when this
        // fragment's lifecycle is destroyed.
        userLiveData.observe(this, this)
        bindUser(user)
    }

    /**
     * Every view is rewritten, so repeated calls are harmless and the last user bound is the one
     * shown.
     */
    override fun onUserReady(user: User) {
        bindUser(user)
    }
}
