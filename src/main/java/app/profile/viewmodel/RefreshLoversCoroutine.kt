/*
 * Fetches the user's lover display list on the IO dispatcher and passes the parsed result to
 * handleResult. Its block stores a copy in the user's extras and republishes the user through the
 * given LiveData.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import app.parser.LoverDisplayParser
import app.util3.fetchResult
import app.util3.handleResult
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshLoversCoroutine(
    private val viewModel: UserMediaViewModel,
    private val user: User,
    private val liveData: MutableLiveData<User>
) {
    suspend fun refresh() {
        val result = withContext(Dispatchers.IO) {
            val service = viewModel.repository.createService()
            val call = service!!.getNobleDisplay(user.id, false)
            fetchResult(
                call,
                LoverDisplayParser(false)
            )
        }
        handleResult(result) {
            val couples = ArrayList(it)
            // The parsed items are copied into a new ArrayList under the key "profile_my_lover".
            // The LiveData is set after withContext returns, so it runs on refresh()'s calling
            // context rather than on IO.
            user.extras.putParcelableArrayList("profile_my_lover", couples)
            liveData.value = user
        }
    }
}
