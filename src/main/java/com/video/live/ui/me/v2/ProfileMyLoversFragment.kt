/*
 * Shows a profile's badge and a flow of lover entries for one user. initWidgets reads the badge
 * icon and the lover list from the user's extras. An icon ending in svga goes through SvgaLoader
 * and can be resized from a width/height ratio; any other icon goes through Glide. The list goes
 * to setTags, and createAdapter turns it into fixed-width cells. The badge area and the edit entry
 * depend on whether the profile belongs to the signed-in user. onUserReady replaces the list, and
 * a successful result for request code 123 starts RefreshLoversCoroutine with userLiveData.
 */
package com.video.live.ui.me.v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import app.parser.AppUtils
import chat.room.effect.SvgaLoader
import app.parser.AppUtils as ScreenUtils
import app.call.signal.UserViewBinder
import app.util3.getAppString
import app.util3.fragmentViewModelLazy
import app.util3.setOnClickAction
import app.badge.BadgeSizeRunnable
import app.user.UserSession
import app.tagflow.TagAdapter
import com.brivotec.network.domain.lover.LoverDisplayPosition
import com.brivotec.ui.widgets.CircleImageView
import com.brivotec.user.domain.User
import com.brivotec.widget.flow.FlowLayout
import com.brivotec.widget.flow.TagFlowLayout
import com.opensource.svgaplayer.SVGAImageView
import com.video.live.ui.me.v2.base.BaseProfileTagsFragment
import d.y.a.h.p.profile.PrincessEditAction
import app.profile.viewmodel.UserMediaViewModel
import app.profile.viewmodel.RefreshLoversCoroutine
import androidx.lifecycle.request
import com.video.mini.R
import app.ui.binding3.LiveRoomInfoBinding

class ProfileMyLoversFragment : BaseProfileTagsFragment<LoverDisplayPosition>() {

    private val viewModel: UserMediaViewModel by fragmentViewModelLazy(
        UserMediaViewModel::class
    )

    // Four items per row, minus the horizontal padding.
    private val itemWidth by lazy {
        (ScreenUtils.getScreenWidth() - AppUtils.dpToPx(12f) * 2) / 4 - 1
    }

