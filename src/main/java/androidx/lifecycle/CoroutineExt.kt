/*
 * Gives each ViewModel one tag-cached coroutine scope on the main dispatcher with an exception
 * handler, and launches work through it only while the network is connected, toasting failures.
 */
package androidx.lifecycle

import app.util3.showToast
import app.util3.showToastText
import app.links.StringRes2
import app.parser.AppUtils as ParserAppUtils
import app.util2.DeviceInfo
import app.parser.AppUtils
import app.util3.newJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY.safe"

val TOAST_FAILURE: (Throwable) -> Unit = { t: Throwable -> toastOnFailure(t) }

/**
 * Only the first call creates the scope, so an errorListener passed on later calls is ignored;
 * setTagIfAbsent keeps whichever scope was stored first.
 */
fun ViewModel.safeScope(errorListener: ((Throwable) -> Unit)? = null): CoroutineScope {
    val scope: CoroutineScope? = this.getTag(JOB_KEY)
    if (scope != null) {
        return scope
    }
    val newScope: CoroutineScope =
        AppCloseableCoroutineScope(newJob() + Dispatchers.Main.immediate + AppCoroutineExceptionHandler(errorListener))
    return this.setTagIfAbsent(JOB_KEY, newScope) as CoroutineScope
}

fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
    this[Job]?.cancel(cause)
}

fun ViewModel.request(
    errorHandler: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The connectivity check runs inside the launched coroutine, so offline the job still starts
    // but only shows the no-network toast.
    return safeScope(errorHandler).launch(block = {
        if (DeviceInfo.isNetworkConnected(ParserAppUtils.getAppContext())) {
            block()
        } else {
            showToast(StringRes2.no_network)
        }
    })
}

internal fun toastOnFailure(t: Throwable) {
    // Online, the throwable's own message wins, with the generic network error string used only
    // when it is null.
    if (DeviceInfo.isNetworkConnected(ParserAppUtils.getAppContext())) {
        showToastText(
            t.message ?: AppUtils.getAppString(
                StringRes2.res_network_err
            )
        )
    } else {
        showToast(StringRes2.no_network)
    }
}
