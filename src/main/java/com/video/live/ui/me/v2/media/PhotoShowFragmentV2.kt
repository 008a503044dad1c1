/*
 * Shows a profile user's album as a horizontal strip of media items. initWidgets registers the two
 * adapter view types and hooks a callback on profileViewModel that forwards lists to
 * showPhotoList. It then seeds profileViewModel.mediaList with the avatar album of user, and
 * onUserReady reseeds it whenever a user object arrives. showPhotoList prepends an upload entry on
 * the viewer's own profile, hides the strip for another user with no media, and shows the more
 * icon only above four items. The more icon opens the avatar picker, and an OK result for request
 * code 20 refreshes the media through photoViewModel.
 */
package com.video.live.ui.me.v2.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.request
import androidx.recyclerview.widget.LinearLayoutManager
import app.intent.builder.IntentBuilder
import app.profile.viewmodel.RefreshMediaCoroutine
import app.profile.viewmodel.UserMediaViewModel
import app.ui.binding3.TouchRecyclerBinding
import app.user.UserSession
import app.user.UserExtensionsKt
import app.parser.AppUtils
import app.util3.fragmentViewModelLazy
import app.util3.setOnClickAction
import com.brivotec.user.UserMedia
import com.brivotec.user.domain.User
import com.brivotec.video.chat.widgets.VideoChatTouchLessRecyclerView
import com.video.live.ui.me.v2.base.AlaskaBaseProfileFragment
import com.video.mini.R
import ui.media.gallery.CoverViewHolder
import ui.media.gallery.MediaCallbackWrapper
import ui.media.gallery.MediaClickListener
import ui.media.gallery.MediaItemViewHolder
import ui.media.gallery.MediaListViewModel
import ui.mvp.proxy.EndSpaceItemDecoration

class PhotoShowFragmentV2 : AlaskaBaseProfileFragment() {

    override fun getContentLayout(): Int = R.layout.fragment_profile_photo_show

    /**
     * Observed by this fragment in initWidgets and handed to RefreshMediaCoroutine, which receives
     * the refreshed user through it.
     */
    val userLiveData = MutableLiveData<User>()
    private val photoViewModel: UserMediaViewModel by fragmentViewModelLazy(UserMediaViewModel::class)
    private val profileViewModel: MediaListViewModel by fragmentViewModelLazy(MediaListViewModel::class)
    /**
     * Its view types must be registered before it is attached to the recycler view, which
     * initWidgets does in that order.
     */
    private val adapter = MediaListAdapter()

    // Binds the views below root_view and fails with the name of the first missing one
    private val binding: TouchRecyclerBinding by lazy {
        val rootView: View = findViewById(R.id.root_view)
        var missingId = R.id.profile_album_list
        val recyclerView = rootView.findViewById<VideoChatTouchLessRecyclerView>(R.id.profile_album_list)
        if (recyclerView != null) {
            missingId = R.id.profile_more_album
            val imageView = rootView.findViewById<ImageView>(R.id.profile_more_album)
            if (imageView != null) {
                // The cast throws if the root is not a LinearLayout, and the same root layout
                // fills both layout slots of the binding.
                val layout = rootView as LinearLayout
                return@lazy TouchRecyclerBinding(layout, recyclerView, imageView, layout)
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // The fragment is passed as both the lifecycle owner and the observer.
        userLiveData.observe(this, this)
        adapter.listener = MediaClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.addItemDecoration(EndSpaceItemDecoration(AppUtils.dpToPx(8f)))
        // TYPE_COVER rows use the picture item layout and TYPE_ACTION rows the upload-plus layout,
        // matching what MediaListAdapter returns for each item.
        adapter.addTypeWithLayout(MediaListAdapter.TYPE_COVER, R.layout.private_pic_item, CoverViewHolder::class.java)
        adapter.addTypeWithLayout(MediaListAdapter.TYPE_ACTION, R.layout.item_media_upload_plus, MediaItemViewHolder::class.java)
        binding.recyclerView.adapter = adapter
        binding.imageView.setOnClickAction {
            val builder = IntentBuilder()
            builder.putExtra("userId", profileUserId)
            // With the code at -1, the launch below always takes the plain startActivity branch.
            builder.requestCode = -1
            val intent = builder.build()
            val requestCode = builder.requestCode
            val hostContext = context
            // A fragment without a context launches nothing.
            if (hostContext != null) {
                // The target activity is named by a string, so a renamed class is only caught at
                // runtime by the catch below.
                intent.setClassName(hostContext, "com.video.live.ui.me.about.PickAvatarActivity")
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
        // The wrapper is created reflectively, so it needs a public no-argument constructor; its
        // callback passes each list it gets to showPhotoList.
        profileViewModel.observe(this, MediaCallbackWrapper::class.java.newInstance().apply {
            callback = { showPhotoList(it) }
        })
        profileViewModel.mediaList.value = UserExtensionsKt.getAvatarAlbum(user)
    }

    override fun onUserReady(user: User) {
        profileViewModel.mediaList.value = UserExtensionsKt.getAvatarAlbum(user)
    }

    /**
     * Example: on the own profile with four photos, the upload entry makes five items, 5 > 4, so
     * the more icon is shown; with three photos it stays hidden.
     */
    private fun showPhotoList(userMedias: ArrayList<UserMedia>) {
        val session = UserSession.INSTANCE
        val isProfile = session.isCurrentUser(profileUserId)
        if (isProfile) {
            // The own album starts with an upload entry
            if (session.isCurrentUser(profileUserId)
                && (!AppUtils.isNotEmptyCollection(userMedias) || "symbol_plus" != userMedias[0].id)
            ) {
                // The passed list is changed in place.
                userMedias.add(0, UserMedia("symbol_plus", "", "image", "avatar"))
            }
            // Clearing first makes the strip replace its items instead of appending to them.
            adapter.clear()
            val imageVisibility =
                if (AppUtils.isNotEmptyCollection(userMedias) && userMedias.size > 4) View.VISIBLE else View.GONE
            binding.imageView.visibility = imageVisibility
            adapter.addAll(userMedias)
        } else {
            // For an empty list the adapter keeps its earlier items; only the container is hidden.
            if (AppUtils.isEmptyCollection(userMedias)) {
                binding.linearBottom.visibility = View.GONE
            } else {
                binding.linearBottom.visibility = View.VISIBLE
                adapter.clear()
                val imageVisibility =
                    if (AppUtils.isNotEmptyCollection(userMedias) && userMedias.size > 4) View.VISIBLE else View.GONE
                binding.imageView.visibility = imageVisibility
                adapter.addAll(userMedias)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 20 triggers a refresh; any other result is ignored.
        if (Activity.RESULT_OK == resultCode && 20 == requestCode) {
            // The coroutine gets userLiveData, so the refreshed user reaches this fragment through
            // the observer set in initWidgets.
            photoViewModel.request { RefreshMediaCoroutine(photoViewModel, user, userLiveData).refresh() }
        }
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
