package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import app.parser.AvatarAlbumParser
import app.user.setAvatarAlbum
import app.user.setTodayVideo
import app.user.setVoice
import app.util3.AppUtils
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshMediaCoroutine(
    private val viewModel: UserProfileViewModel,
    private val user: User,
    private val liveData: MutableLiveData<User>
) {

    suspend fun refresh() {
        val result = withContext(Dispatchers.IO) {
            AppUtils.fetchResult(
                viewModel.mUserActionRepository.fetchUserAvatarAlbum(user.id),
                AvatarAlbumParser()
            )
        }
        AppUtils.handleResult(result) {
            val avatarAlbums = viewModel.filterAvatarMedia(it)
            val voice = viewModel.findVoiceMedia(it)
            // The same User instance is changed in place, not copied.
            user.setAvatarAlbum(avatarAlbums)
            user.setVoice(voice)
            user.setTodayVideo(viewModel.findTodayVideo(it))
            // The same User instance is posted again so that observers read the new media fields.
            // This runs on the caller's dispatcher after the IO block.
            liveData.value = user
        }
    }
}
