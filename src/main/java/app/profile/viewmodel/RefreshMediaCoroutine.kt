/*
 * Reloads only the user's media album on the IO dispatcher, without fetching the profile again.
 * Through handleResult, avatar, voice and today-video media picked from the album are attached to
 * the same User object, which is then republished via the LiveData.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import app.parser.AvatarAlbumParser
import app.user.UserExtensionsKt
import app.util3.fetchResult
import app.util3.handleResult
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshMediaCoroutine(
    private val viewModel: UserMediaViewModel,
    private val user: User,
    private val liveData: MutableLiveData<User>
) {

    suspend fun refresh() {
        val result = withContext(Dispatchers.IO) {
            fetchResult(
                viewModel.repository.fetchUserAvatarAlbum(user.id),
                AvatarAlbumParser()
            )
        }
        handleResult(result) {
            val avatarAlbums = UserMediaViewModel.findAvatarMedia(viewModel, it)
            val voice = UserMediaViewModel.findVoiceMedia(viewModel, it)
            // The user is changed in place, so any other holder of this User instance sees the new
            // media even before observers are notified.
            UserExtensionsKt.setAvatarAlbum(user, avatarAlbums)
            UserExtensionsKt.setVoice(user, voice)
            UserExtensionsKt.setTodayVideo(user, UserMediaViewModel.findTodayVideo(viewModel, it))
            liveData.value = user
        }
    }
}
