/*
 * Loads a user's profile and media album at the same time on the IO dispatcher, then merges them.
 * Avatar, voice and today-video media picked from the album are attached to the user before extra
 * info is requested. If no user comes back, the view model is put into a loading state with a
 * message.
 */
package app.profile.viewmodel

import androidx.lifecycle.request
import app.parser.AvatarAlbumParser
import app.user.parse.UserParser
import app.user.UserExtensionsKt
import app.util3.fetchResult
import app.util3.fetchUserResult
import com.brivotec.user.UserMedia
import com.brivotec.user.domain.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ui.state.LoadingState

class FetchProfileCoroutine(
    private val viewModel: UserMediaViewModel,
    private val userId: String,
    private val matchChannel: String
) {
    suspend fun CoroutineScope.fetch() {
        // The avatar album and the profile are loaded in parallel
        val avatarAlbumDeferred =
            async(Dispatchers.IO) {
                fetchResult(
                    viewModel.repository.fetchUserAvatarAlbum(userId),
                    AvatarAlbumParser()
                )
            }
        val userDeferred =
            async(Dispatchers.IO) {
                // The match channel given to the constructor is the only query parameter sent with
                // the profile request.
                val params = hashMapOf<String?, String?>("match_channel" to matchChannel)
                val service = viewModel.repository.createService()
                val call = service!!.getUserProfile(userId, params)
                fetchUserResult(call, UserParser.instance)
            }

        // The albums list may be null and is passed to the find helpers as it is; only a null user
        // takes the fallback branch.
        val result: (User?, ArrayList<UserMedia>?) -> Unit = { user, albums ->
            user?.let { userNonNull ->
                val avatarAlbums = UserMediaViewModel.findAvatarMedia(viewModel, albums)
                val voice = UserMediaViewModel.findVoiceMedia(viewModel, albums)
                UserExtensionsKt.setAvatarAlbum(userNonNull, avatarAlbums)
                UserExtensionsKt.setVoice(userNonNull, voice)
                UserExtensionsKt.setTodayVideo(userNonNull, UserMediaViewModel.findTodayVideo(viewModel, albums))
                // The extra-info request is only made after the album, voice and today video are
                // attached to the user.
                viewModel.request { fetchExtraUserInfo(viewModel, userNonNull) }
            }
                ?: run {
                    viewModel.mediaInfo.setValue(LoadingState.instance)
                    viewModel.textInfo.value = "No user info"
                }
        }

        // Both jobs are already running, so awaiting the user first does not delay the album
        // request; only their possibly null result values reach the lambda.
        result(userDeferred.await().result, avatarAlbumDeferred.await().result)
    }
}
