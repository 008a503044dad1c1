/*
 * Shows a user's avatar album in a three-column grid and lets the viewer add a photo by picking,
 * cropping and uploading it, or delete one. initViews wires it all: the upload presenter reports
 * back through this activity's view callbacks, and the user view model's results come back through
 * UserPageCallbacks. A new photo goes from the picker dialog to the crop screen, then through
 * onActivityResult and uploadPresenter.uploadVideo, and finally into a BindAvatarJob. After a bind
 * or delete succeeds, the activity sets RESULT_OK and refetches the album, whose list replaces the
 * adapter's contents. uploadHandle and pickerDialog hold the loading dialog and picker on screen
 * so later steps can close them.
 */
package com.video.live.ui.me.about

import app.parser.AppUtils
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import app.user.UserSession
import app.upload.UploadParams
import app.upload.UploadResult
import app.widget.adapter.MultiTypeAdapter
import app.gift.dialog.GiftLoadingDialog
import app.util3.activityViewModelLazy
import app.util3.getAppString
import app.util3.getCropResult
import app.util3.setOnClickAction
import app.util3.showToast
import app.util3.showToastText
import androidx.lifecycle.request
import app.live.ui.me.AvatarListUpdater
import app.live.ui.me.BindAvatarJob
import app.user.UserExtensionsKt
import app.ui.holder.ItemViewHolder
import app.media.picker.MediaPickerDialog
import app.media.picker.MediaPickerLoader
import app.picker.source.ImageMediaSource
import d.a.l1.click.decoration.GridSpacingDecoration
import app.common.ui.AlertDialogProvider
import app.live.ui.me.UserMediaViewModel
import app.live.ui.me.UserPageCallbacks
import app.profile.avatar.AvatarDeleteListener
import app.profile.avatar.AvatarItemClick
import app.profile.avatar.AvatarTypeResolver
import app.profile.avatar.CropResultListener
import app.profile.avatar.DialogDismissClick
import app.profile.avatar.MediaItemHolder
import app.profile.avatar.NetworkErrorObserver
import app.profile.avatar.PickAvatarUploadObserver
import d.y.a.h.p.m1.holder.PlaceholderViewHolder
import app.ui.media.SecretMediaPickerDialog
import app.video.upload.UploadViewModel
import d.y.a.h.widget.ItemSpacingDecoration
import app.ui.binding3.LayoutPickAvatarsBinding
import com.brivotec.user.UserMedia
import com.brivotec.video.chat.ui.DialCompatActivity
import com.brivotec.xrouter.annotation.XParam
import com.brivotec.xrouter.annotation.XPath
import com.video.live.ui.me.video.UploadVideoPresenter
import com.video.mini.R
import java.io.File

@XPath
class PickAvatarActivity : DialCompatActivity(), UploadVideoPresenter.UploadVideoMvpView {

    companion object {
        /**
         * This span count is used by both the GridLayoutManager and the spacing decoration, so the
         * two stay in step.
         */
        const val ADAPTER_COLUMN = 3
        /**
         * Sent as UploadParams.type for every cropped avatar upload.
         */
        const val UPLOAD_TYPE_IMAGE = "image"
    }

    @JvmField
    @XParam
    var userId = ""

    /**
     * Looks up root_view, so it must first be read after the content view is set; initViews is the
     * first place it is used.
     */
    val mBinding by lazy {
        LayoutPickAvatarsBinding.bind(findViewById(R.id.root_view))
    }

    val userViewModel by activityViewModelLazy(UserMediaViewModel::class)
    private val albumViewModel by activityViewModelLazy(UploadViewModel::class)

    private val uploadPresenter = UploadVideoPresenter()

    /**
     * Sets up each MediaItemHolder as it is made. Its delete clicks go to onDeleteAvatar, and it
     * shows the delete control only when userId is the signed-in user. Since this is decided at
     * creation, holders that already exist keep their setting.
     */
    private val mediaAdapter = object : MultiTypeAdapter<UserMedia, ItemViewHolder<UserMedia>>(
        AvatarTypeResolver.INSTANCE,
    ) {
        override fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<UserMedia> {
            val holder = super.createHolder(parent, viewType)
            if (holder is MediaItemHolder) {
                holder.deleteListener = ::onDeleteAvatar
                holder.showDelete = UserSession.INSTANCE.isCurrentUser(userId)
            }
            return holder
        }
    }

