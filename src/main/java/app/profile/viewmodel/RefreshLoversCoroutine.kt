package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.SocialApi
import app.parser.LoverDisplayParser
import app.util3.AppUtils
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshLoversCoroutine(
    private val viewModel: UserProfileViewModel,
    private val user: User,
    private val liveData: MutableLiveData<User>
) {
    suspend fun refresh() {
        val result = withContext(Dispatchers.IO) {
            val service = viewModel.mUserActionRepository.createService() as SocialApi?
            val call = service!!.getNobleDisplay(user.id, false)
            AppUtils.fetchResult(
                call,
                LoverDisplayParser(false)
            )
        }
        AppUtils.handleResult(result) {
            // The list is copied into an ArrayList because putParcelableArrayList takes only that
            // type.
            val couples = ArrayList(it)
            user.extras.putParcelableArrayList("profile_my_lover", couples)
            // This runs after withContext returns, so it is on the caller's dispatcher rather than
            // IO, as the LiveData value setter requires.
            liveData.value = user
        }
    }
}
