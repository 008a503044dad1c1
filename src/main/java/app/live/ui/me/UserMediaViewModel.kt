/*
 * Loads a user's avatar-album media over the network and deletes one media entry, publishing the
 * results into LiveData fields that a screen's callbacks observe. Each network method runs inside
 * request, does the call and parsing in withContext(Dispatchers.IO), then passes the parsed result
 * to dispatchResult or handleResult. observe binds each non-null callback of UserPageCallbacks to
 * one field, so a field reaches the screen only if its callback was supplied. Both fetch methods
 * publish a User through user; for the session user they change the shared session object itself.
 */
package app.live.ui.me

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.request
import app.live.network.UserActionRepository
import d.a.net.ApiProvider
import app.parser.AppUtils
import app.parser.AvatarAlbumParser
import app.user.UserSession
import app.user.UserExtensionsKt
import app.util3.dispatchResult
import app.util3.fetchResult
import app.util3.handleResult
import app.viewmodel2.LiveDataObserver
import com.brivotec.user.UserMedia
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class UserMediaViewModel : LiveDataObserver<UserPageCallbacks>() {
    val repository = UserActionRepository()

    val user = MutableLiveData<User>()
    val medias = MutableLiveData<List<UserMedia>>()
    val maxCount = MutableLiveData<Int>()
    val position = MutableLiveData<Int>()
    val userId = MutableLiveData<String>()
    val avatarId = MutableLiveData<String>()
    val status = MutableLiveData<Int>()
    val page = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()
    val toast = MutableLiveData<String>()

    /**
     * A null callback is skipped, so its field gets no observer. Each call adds one more observer
     * per supplied callback, so calling it twice with the same owner delivers each update twice.
     */
    override fun observe(owner: LifecycleOwner, wrapper: UserPageCallbacks) {
        wrapper.also { observable ->
            observable.onMediasLoaded?.also { callback ->
                medias.observe(owner, ListObserver(callback))
            }

            observable.onPhotoStartLoad?.also { invoke ->
                maxCount.observe(owner, IntegerActionObserver(invoke))
            }

            observable.onPagerChanged?.also { invoke ->
                position.observe(owner, IntegerCallbackObserver2(invoke))
            }

            observable.onPageLoadFinished?.also { invoke ->
                userId.observe(owner, InvokeObserver(invoke))
            }

            observable.onPageLoadError?.also { invoke ->
                avatarId.observe(owner, StringActionObserver(invoke))
            }

            observable.onPageNoMoreData?.also { invoke ->
                status.observe(owner, IntegerStateObserver(invoke))
            }

            observable.onPhotoCountSoted?.also { invoke ->
                page.observe(owner, IntegerCallbackObserver(invoke))
            }

            observable.onPhotoDeleted?.also { callback ->
                errorMessage.observe(owner, StringActionObserver2(callback))
            }

            observable.onPhotoOwnerLoaded?.also { invoke ->
                user.observe(owner, UserCallbackObserver(invoke))
            }
        }

    }

    /**
     * The caller learns the outcome only from which of the two LiveData objects is set to an empty
     * string. A false parse result and an error both go to falseData.
     */
    fun deleteUserMedia(
        media: UserMedia,
        trueData: MutableLiveData<String>,
        falseData: MutableLiveData<String>,
    ) {
        request {
            val result = withContext(Dispatchers.IO) {
                val userId = UserSession.INSTANCE.currentUser.id
                val avatarId = media.id
                // the avatar to delete is sent as {"id": avatarId}
                val body = JSONObject()
                AppUtils.putJsonSafely(body, "id", avatarId)
                // The session user's id goes into the call and the media id goes into the JSON
                // body. The body is built on the IO thread with the request.
                val call = repository.createService().deleteAvatarAlbum(userId, ApiProvider.buildJsonBody(body))
                fetchResult(call, StatusParser.INSTANCE)
            }

            dispatchResult(result) {
                onSuccess = { deleted: Boolean ->
                    if (deleted == true) {
                        trueData.value = ""
                    } else {
                        falseData.value = ""
                    }
                }

                onError = {
                    falseData.value = ""
                }
            }
        }
    }

    /**
     * Unlike fetchUserAvatarAlbum, this splits the list by usage and also sets the voice entry on
     * the session user.
     */
    fun fetchAllMyMedia() {
        request {
            val result = withContext(Dispatchers.IO) {
                val userId = UserSession.INSTANCE.currentUser.id
                val call = repository.fetchUserAvatarAlbum(userId)
                fetchResult(call, AvatarAlbumParser())
            }

            handleResult(result) { mediaList: ArrayList<UserMedia> ->
                val user = UserSession.INSTANCE.currentUser
                // Example: usages avatar, voice, avatar, voice give an album of the two avatar
                // entries. The voice is the first voice entry, because find stops at the first
                // match.
                val avatarAlbum = mediaList.filter {
                    "avatar" == it.usage
                }
                UserExtensionsKt.setAvatarAlbum(user, ArrayList(avatarAlbum))
                // without a voice entry the user gets an empty placeholder
                UserExtensionsKt.setVoice(user, mediaList.find {
                    "voice" == it.usage
                } ?: UserMedia("", "", "voice", "voice"))

                this@UserMediaViewModel.user.value = user
            }
        }
    }

    /**
     * Works for any user id. Every entry from the parser becomes the album with no filter by
     * usage, and the voice is left as it was.
     */
    fun fetchUserAvatarAlbum(userId: String) {
        request {
            val result = withContext(Dispatchers.IO) {
                val call = repository.fetchUserAvatarAlbum(userId)
                fetchResult(call, AvatarAlbumParser())
            }

            dispatchResult(result) {
                onSuccess = { mediaList: ArrayList<UserMedia>? ->
                    if (UserSession.INSTANCE.isCurrentUser(userId)) {
                        val user = UserSession.INSTANCE.currentUser
                        // orEmpty turns a null list into an empty album instead of failing.
                        UserExtensionsKt.setAvatarAlbum(user, ArrayList(mediaList.orEmpty()))
                        this@UserMediaViewModel.user.value = user
                    } else {
                        // For another user, a new User is built that holds only the id and the
                        // album, so the other fields stay at their defaults.
                        this@UserMediaViewModel.user.value = User().also { other ->
                            other.id = userId
                            UserExtensionsKt.setAvatarAlbum(other, ArrayList(mediaList.orEmpty()))
                        }
                    }
                }

                // Errors are ignored, so user keeps its previous value and the screen gets no
                // signal.
                onError = { }
            }
        }
    }
}
