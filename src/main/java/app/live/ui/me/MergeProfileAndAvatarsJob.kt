/*
 * Loads a user's profile and media album in parallel and merges them into one user object for
 * display. Both requests start as async IO tasks on the given scope. If the id is the current
 * user's, that user is posted right away. Once both requests finish, the album is split by usage
 * into avatars, voice and today's video, and the merged user is posted. If there is no profile,
 * the toast live data is posted instead.
 */
package app.live.ui.me

import app.api.SocialApi
import app.parser.AvatarAlbumParser
import app.user.UserSession
import app.user.parse.UserParser
import app.user.UserExtensionsKt
import app.util3.fetchResult
import app.util3.fetchUserResult
import com.brivotec.user.UserMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class MergeProfileAndAvatarsJob(
    private val clearFirst: Boolean,
    private val viewModel: UserViewModel,
    private val userId: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (clearFirst) {
            viewModel.refreshLiveData.setValue("")
        }
        // Both requests are started before either is awaited, so they run at the same time.
        val avatarsDeferred =
            scope.async(Dispatchers.IO) {
                fetchResult(viewModel.userService.fetchUserAvatarAlbum(userId), AvatarAlbumParser())
            }
        val userDeferred =
            scope.async(Dispatchers.IO) {
                fetchUserResult(
                    viewModel.userService.createService().getVideoMatchUser(userId, "about_me"),
                    UserParser.instance,
                )
            }
        if (UserSession.INSTANCE.isCurrentUser(userId)) {
            viewModel.friendLiveData.setValue(UserSession.INSTANCE.currentUser)
        }
        val userResult = userDeferred.await()
        val avatarsResult = avatarsDeferred.await()
        viewModel.emptyLiveData.setValue("")

        // Process the Result object
        userResult.result?.let { user ->
            val avatarsAlbum =
                avatarsResult.result
                    ?.filter { "avatar".equals(it.usage) }
                    ?.toCollection(ArrayList())
                    ?: arrayListOf()
            // A missing voice entry becomes a placeholder UserMedia with empty first fields, so
            // setVoice here always gets a non-null object.
            val voiceMedia = avatarsResult.result?.find { "voice".equals(it.usage) } ?: UserMedia("", "", "voice", "voice")
            UserExtensionsKt.setAvatarAlbum(user, avatarsAlbum)
            UserExtensionsKt.setVoice(user, voiceMedia)
            val todayVideo = avatarsResult.result?.find { "today_video".equals(it.usage) } ?: UserMedia("", "", "today_video", "today_video")
            UserExtensionsKt.setTodayVideo(user, todayVideo)
            viewModel.friendLiveData.setValue(user)
        } ?: run {
            viewModel.toastLiveData.setValue("")
        }
    }
}