    /**
     * Loading dialog shown from the start of the upload until the bind ends. An upload failure or
     * a null upload result also closes it.
     */
    private var uploadHandle: GiftLoadingDialog? = null
    private var pickerDialog: MediaPickerDialog? = null

    override fun getLayoutId(): Int = R.layout.layout_pick_avatars

    override fun initViews() {
        uploadPresenter.attach(this, this)

        mBinding.commonTitle.titleBack.setOnClickAction { finish() }
        mBinding.commonTitle.titleText.setText(getAppString(R.string.profile_album_title))

        albumViewModel.videoLiveData.observe(this, PickAvatarUploadObserver(this))
        albumViewModel.errorLiveData.observe(this, NetworkErrorObserver(this))

        // Type 1 is the placeholder cell and type 0 a real media item; the resolver passed to the
        // adapter picks a type for each UserMedia.
        mediaAdapter.addType(1, PlaceholderViewHolder::class.java)
        mediaAdapter.addType(0, MediaItemHolder::class.java)
        mediaAdapter.setListener(AvatarItemClick(this))

        val column = GridLayoutManager(this, ADAPTER_COLUMN)
        val isRtl = AppUtils.isRtlMode(this)
        val spacing = AppUtils.dpToPx(12f)
        // Right-to-left layouts get ItemSpacingDecoration and the others GridSpacingDecoration.
        // Both get 3 columns and 12dp converted to pixels, with the same flag.
        val decoration = if (isRtl) {
            ItemSpacingDecoration(ADAPTER_COLUMN, spacing, false)
        } else {
            GridSpacingDecoration(ADAPTER_COLUMN, spacing, false)
        }
        mBinding.avatarUploadList.addItemDecoration(decoration)
        mBinding.avatarUploadList.layoutManager = column
        mBinding.avatarUploadList.adapter = mediaAdapter

        val callbacks = UserPageCallbacks()
        // fetchUserAvatarAlbum posts the album owner (user), a bind posts status 200 or the failure
        // code (page), a delete posts userId on success and errorMessage on failure.
        // The owner's album goes through AvatarListUpdater, which puts the add cell first; the
        // list it publishes (medias) fills the grid.
        callbacks.onPhotoOwnerLoaded = { AvatarListUpdater(userId, userViewModel).invoke(UserExtensionsKt.getAvatarAlbum(it)) }
        callbacks.onMediasLoaded = ::onFetchUserAvatarAlbum
        callbacks.onPageNoMoreData = ::onBindAvatarSuccess
        callbacks.onPhotoCountSoted = ::onBindAvatarFailure
        callbacks.onPageLoadFinished = ::onDeleteAvatarSuccess
        callbacks.onPhotoDeleted = ::onDeleteAvatarFailure
        userViewModel.observe(this, callbacks)
        // First album load; after a bind or delete succeeds, the same call runs again to refresh
        // the grid.
        userViewModel.fetchUserAvatarAlbum(userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203 is the crop screen request, 204 its error result
        if (requestCode == 203) {
            // Any other result code, such as a cancel, matches neither branch, so nothing happens.
            val cropResult = getCropResult(data)
            when (resultCode) {
                RESULT_OK -> {
                    val params = UploadParams()
                    params.type = UPLOAD_TYPE_IMAGE
                    // The File comes from the crop output URI's path, and the upload gets both it
                    // and the URI.
                    val file = File(cropResult!!.uri.path)
                    val uri = cropResult.uri
                    params.file = file
                    params.uri = uri
                    uploadPresenter.uploadVideo(params)
                }

                204 -> {
                    Toast.makeText(this, cropResult!!.error.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Opens an image-only picker whose choices go to CropResultListener. dismissOnSelect is false,
     * so the picker stays open during crop and upload. It closes once the bind succeeds or fails.
     */
    fun showPickerDialog() {
        val listener = CropResultListener(this)
        val loader = MediaPickerLoader(LoaderManager.getInstance(this), ImageMediaSource())
        val title = getAppString(R.string.media_choose_a_photo)
        val secretPickerDialog = SecretMediaPickerDialog(this, loader)
        secretPickerDialog.itemCallback = listener
        secretPickerDialog.title = title
        secretPickerDialog.dismissOnSelect = false
        secretPickerDialog.ownerActivity = this
        secretPickerDialog.show()
        pickerDialog = secretPickerDialog
    }

    fun dismissPickerDialog() {
        // Does nothing when no picker is held; clearing the field means a later call will not
        // dismiss the same dialog twice.
        pickerDialog?.run {
            AppUtils.dismissDialog(this)
            pickerDialog = null
        }
    }

    /**
     * Any earlier loading dialog is closed first, so uploadHandle holds only one.
     */
    override fun startUploadVideo() {
        AppUtils.dismissDialog(uploadHandle)
        uploadHandle = AppUtils.createLoadingDialog(this)
        AppUtils.showDialog(uploadHandle)
    }

    /**
     * Progress updates are not shown.
     */
    override fun onUploadProgress(progress: Int) {

    }

    /**
     * A null result only closes the loading dialog. Otherwise the dialog stays up while
     * BindAvatarJob attaches the uploaded url and id to the album, and onBindAvatarSuccess or
     * onBindAvatarFailure closes it.
     */
    override fun uploadVideoSuccess(result: UploadResult?) {
        if (result == null) {
            AppUtils.dismissDialog(uploadHandle)
            return
        }
        // The full name is needed because the parameter's UploadResult is a different type.
        val uploadItem = app.ui.media.UploadResult()
        uploadItem.url = result.url
        uploadItem.fileId = result.id
        userViewModel.request { BindAvatarJob(userViewModel, uploadItem)() }
    }

    override fun uploadVideoFailure(code: Int, msg: String?) {
        // Uses the generic network error text when no message is given.
        showToastText(msg ?: getAppString(R.string.res_network_err))
        AppUtils.dismissDialog(uploadHandle)
    }

    /**
     * Either bind outcome closes both the loading dialog and the picker, which returns the user to
     * the grid.
     */
    private fun onBindAvatarFailure(code: Int) {
        AppUtils.dismissDialog(uploadHandle)
        dismissPickerDialog()
        // 2604: the album already holds the maximum number of avatars
        val msg = if (code == 2604) {
            R.string.avatar_album_max_count
        } else {
            R.string.res_network_err
        }
        showToast(msg)
    }

    private fun onBindAvatarSuccess() {
        AppUtils.dismissDialog(uploadHandle)
        dismissPickerDialog()
        // RESULT_OK tells the caller that the album changed; the refetch then redraws the grid.
        setResult(RESULT_OK)
        userViewModel.fetchUserAvatarAlbum(userId)
    }

    /**
     * Asks for confirmation first. The confirm button hands this media to AvatarDeleteListener,
     * and the other button goes to DialogDismissClick.
     */
    private fun onDeleteAvatar(media: UserMedia) {
        val alertDialogProvider = AlertDialogProvider(layoutInflater)
        alertDialogProvider.showYesNo(
            this,
            getAppString(R.string.avatar_delete_confirm_text),
            DialogDismissClick.INSTANCE,
            AvatarDeleteListener(this, media),
        )
    }

    private fun onDeleteAvatarFailure() {
        showToast(R.string.avatar_delete_failure)
    }

    private fun onDeleteAvatarSuccess() {
        showToast(R.string.avatar_delete_success)
        // The same refresh as after a bind: the result is marked as changed and the album is
        // refetched.
        setResult(RESULT_OK)
        userViewModel.fetchUserAvatarAlbum(userId)
    }

    private fun onFetchUserAvatarAlbum(list: List<UserMedia>) {
        // Replaces the whole grid, so an empty list leaves it empty.
        mediaAdapter.clear()
        mediaAdapter.addAll(list)
    }
}