    // Binds the views under root_view; a missing view fails with its resource name.
    private val binding: LiveRoomInfoBinding by lazy {
        // missingId always holds the id being looked up, so the error thrown at the end names the
        // first absent view.
        val rootView: View = findViewById(R.id.root_view)
        var missingId = R.id.badge_image_container
        val badgeImageContainer = rootView.findViewById<FrameLayout>(R.id.badge_image_container)
        if (badgeImageContainer != null) {
            missingId = R.id.badge_title_container
            val badgeTitleContainer = rootView.findViewById<LinearLayout>(R.id.badge_title_container)
            if (badgeTitleContainer != null) {
                missingId = R.id.badge_title_text
                val badgeTitleText = rootView.findViewById<TextView>(R.id.badge_title_text)
                if (badgeTitleText != null) {
                    missingId = R.id.edit_my_lovers
                    val editMyLovers = rootView.findViewById<TextView>(R.id.edit_my_lovers)
                    if (editMyLovers != null) {
                        missingId = R.id.edit_my_lovers_arrow
                        val editMyLoversArrow = rootView.findViewById<ImageView>(R.id.edit_my_lovers_arrow)
                        if (editMyLoversArrow != null) {
                            missingId = R.id.edit_my_lovers_container
                            val editMyLoversContainer =
                                rootView.findViewById<LinearLayout>(R.id.edit_my_lovers_container)
                            if (editMyLoversContainer != null) {
                                missingId = R.id.image_badge
                                val imageBadge = rootView.findViewById<SVGAImageView>(R.id.image_badge)
                                if (imageBadge != null) {
                                    missingId = R.id.profile_no_badge_text
                                    val noBadgeText = rootView.findViewById<TextView>(R.id.profile_no_badge_text)
                                    if (noBadgeText != null) {
                                        missingId = R.id.profile_tag_flow
                                        val tagFlow = rootView.findViewById<TagFlowLayout>(R.id.profile_tag_flow)
                                        if (tagFlow != null) {
                                            missingId = R.id.profile_tag_title
                                            val tagTitle = rootView.findViewById<TextView>(R.id.profile_tag_title)
                                            if (tagTitle != null) {
                                                // This cast throws ClassCastException unless the
                                                // layout root is a LinearLayout; the root fills two
                                                // constructor slots.
                                                val containerView = rootView as LinearLayout
                                                missingId = R.id.tag_empty_stub
                                                val tagEmptyStub = rootView.findViewById<ViewStub>(R.id.tag_empty_stub)
                                                if (tagEmptyStub != null) {
                                                    missingId = R.id.view_badge
                                                    val viewBadge = rootView.findViewById<TextView>(R.id.view_badge)
                                                    if (viewBadge != null) {
                                                        missingId = R.id.view_badge_arrow
                                                        val viewBadgeArrow =
                                                            rootView.findViewById<ImageView>(R.id.view_badge_arrow)
                                                        if (viewBadgeArrow != null) {
                                                            missingId = R.id.view_badge_container
                                                            val viewBadgeContainer =
                                                                rootView.findViewById<LinearLayout>(R.id.view_badge_container)
                                                            if (viewBadgeContainer != null) {
                                                                return@lazy LiveRoomInfoBinding(
                                                                    containerView,
                                                                    badgeImageContainer,
                                                                    badgeTitleContainer,
                                                                    badgeTitleText,
                                                                    editMyLovers,
                                                                    editMyLoversArrow,
                                                                    editMyLoversContainer,
                                                                    imageBadge,
                                                                    noBadgeText,
                                                                    tagFlow,
                                                                    tagTitle,
                                                                    containerView,
                                                                    tagEmptyStub,
                                                                    viewBadge,
                                                                    viewBadgeArrow,
                                                                    viewBadgeContainer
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
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Passed to RefreshLoversCoroutine in onActivityResult and observed by this fragment from
     * initWidgets.
     */
    val userLiveData: MutableLiveData<User> = MutableLiveData()

    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)
        // Hidden when isCurrentUserWorker reports true, shown otherwise.
        binding.linearThree.visibility =
            if (AppUtils.isCurrentUserWorker()) View.GONE else View.VISIBLE
        binding.linearThree.setOnClickAction { }

        // The observer is registered before the first setTags call, and LiveData removes it when
        // this fragment is destroyed.
        userLiveData.observe(this, this)
        val user = user
        // A missing badge_icon key falls back to the empty default and takes the else branch,
        // which shows the text view instead of the badge view.
        val badgeUrl = user.extras.getString("badge_icon", "")
        if (badgeUrl.isNotEmpty()) {
            binding.svgaView.apply {
                val badge = badgeUrl
                val ratio = user.extras.getString("badge_icon_ratio", "")
                // This case-sensitive suffix check picks the loader: names ending in svga go to
                // SvgaLoader, and all others go to Glide.
                if (badge.endsWith("svga")) {
                    if (ratio.isNotEmpty()) {
                        // The ratio is read as width/height. For example, "3/2" splits into width
                        // "3" and height "2". Any number of parts other than two, or a part that
                        // is not all digits, skips the resize.
                        val split: List<String> = ratio.split("/")
                        if (split.size == 2) {
                            val width = split[0]
                            val height = split[1]
                            if (TextUtils.isDigitsOnly(width) && TextUtils.isDigitsOnly(height)) {
                                // post queues the resize on the view's message queue instead of
                                // running it now; BadgeSizeRunnable takes height before width.
                                this.post(BadgeSizeRunnable(this, height, width))
                            }
                        }
                    }
                    // The animation loads whether or not the ratio was usable.
                    SvgaLoader.load(this, badge)
                } else {
                    Glide.with(this).load(badge).into(this)
                }
            }
            binding.textView.visibility = View.GONE
            binding.svgaView.visibility = View.VISIBLE
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.svgaView.visibility = View.GONE
        }

        val session = UserSession.INSTANCE
        // The owner always sees the badge area, even without a badge, while visitors see it only
        // when a badge icon exists. For example, a visitor on a profile with an empty badge_icon
        // gets both views set to GONE.
        val badgeContainerVisible =
            session.isCurrentUser(profileUserId) || badgeUrl.isNotEmpty()
        val badgeVisibility = if (badgeContainerVisible) View.VISIBLE else View.GONE
        binding.linearOne.visibility = badgeVisibility
        binding.frameLayout.visibility = badgeVisibility

        titleView.text =
            getAppString(R.string.profile_my_lover_title)
        // This cast throws ClassCastException here if PrincessEditAction is not a one-argument
        // function of View.
        binding.linearTwo.setOnClickAction(PrincessEditAction(this) as (View) -> Unit)
        // The edit entry is shown only on the signed-in user's own profile.
        binding.linearTwo.visibility =
            if (session.isCurrentUser(profileUserId)) View.VISIBLE else View.GONE
        // A missing list becomes an empty one, so setTags always receives a non-null list.
        setTags(
            user.extras.getParcelableArrayList<LoverDisplayPosition>(
                "profile_my_lover"
            ) ?: ArrayList()
        )
    }

    /**
     * Only the tag list is refreshed; the badge views keep what initWidgets set.
     */
    override fun onUserReady(user: User) {
        val list = user.extras.getParcelableArrayList<LoverDisplayPosition>(
            "profile_my_lover"
        )
        setTags(list ?: ArrayList<LoverDisplayPosition>())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both RESULT_OK and request code 123 are required; cancelled results or other codes only
        // reach super.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            // The user is read now and captured, so the refresh works on the user held when the
            // result arrives.
            val user = user
            viewModel.request { RefreshLoversCoroutine(viewModel, user, userLiveData).refresh() }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_profile_my_girls_v2
    }

    override fun createAdapter(tagBeans: List<LoverDisplayPosition>): TagAdapter<LoverDisplayPosition> {
        return object : TagAdapter<LoverDisplayPosition>(tagBeans) {
            override fun getView(layout: FlowLayout, position: Int, tagBean: LoverDisplayPosition?): View {
                // Inflating against layout without attaching gives the cell LayoutParams generated
                // by that parent, which is why layoutParams below is non-null.
                val inflate = layoutInflater.inflate(
                    R.layout.item_princess_fill,
                    layout,
                    false
                )
                val layoutParams = inflate.layoutParams
                // itemWidth is computed once, in integer math. For example, on a 1080 px screen
                // where dpToPx(12f) gives 36, the width is (1080 - 72) / 4 - 1 = 251 px, and the
                // final -1 leaves a pixel of slack per cell.
                layoutParams.width = itemWidth
                // Height follows the item's content while width is fixed to itemWidth.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                inflate.layoutParams = layoutParams

                // The same missingId pattern as the fragment binding, applied to each cell.
                var missingId = R.id.princess_avatar
                val circleImageView = inflate.findViewById<CircleImageView>(
                    R.id.princess_avatar
                )
                if (circleImageView != null) {
                    missingId = R.id.princess_level
                    val levelView = inflate.findViewById<TextView>(
                        R.id.princess_level
                    )
                    if (levelView != null) {
                        missingId = R.id.princess_name
                        val nameView = inflate.findViewById<TextView>(
                            R.id.princess_name
                        )
                        if (nameView != null) {
                            val linearLayout = inflate as LinearLayout
                            val user = tagBean?.user
                            // A null bean, or a bean without a user, returns the inflated cell
                            // unfilled, showing whatever the layout defines.
                            if (user != null) {
                                // Glide is bound to the application context, so the load is not
                                // cancelled with the fragment; the default avatar covers both
                                // loading and failure.
                                Glide.with(AppUtils.getAppContext()).load(user.avatar)
                                    .placeholder(R.drawable.alaska_icon_avatar_default)
                                    .error(R.drawable.alaska_icon_avatar_default).into(circleImageView)
                                nameView.text = user.name
                                // The level is the lover_level int tag on the user, read through
                                // getIntTag.
                                UserViewBinder.bindPrincessLevel(
                                    AppUtils.getIntTag(user, "lover_level"),
                                    levelView
                                )
                            }
                            return inflate
                        }
                    }
                }
                // Reached only if one of the three cell views is absent, and the message names
                // that view.
                val resourceName = inflate.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
