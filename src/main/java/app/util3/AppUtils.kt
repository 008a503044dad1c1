/*
 * Gathers top-level helpers that Java callers reach as AppUtils: coroutine start, resume and
 * exception plumbing, collection and string utilities, HTTP result fetching and dispatch, image
 * picking, cropping and saving, permission checks, price formatting and view or ViewModel lookups.
 * Most functions stand alone and share no state. The exception is screenSize, which
 * getScreenHeight and getScreenWidth fill on first use and then reuse. Network helpers run a
 * Retrofit call on Dispatchers.IO, wrap it in an HttpResult, and then hand it to dispatchResult,
 * which invokes the callbacks a builder block installed. The file-level suppressions let several
 * coroutine and collection helpers call library members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:JvmName("AppUtils")

package app.util3

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import app.media.MediaRecord
import app.upload.UploadItem
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.family.AdConfig
import app.model2.ChatRecord
import app.parser.AppUtils as AppContextHolder
import app.dialog.WebLinkDialogListener
import d.a.error.RequestError
import net.valnelor.parse.ResponseParser
import app.common.ui.AlertDialogProvider
import app.live.http.ext.HttpResult
import app.login.LoginManager
import app.purchase.PurchaseManager
import app.recharge.presenter.BillingManager
import app.recharge.util.RechargePriceBinder
import app.ui.base.AppPrefs
import app.util2.DeviceInfo as NetworkUtils
import app.util2.ToastUtils
import com.video.mini.R
import com.brivotec.alaska.live.base.component.BaseResFragment
import com.brivotec.media.picker.domain.MediaItem
import com.brivotec.network.domain.AlaskaRechargeOption
import com.brivotec.user.domain.User
import com.theartofdev.edmodo.cropper.CropImage
import com.video.live.ui.me.video.AlaskaUploadFragment
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.Boolean as BoxedBoolean
import java.lang.Byte as BoxedByte
import java.lang.Character as BoxedCharacter
import java.lang.Double as BoxedDouble
import java.lang.Float as BoxedFloat
import java.lang.Integer as BoxedInteger
import java.lang.Long as BoxedLong
import java.lang.Short as BoxedShort
import java.lang.Void as BoxedVoid
import java.text.NumberFormat
import java.util.Arrays
import java.util.Collections
import java.util.Currency
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.collections.asCollection
import kotlin.collections.optimizeReadOnlyList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.resumeWithException
import kotlin.internal.IMPLEMENTATIONS
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.sequences.ConstrainedOnceSequence
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DispatchedContinuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.handleCoroutineExceptionImpl
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.resumeCancellableWith
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call

/**
 * Public mutable flag with no reader among these helpers; any caller may set it.
 */
@JvmField
var isEnabled: Boolean = false

// cached display size, filled on first use
@JvmField
var screenSize: Point? = null

/**
 * Returns a Lazy, so the ViewModel is resolved against this activity's store only when the value
 * is first read, not when the delegate is declared.
 */
fun <VM : ViewModel> FragmentActivity.activityViewModelLazy(
  viewModelClass: KClass<VM>,
  factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
  val defaultFactory: () -> ViewModelProvider.Factory = { ViewModelProvider.NewInstanceFactory() }
  // The factory producer runs inside the lazy block. NewInstanceFactory needs the ViewModel class
  // to have a public no-argument constructor.
  return synchronizedLazy { ViewModelProvider(this, (factoryProducer ?: defaultFactory)()).get(viewModelClass.java) }
}

/** Copies the bytes in [range] out into a new list. */
fun ByteArray.slice(range: IntRange) = when {
  // copyOfRange takes an exclusive end, hence last + 1: the range 2..4 copies indices 2, 3 and 4,
  // giving three bytes.
  range.isEmpty() -> emptyList()
  else -> copyOfRange(range.first, range.last + 1).asList()
}

/**
 * Builds a chooser with camera capture and gallery entries and starts it with request code 200, so
 * the result arrives in the activity's onActivityResult under that code.
 */
fun openImagePickerChooser(activity: Activity) {
  val title: CharSequence = activity.getString(com.theartofdev.edmodo.cropper.R.string.pick_image_intent_chooser_title)

  var allIntents: MutableList<Intent> = ArrayList()
  val packageManager = activity.packageManager

  // hasCameraPermission is true only when CAMERA is declared but not yet granted. Camera intents
  // are therefore added only when the permission is either undeclared or already granted.
  if (!hasCameraPermission(activity)) {
    val intents = ArrayList<Intent>()

    // collect all camera intents
    val outputFileUri = getPickImageUri(activity)
    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    val listCam = packageManager.queryIntentActivities(captureIntent, 0)
    for (res in listCam) {
      val intent = Intent(captureIntent)
      // Each matching activity gets its own explicit intent, so the chooser lists every camera app
      // separately.
      intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
      intent.setPackage(res.activityInfo.packageName)
      // With no external cache directory there is no output uri, and the capture intent is sent
      // without EXTRA_OUTPUT.
      if (outputFileUri != null) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
      }
      intents.add(intent)
    }
    allIntents.addAll(intents)
  }

  // collect all gallery intents
  var galleryIntents = queryImageIntents(packageManager, Intent.ACTION_GET_CONTENT, false)
  // ACTION_PICK is tried only when no activity answers ACTION_GET_CONTENT for images.
  if (galleryIntents.size == 0) {
    galleryIntents = queryImageIntents(packageManager, Intent.ACTION_PICK, false)
  }
  allIntents.addAll(galleryIntents)

  // The last collected intent becomes the chooser's main target and the rest become initial
  // intents. With no intents at all, an empty Intent is used as the target.
  val target: Intent = if (allIntents.isEmpty()) Intent() else allIntents.removeAt(allIntents.size - 1)

  val chooserIntent = Intent.createChooser(target, title)
  chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>())

  activity.startActivityForResult(chooserIntent, 200)
}

/**
 * With ignoreCase false this is a plain startsWith. Otherwise it compares the first prefix.length
 * chars case-insensitively.
 */
fun String.startsWithIgnoreCaseDefault(prefix: String, ignoreCase: Boolean = false): Boolean =
  if (!ignoreCase) startsWith(prefix) else regionMatchesIgnoreCase(0, prefix, 0, prefix.length, ignoreCase)

/**
 * Suspends, then resumes with [e] from a task on [Dispatchers.Default].
 */
suspend fun suspendWithException(e: Exception) {
  // Returning COROUTINE_SUSPENDED makes the caller suspend. The exception is then delivered later,
  // on the intercepted continuation, from the Default dispatcher's thread.
  suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
    Dispatchers.Default.dispatch(continuation.context, Runnable {
      continuation.intercepted().resumeWithException(e)
    })
    COROUTINE_SUSPENDED
  }
}

/**
 * A missing property gives the default. An unparsable value, or one outside min..max, throws
 * IllegalStateException. For example, "0" with min 1 fails the range check.
 */
fun parseSystemPropertyLong(key: String, default: Long, min: Long, max: Long): Long {
  val value = getSystemProperty(key) ?: return default
  val parsed = value.toLongOrNull()
    ?: throw IllegalStateException("System property '$key' has unrecognized value '$value'")
  if (parsed !in min..max) {
    throw IllegalStateException("System property '$key' should be in range $min..$max, but is '$parsed'")
  }
  return parsed
}

/**
 * A SecurityException from a restricted property read is treated the same as an absent property,
 * so the caller's default applies.
 */
fun getSystemProperty(key: String): String? = try {
  System.getProperty(key)
} catch (e: SecurityException) {
  null
}

fun getSystemPropertyLong(
  propertyName: String, default: Long,
  min: Long = 1L, max: Long = Long.MAX_VALUE
): Long {
  return parseSystemPropertyLong(propertyName, default, min, max)
}

fun getSystemPropertyInt(
  propertyName: String, default: Int,
  min: Int = 1, max: Int = Int.MAX_VALUE
): Int {
  // The range check happens in Long with Int bounds, so the final toInt cannot truncate a value
  // that passed.
  return parseSystemPropertyLong(propertyName, default.toLong(), min.toLong(), max.toLong()).toInt()
}

/**
 * The block runs first so it can install onSuccess and onError on this result. Only then is the
 * outcome routed.
 */
fun <R> HttpResult<R>.dispatchResult(block: HttpResult<R>.() -> Unit) {
  block()
  val value = result
  val success = onSuccess
  // Success needs both a non-null result and an onSuccess callback. If either is missing, onError,
  // when set, receives error, which may be null.
  if (value != null && success != null) {
    success(value)
  } else {
    onError?.invoke(error)
  }
}

@JvmName("dispatchResultOf")
fun <R> dispatchResult(result: HttpResult<R>, block: HttpResult<R>.() -> Unit) = result.dispatchResult(block)

/** Dispatches the result with only a success callback: block gets the data when there is some. */
fun <R> handleResult(result: HttpResult<R>, block: (R) -> Unit) = result.dispatchResult { onSuccess = block }

/**
 * optimizeReadOnlyList hands back the shared empty list for no items and a singleton list for one.
 * Larger lists are returned as built.
 */
fun <T> Sequence<T>.toList(): List<T> {
  val list = ArrayList<T>()
  for (item in this) {
    list.add(item)
  }
  return list.optimizeReadOnlyList()
}

fun IntArray.toList(): List<Int> {
  return when (size) {
    0 -> emptyList()
    // One element gives an immutable singleton list. Two or more give a fresh ArrayList copy.
    1 -> singleElementList(this[0])
    else -> {
      val list = ArrayList<Int>(size)
      for (item in this) {
        list.add(item)
      }
      list
    }
  }
}

fun <T> Array<out T>.toList(): List<T> {
  return when (size) {
    0 -> emptyList()
    1 -> singleElementList(this[0])
    else -> ArrayList(asCollection())
  }
}

/**
 * A CoroutineExceptionHandler in the context takes the exception first. If that handler itself
 * throws, a RuntimeException wrapping the handler's failure is reported instead, with the original
 * exception attached as suppressed.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
  try {
    val handler = context[CoroutineExceptionHandler]
    if (handler != null) {
      handler.handleException(context, exception)
      return
    }
  } catch (t: Throwable) {
    var reported = exception
    // When the handler rethrows the very same exception, it is reported as is rather than wrapped
    // around itself.
    if (exception !== t) {
      val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
      wrapped.addSuppressedThrowable(exception)
      reported = wrapped
    }
    handleCoroutineExceptionImpl(context, reported)
    return
  }
  handleCoroutineExceptionImpl(context, exception)
}

/**
 * Only uris with the scheme "supvideo" are stored. The whole link and the query parameters cp,
 * adset and ad go into AdConfig under the keys shown. Null or other schemes are just logged.
 */
fun handleDeferredLink(targetUri: Uri?) {
  Log.d("DeferredLinkUtils", "handleTargetUri: $targetUri")
  if (targetUri == null) return
  if ("supvideo" == targetUri.scheme) {
    AdConfig.getInstance().putString("ad_link", targetUri.toString())
    // getQueryParameter returns null for an absent parameter, so the matching key is stored with
    // null.
    AdConfig.getInstance().putString("fb_ad_campaign_id", targetUri.getQueryParameter("cp"))
    AdConfig.getInstance().putString("fb_ad_set_id", targetUri.getQueryParameter("adset"))
    AdConfig.getInstance().putString("fb_ad_id", targetUri.getQueryParameter("ad"))
  }
}

fun showToast(@StringRes resId: Int) {
  ToastUtils.show(getAppContext(), getAppContext().getString(resId), 0)
}

fun showToastText(content: String) {
  ToastUtils.show(getAppContext(), content, 0)
}

/**
 * XORs every byte the cursor can reach with the key, repeating the key across segment boundaries.
 */
fun xorInPlace(cursor: Buffer.UnsafeCursor, key: ByteArray) {
  var offset = 0

  val mergeSize = key.size
  do {
    // XOR the bytes of the current segment with the key.
    val buffer = cursor.data!!
    var position: Int = cursor.start
    val limit: Int = cursor.end
    while (position < limit) {
      // offset carries the key position across segments. With a 4-byte key and a first segment of
      // 6 bytes, the next segment starts at key index 2.
      val keyIndex = offset % mergeSize
      buffer[position] = (buffer[position].toInt() xor key[keyIndex].toInt()).toByte()
      ++position
      offset = keyIndex + 1
    }

    val cursorOffset = cursor.offset
    // Starting with the cursor already at the buffer's end is rejected with IllegalStateException.
    if (cursorOffset == cursor.buffer!!.size) throw IllegalStateException()
  } while (cursor.seek(if (cursorOffset == -1L) 0L else cursorOffset + (cursor.end - cursor.start)) != -1)
}

/**
 * Returns true only on API 23 and above, when CAMERA is listed among the app's requested
 * permissions and is not currently granted.
 */
fun hasCameraPermission(context: Context): Boolean {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    // check whether the CAMERA permission is declared in the manifest
    val pm: PackageManager = context.packageManager
    val packageName: String = context.packageName
    var hasCameraPermission: Boolean = false
    try {
      val packageInfo =
        pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
      val permissions: Array<String>? = packageInfo.requestedPermissions
      if (permissions != null && permissions.isNotEmpty()) {
        for (permission in permissions) {
          // Manifest entries are matched case-insensitively against the CAMERA permission name.
          if (permission.equals(Manifest.permission.CAMERA, ignoreCase = true)) {
            hasCameraPermission = true
            break
          }
        }
      }
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    // A permission that is missing from the manifest gives false even when it is not granted,
    // since such an app cannot request it at runtime.
    return hasCameraPermission && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
  }
  return false
}

/**
 * Int.MIN_VALUE as the bound would underflow other - 1, so it gives the empty range. Also, 3
 * rangeUntil 3 yields 3..2, which is empty.
 */
infix fun Int.rangeUntil(other: Int): IntRange =
  if (other <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, other - 1)

/**
 * Whether READ_EXTERNAL_STORAGE is missing and the given URI can't be opened without it.
 * Only relevant for API version 23 and above.
 */
fun requiresReadPermission(context: Context, uri: Uri): Boolean {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
    context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
  ) {
    // Opening the stream is the probe. Any exception counts as needing the permission, and a null
    // stream counts as readable.
    var failed = true
    try {
      val stream = context.contentResolver.openInputStream(uri)
      stream?.close()
      failed = false
    } catch (e: Exception) {
    }
    return failed
  }
  return false
}

/**
 * The view must contain R.id.tv_tab_name. The cast throws when it is absent.
 */
fun updateControls(
  view: View?,
  on: Boolean,
  textSize: Int,
  @ColorRes textColorId: Int
) {
  if (view == null) return

  // Selected tabs get the bold default typeface. textSize is applied as a float in the TextView's
  // default unit, sp.
  val tv = view.findViewById<View>(R.id.tv_tab_name) as TextView
  tv.gravity = Gravity.CENTER
  tv.typeface = if (on) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
  val res = view.resources
  tv.setTextColor(res.getColor(textColorId))
  tv.textSize = textSize.toFloat()
}

fun CoroutineScope.launchCoroutine(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> Unit
): Job = launch(context, start, block)

suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
  withContext(context, block)

/**
 * A null parent creates a root job.
 */
fun newJob(parent: Job? = null): CompletableJob = Job(parent)

fun <T> Iterator<T>.asSequence(): Sequence<T> {
  // The wrapper allows a single iteration, since the underlying iterator cannot be restarted.
  val sequence: Sequence<T> = Sequence { this }
  return if (sequence !is ConstrainedOnceSequence<T>) ConstrainedOnceSequence(sequence) else sequence
}

fun <T> CoroutineScope.asyncCoroutine(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> T
): Deferred<T> = async(context, start, block)

/**
 * Returns true when any profile item is missing: LoginManager's own check, legal_gender in extras,
 * a real avatar, a country or a signature. It also returns true when no server language is saved
 * in AppPrefs.
 */
fun needsProfileCompletion(user: User?): Boolean {
  val isDefaultAvatar = user != null && AppContextHolder.isUserFlagSet(user, "is_default_avatar")
  val avatarLost = user != null && TextUtils.isEmpty(user.avatar)
  val country = AppContextHolder.getUserCountry(user)
  val countryLost = user != null && TextUtils.isEmpty(country)
  val genderSet = !TextUtils.isEmpty(user!!.extras.getString("legal_gender", ""))
  val signatureLost = TextUtils.isEmpty(user.signature)
  val languageLost = TextUtils.isEmpty(AppPrefs().getString("key_server_lang", ""))
  return LoginManager.instance.isProfileIncomplete(user) || !genderSet || isDefaultAvatar || avatarLost || countryLost || signatureLost || languageLost
}

/**
 * Reads 8192 chars at a time until read returns -1. The reader is not closed here.
 */
fun Reader.readText(): String {
  val writer = StringWriter()
  val buffer = CharArray(8192)
  while (true) {
    val rc = read(buffer)
    if (rc < 0) return writer.toString()
    writer.write(buffer, 0, rc)
  }
}

/**
 * Collects request and network details into a Bundle for error reporting. A null request gives
 * null.
 */
fun Request?.buildErrorBundle(throwable: Throwable): Bundle? {

  if (this == null) {
    return null
  }
  val context: Context = AppContextHolder.getAppContext()
  val bundle = Bundle()

  bundle.putString("error", throwable.message)

  bundle.putBoolean("isHttps", this.isHttps)
  bundle.putString("method", method)
  bundle.putString("host", url.host)
  val host = url.host
  bundle.putString(
    "domain",
    if (!host.canParseAsIpAddress()) PublicSuffixDatabase.get().getEffectiveTldPlusOne(host) else null
  )
  bundle.putString("url", this.toString())
  bundle.putString("networkType", NetworkUtils.getNetworkType(context))
  bundle.putString("networkOperatorName", NetworkUtils.getNetworkOperatorName(context))
  bundle.putString("networkAccessMode", Arrays.toString(NetworkUtils.getNetworkTypeAndSubtype(context)))

  return bundle

}

/**
 * Does nothing when the context carries no Job.
 */
fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
  this[Job]?.cancel(cause)
}

fun Job.cancelJobDefault(cause: CancellationException? = null) {
  cancel(cause)
}

fun String.replaceString(
  oldValue: String,
  newValue: String,
  ignoreCase: Boolean = false
): String {
  // No match returns this same string, so no new one is built.
  var occurrenceIndex = indexOf(oldValue, 0, ignoreCase)
  if (occurrenceIndex < 0) return this

  val oldValueLength = oldValue.length
  // A step of at least 1 lets an empty oldValue advance. "ab" with "" replaced by "-" becomes
  // "-a-b-".
  val searchStep = if (oldValueLength >= 1) oldValueLength else 1
  val newLengthHint = length - oldValueLength + newValue.length
  // A negative size hint means the Int sum overflowed, which is reported as OutOfMemoryError.
  if (newLengthHint < 0) throw OutOfMemoryError()
  val builder = StringBuilder(newLengthHint)

  var i = 0
  do {
    builder.append(this, i, occurrenceIndex).append(newValue)
    i = occurrenceIndex + oldValueLength
    // For an empty oldValue, the last match sits at length, and the loop must stop after appending
    // there.
    if (occurrenceIndex >= length) break
    occurrenceIndex = indexOf(oldValue, occurrenceIndex + searchStep, ignoreCase)
  } while (occurrenceIndex > 0)
  return builder.append(this, i, length).toString()
}

suspend fun <R> fetchResult(call: Call<ResponseBody>, parser: ResponseParser<R, JSONObject>): HttpResult<R> {
  // The blocking execute runs on Dispatchers.IO. Any failure, including an empty body that
  // JSONObject cannot parse, becomes RequestError with code -1 and the exception message.
  val result = runWithContext(Dispatchers.IO) {
    try {
      val body = call.execute().body()?.string().orEmpty()
      HttpResult(parser.parse(JSONObject(body)), null)
    } catch (e: Exception) {
      HttpResult<R>(null, RequestError(-1, e.message))
    }
  }
  val value = result.result
  // When the parser returns null, the result carries only the error, if any.
  return if (value != null) HttpResult(value, null) else HttpResult(null, result.error)
}

/**
 * fetchResult for endpoints whose body is a JSON array (list parsers); the same rules apply.
 */
@JvmName("fetchArrayResult")
suspend fun <R> fetchResult(call: Call<ResponseBody>, parser: ResponseParser<R, JSONArray>): HttpResult<R> {
  // Same flow as the object variant. The body must parse as a JSON array, and an object body lands
  // in the error branch.
  val result = runWithContext(Dispatchers.IO) {
    try {
      val body = call.execute().body()?.string().orEmpty()
      HttpResult(parser.parse(JSONArray(body)), null)
    } catch (e: Exception) {
      HttpResult<R>(null, RequestError(-1, e.message))
    }
  }
  val value = result.result
  return if (value != null) HttpResult(value, null) else HttpResult(null, result.error)
}

suspend fun fetchUserResult(call: Call<ResponseBody>, parser: ResponseParser<User, JSONObject>): HttpResult<User> =
  fetchResult(call, parser)

/**
 * Converts the task's final state into a Result and resumes delegate by mode. 0 resumes directly,
 * 1 resumes with cancellation checks, and 2 resumes the inner continuation under the dispatched
 * context's thread-local values.
 */
internal fun <T> resumeTask(task: DispatchedTask<T>, delegate: Continuation<T>, mode: Int) {
  val state = task.takeState()
  val exception = (state as? CompletedExceptionally)?.cause
  val result: Result<T> =
    if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult(state))
  when (mode) {
    0 -> delegate.resumeWith(result)
    1 -> delegate.resumeCancellableWith(result)
    2 -> {
      val dispatched = delegate as DispatchedContinuation<T>
      val context = dispatched.context
      // The thread context is restored in finally, so the thread's values come back even when
      // resumption throws.
      val oldValue = updateThreadContext(context, dispatched.countOrElement)
      try {
        dispatched.continuation.resumeWith(result)
      } finally {
        restoreThreadContext(context, oldValue)
      }
    }
    else -> throw IllegalStateException("Invalid mode $mode")
  }
}

/**
 * Null is searched with == null and other values with equals. Returns true at the first hit.
 */
fun <T> Array<out T>.containsOf(element: T): Boolean {
  var index = -1
  if (element == null) {
    for (i in indices) {
      if (this[i] == null) {
        index = i
        break
      }
    }
  } else {
    for (i in indices) {
      if (element == this[i]) {
        index = i
        break
      }
    }
  }
  return index >= 0
}

fun MediaRecord.toUploadItem(fileType: String): UploadItem {
  val item = UploadItem(path, uri, mimeType, size, duration)
  item.fileType = fileType
  return item
}

/**
 * Compiled suspend lambdas extend BaseContinuationImpl and can build their continuation directly
 * through create. Other function objects go through the library path.
 */
fun <R, T> (suspend R.() -> T).createUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> =
  if (this is BaseContinuationImpl) create(receiver, completion) else createCoroutineUnintercepted(receiver, completion)

/**
 * Queries one SKU, the option's skuId, as an "inapp" product. RechargePriceBinder receives the
 * answer for the two TextViews. The pay service must be a BillingManager, or the cast throws.
 */
fun queryInAppProduct(
  productId: TextView,
  pricesText: TextView,
  rechargeOption: AlaskaRechargeOption
) {
  val skuList = ArrayList<String>()
  skuList.add(rechargeOption.skuId)
  val payService = PurchaseManager.INSTANCE.marker
  val callback = RechargePriceBinder(productId, pricesText, rechargeOption)
  (payService as BillingManager).connectAndQuery(skuList, callback, "inapp")
}

/**
 * Checks whether the app may draw overlays. On API 25 and above, and on Xiaomi devices, the permission
 * is checked; below API 23 it is looked up through AppOpsManager by reflection.
 */
fun canDrawOverlays(): Boolean {
  var result = true
  // On other devices below API 25 the result stays true without any check.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 || Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) {
    val context = AppContextHolder.getAppContext()
    result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Settings.canDrawOverlays(context)
    } else {
      try {
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        val dispatchMethod = AppOpsManager::class.java.getMethod(
            "checkOp", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
        val packageName = context.applicationContext.packageName
        if (manager != null) {
          val mode = dispatchMethod.invoke(manager, 24, Binder.getCallingUid(), packageName)
          // Only a returned mode of 0 counts as allowed. Null, other modes and any reflection
          // failure give false.
          mode != null && mode as Int == 0
        } else {
          false
        }
      } catch (e : Exception) {
        e.printStackTrace()
        false
      }
    }
  }
  return result
}

fun createCustomTabView(context: Context, title: String) : View {
  // Inflated without a parent, so layout params must be set here. The height is 40dp converted to
  // pixels.
  val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_tab, null)
  view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppContextHolder.dpToPx(40.0f))
  val tabIcon = view.findViewById<ImageView>(R.id.iv_tab_icon)!!
  tabIcon.visibility = View.GONE
  val tv = view.findViewById<TextView>(R.id.tv_tab_name)!!
  tv.gravity = Gravity.CENTER
  tv.text = title
  return view
}

fun showUploadFragment(childFragmentManager: FragmentManager, mediaItem: MediaItem, mediaUri: Uri) {
  // The media item and uri are passed as arguments under the keys "MediaItem" and "mediaUri", and
  // the dialog is shown with the tag "VideoUploadFragment".
  val videoUpload = AlaskaUploadFragment()
  videoUpload.arguments = bundleOf(
    "MediaItem" to mediaItem,
    "mediaUri" to mediaUri)
  videoUpload.show(childFragmentManager, "VideoUploadFragment")
}

fun <VM : ViewModel> Fragment.fragmentViewModelLazy(
  viewModelClass: KClass<VM>,
  ownerProducer: (() -> ViewModelStoreOwner)? = null,
  factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
  // The store owner defaults to this fragment. A producer such as the parent activity shares one
  // ViewModel instance across fragments.
  val producer: () -> ViewModelStoreOwner = ownerProducer ?: { this }
  val defaultFactory: () -> ViewModelProvider.Factory = { ViewModelProvider.NewInstanceFactory() }
  return synchronizedLazy { ViewModelProvider(producer(), (factoryProducer ?: defaultFactory)()).get(viewModelClass.java) }
}

/**
 * When the suffix is longer than the string, the start offset is negative and regionMatches
 * returns false.
 */
fun String.endsWithIgnoreCase(suffix: String, ignoreCase: Boolean): Boolean = when {
  !ignoreCase -> endsWith(suffix)
  else -> regionMatchesIgnoreCase(length - suffix.length, suffix, 0, suffix.length, ignoreCase = true)
}

fun <R, T> (suspend R.() -> T).startCoroutine(
  receiver: R,
  completion: Continuation<T>
) {
  // Errors thrown while creating the coroutine or during its first step go to completion as a
  // failure rather than to the caller.
  try {
    createUnintercepted(receiver, completion).interceptedContinuation().resumeCancellableWith(Result.success(Unit))
  } catch (e: Throwable) {
    completion.resumeWith(Result.failure(e))
  }
}

fun String.endsWithDefault(suffix: String, ignoreCase: Boolean = false): Boolean =
  endsWithIgnoreCase(suffix, ignoreCase)

/**
 * Two nulls are equal. A null never equals a non-null value.
 */
fun String?.equalsNullable(other: String?, ignoreCase: Boolean): Boolean = when {
  this == null -> other == null
  !ignoreCase -> this == other
  else -> this.equals(other, ignoreCase = true)
}

/**
 * Runs block without dispatch in this scope coroutine. It returns COROUTINE_SUSPENDED when the
 * block or its children are still running, throws the block's failure, and otherwise returns the
 * unboxed result.
 */
internal fun <T, R> ScopeCoroutine<T>.startCoroutineOrReturn(
  receiver: R,
  block: suspend R.() -> T
): Any? {
  initParentJob()
  val result: Any? = try {
    block.startCoroutineUninterceptedOrReturn(receiver, this)
  } catch (e: Throwable) {
    CompletedExceptionally(e)
  }
  if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
  val state = makeCompletingOnce(result)
  // The block finished but children are still active, so the caller suspends until they complete.
  if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
  if (state is CompletedExceptionally) throw state.cause
  return state.unboxState()
}

fun formatPrice(product: ChatRecord): String {
  // The plan record (see PurchaseItemParser / SkuPriceCallback) keeps the currency code in url, the
  // price in micros in durationMs, the store's formatted price in coverUrl, the number of units in
  // status and the unit in title.
  val price = (product.durationMs ?: 0L) / 1_000_000.0
  return try {
    val currencyCode = product.url
    val count = product.status
    var unit = product.title
    if (count > 1) {
      unit = "$count $unit"
    }
    // A store-formatted price is used as is, such as "$4.99/3 month" when status is 3 and title is
    // "month".
    if (!TextUtils.isEmpty(product.coverUrl)) {
      return "${product.coverUrl}/$unit"
    }
    val currency = Currency.getInstance(currencyCode)
    val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    // With no fraction digits, 4.99 in USD prints as "$5". An unknown currency code throws and
    // falls back to the code followed by the raw price, such as "USD4.99".
    numberFormat.maximumFractionDigits = 0
    numberFormat.currency = currency
    numberFormat.format(price) + "/" + unit
  } catch (e: Exception) {
    e.printStackTrace()
    "${product.url}$price"
  }
}

/**
 * Currency symbols follow the US locale. For example, "USD" with 4.5 gives "$4.50". An invalid
 * code throws IllegalArgumentException.
 */
fun formatCurrency(currencyCode: String, amount: Float): String {
  val currency = Currency.getInstance(currencyCode)
  val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
  numberFormat.currency = currency
  return numberFormat.format(amount.toDouble())
}

fun getCropResult(data: Intent?): CropImage.ActivityResult? {
  // Returns null when there is no intent or no extra under "CROP_IMAGE_EXTRA_RESULT".
  return data?.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
}

/**
 * Uri of the temp file in the external cache that the camera image is saved to,
 * or null when there is no external cache directory.
 */
fun getPickImageUri(context: Context): Uri? {
  var uri: Uri? = null
  // The same file name is used every time, so each capture overwrites the previous one.
  val imagePath = context.externalCacheDir
  if (imagePath != null) {
    uri = Uri.fromFile(File(imagePath.path, "pickImageResult.jpeg"))
  }
  return uri
}

fun Any.getSimpleClassName(): String = this.javaClass.simpleName

fun queryImageIntents(
  packageManager: PackageManager,
  action: String,
  includeDocuments: Boolean
): MutableList<Intent> {
  val list = mutableListOf<Intent>()
  val intent = if (action === Intent.ACTION_GET_CONTENT)
    Intent(action)
  else
    Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
  intent.type = "image/*"

  val galleryIntents = packageManager.queryIntentActivities(intent, 0)
  for (res in galleryIntents) {
    val galleryIntent = Intent(intent)
    galleryIntent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
    galleryIntent.setPackage(res.activityInfo.packageName)
    list.add(galleryIntent)
  }

  // The first DocumentsActivity entry is removed. Breaking right after the remove keeps the loop
  // from iterating a list changed under it.
  if (!includeDocuments) {
    for (intent in list) {
      if (intent.component!!.className == "com.android.documentsui.DocumentsActivity") {
        list.remove(intent)
        break
      }
    }
  }
  return list
}

/**
 * Identity hash in hex, independent of any toString or hashCode override. A hash of 255 prints as
 * "ff".
 */
val Any?.hexAddress: String
  get() = BoxedInteger.toHexString(System.identityHashCode(this))

/**
 * KClass instances here are ClassBasedDeclarationContainer, so jClass gives the Java class. For
 * Int::class that is the primitive int.
 */
val <T : Any> KClass<T>.java: Class<T>
  get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

val <T : Any> KClass<T>.javaObjectType: Class<T>
  get() {
    val thisJClass = (this as ClassBasedDeclarationContainer).jClass
    // Primitive classes map to their box, so Int::class gives Integer. Reference classes are
    // returned unchanged.
    if (!thisJClass.isPrimitive) return thisJClass as Class<T>
    return when (thisJClass.name) {
      "double" -> BoxedDouble::class.java
      "int" -> BoxedInteger::class.java
      "byte" -> BoxedByte::class.java
      "char" -> BoxedCharacter::class.java
      "long" -> BoxedLong::class.java
      "void" -> BoxedVoid::class.java
      "boolean" -> BoxedBoolean::class.java
      "float" -> BoxedFloat::class.java
      "short" -> BoxedShort::class.java
      else -> thisJClass
    } as Class<T>
  }

/**
 * Any value other than a Result.Failure, including null, passes silently.
 */
fun throwOnFailure(result: Any?) {
  if (result is Result.Failure) throw result.exception
}

fun getScreenHeight(context: Context): Int {
  // Only the first call queries the display. Later calls return the stored size and ignore their
  // context.
  if (screenSize == null) {
    screenSize = Point()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getSize(screenSize)
  }
  return screenSize!!.y
}

fun <T, C : MutableCollection<in T>> Array<out T>.toCollection(destination: C): C {
  for (item in this) {
    destination.add(item)
  }
  return destination
}

fun getScreenWidth(context: Context): Int {
  if (screenSize == null) {
    screenSize = Point()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getSize(screenSize)
  }
  return screenSize!!.x
}

/**
 * Dispatched continuations use their own toString. Others use their toString plus the identity
 * hash, falling back to the class name when toString throws.
 */
fun Continuation<*>.toDebugString(): String =
  if (this is DispatchedContinuation<*>) {
    toString()
  } else {
    try {
      "$this@$hexAddress"
    } catch (e: Throwable) {
      "${this.javaClass.name}@$hexAddress"
    }
  }

fun requireAppContext(): Context = AppContextHolder.getAppContext()

/**
 * Keeps only the first entry of the iteration. An empty map throws NoSuchElementException.
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> {
  val entry = entries.iterator().next()
  return Collections.singletonMap(entry.key, entry.value)
}

fun ByteArray.indexOf(element: Byte): Int {
  for (index in indices) {
    if (element == this[index]) {
      return index
    }
  }
  return -1
}

/**
 * Failures are wrapped as CompletedExceptionally. Successes are stored as their raw value, which
 * may be null.
 */
fun <T> toState(result: Result<T>): Any? {
  val exception = result.exceptionOrNull()
  return if (exception != null) CompletedExceptionally(exception) else result.getOrNull()
}

/**
 * Only ContinuationImpl instances can be intercepted. Any other continuation is returned as is.
 */
fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> =
  (this as? ContinuationImpl)?.intercepted() ?: this

fun Job.observeCompletion(
  onCancelling: Boolean = false,
  invokeImmediately: Boolean = true,
  handler: CompletionHandler
): DisposableHandle = invokeOnCompletion(onCancelling, invokeImmediately, handler)

/**
 * Mode 1 is the cancellable case that resumeTask passes to resumeCancellableWith.
 */
fun isCancellableMode(mode: Int): Boolean = mode == 1

/**
 * Kotlin's lazy with no mode is synchronized, so the initializer runs once even under concurrent
 * first access.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

fun createCropActivityBuilder(uri: Uri?): CropImage.ActivityBuilder = CropImage.activity(uri)

fun <T> singleElementList(element: T): List<T> = Collections.singletonList(element)

fun Throwable.addSuppressedThrowable(exception: Throwable) {
  // Adding an exception to itself is skipped.
  if (this !== exception) IMPLEMENTATIONS.addSuppressed(this, exception)
}

/**
 * Sizes a hash map so expectedSize entries fit under a 0.75 load factor. 2 gives 3, 12 gives 17,
 * and anything from 2^30 up gives Int.MAX_VALUE. Negative input is returned unchanged.
 */
fun calculateCapacity(expectedSize: Int): Int {
  return if (expectedSize < 0) {
    expectedSize
  } else {
    when {
      expectedSize < 3 -> expectedSize + 1
      expectedSize < INT_MAX_POWER_OF_TWO -> ((expectedSize / 0.75F) + 1.0F).toInt()
      else -> Int.MAX_VALUE
    }
  }
}

fun floorMod(x: Int, y: Int): Int {
  val mod = x % y
  // a non-zero remainder whose sign differs from the divisor is moved into range by adding the divisor
  return if (mod != 0 && (mod xor y) < 0) mod + y else mod
}

/**
 * Finds an activity view lazily on first access.
 */
fun <V : View> Activity.findActivityViewLazy(@IdRes id: Int): Lazy<V> =
  synchronizedLazy {
    // The lookup runs at first access, so that must come after setContentView. A missing id
    // throws.
    findViewById<V>(id)!!
  }

/**
 * Finds a fragment view lazily on first access.
 */
fun <V : View> BaseResFragment.findFragmentViewLazy(@IdRes id: Int): Lazy<V> =
  synchronizedLazy {
    // Reads the content view that BaseFragment inflated, so the view is found while onCreateView
    // runs (getView() is still null then). The first view found stays cached in the Lazy.
    findViewById<V>(id)!!
  }

/**
 * Only GET and HEAD are treated as bodiless. Every other method, including unknown ones, returns
 * true.
 */
fun isMethodWithBody(method: String): Boolean =
  when (method) {
  "GET", "HEAD" -> false
  else -> true
}

/**
 * The cast to T is unchecked, so a wrong state type fails only when the value is used.
 */
fun <T> recoverResult(state: Any?, continuation: Continuation<T>): Result<T> =
  if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)

fun String.regionMatchesIgnoreCase(
  thisOffset: Int,
  other: String,
  otherOffset: Int,
  length: Int,
  ignoreCase: Boolean
): Boolean {
  return if (!ignoreCase) {
    regionMatches(thisOffset, other, otherOffset, length)
  } else {
    regionMatches(thisOffset, other, otherOffset, length, ignoreCase = true)
  }
}

fun Job.cancelJobNow(cause: CancellationException? = null) {
  cancel(null)
}

/**
 * Unlike the stdlib version, this takes the message as a ready string and throws
 * IllegalArgumentException on null.
 */
fun <T : Any> T?.requireNotNull(lazyMessage: String): T {
  if (this == null) throw IllegalArgumentException(lazyMessage)
  return this
}

/**
 * Accepts 2 through 36, the radices digits and letters can express.
 */
fun checkRadix(radix: Int): Int {
  if (radix !in 2..36) {
    throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
  }
  return radix
}

/**
 * Keeps the encoded form, for example "/a/b?x=1". With no query, only the path is returned.
 */
fun HttpUrl.getFullPath(): String {
  val path = encodedPath
  val query = encodedQuery
  return if (query != null) "$path?$query" else path
}

fun View.setOnClickAction(block: (View) -> Unit) {
  this.setOnClickListener {
    block(it)
  }
}

/**
 * Checks WebSocket close codes. 999 returns the range message, 1005 and 2500 return the reserved
 * message, and 1000 or 3000 return null, meaning acceptable.
 */
fun getCloseCodeMessage(code: Int): String? {
  if (code !in 1000..4999) {
    return "Code must be in range [1000,5000): $code"
  }
  if (code in 1004..1006 || code in 1012..2999) {
    return "Code $code is reserved and may not be used."
  }
  return null
}

// 获取app color
fun getAppColor(@ColorRes id: Int): Int {
  // Uses the application context, so activity theme overrides do not apply.
  return ContextCompat.getColor(AppContextHolder.getAppContext(), id)
}

/**
 * With no prior failure, close exceptions propagate. With one, they are attached to cause as
 * suppressed so the original failure stays primary.
 */
fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
  this == null -> {}
  cause == null -> close()
  else ->
    try {
      close()
    } catch (closeException: Throwable) {
      cause.addSuppressedThrowable(closeException)
    }
}

// 获取app drawable
fun getAppDrawable(@DrawableRes id: Int): Drawable? {
  // Returns null when the resource cannot be loaded as a drawable.
  return ContextCompat.getDrawable(AppContextHolder.getAppContext(), id)
}

fun Closeable?.closeQuietly() {
}

// 获取app string
fun getAppString(@StringRes stringResId: Int): String {
  return AppContextHolder.getAppContext().getString(stringResId)
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
  // An inverted range throws even when the value lies between the bounds. For example, 5 with
  // bounds 10 and 0 throws.
  if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
  if (this < minimumValue) return minimumValue
  if (this > maximumValue) return maximumValue
  return this
}

fun getAppStringOrThrow(@StringRes stringResId: Int): String {
  return AppContextHolder.getAppContext().getString(stringResId)
}

/**
 * Non-collections give the caller's guess, because their size is unknown without iterating.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) this.size else default

/**
 * Writes the bitmap as a JPEG at quality 100 to bitmapPath, replacing any existing file. The
 * bitmap is recycled in every case, so callers must not draw it afterwards.
 */
fun saveBitmap(bitmapPath: String, bitmap: Bitmap?) {
  if (bitmap == null) {
    return
  }
  val file = File(bitmapPath)

  val dir = file.parentFile
  if (!dir.exists()) {
    dir.mkdirs()
  }

  // The old file is deleted before creating the new one, so no stale bytes survive.
  if (file.exists()) {
    file.delete()
  }
  try {
    file.createNewFile()
  } catch (e: IOException) {
    e.printStackTrace()
  }

  var fout: FileOutputStream? = null
  try {
    fout = FileOutputStream(file)
    // Compression failures are only printed. The file may then be empty or partly written.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
  } catch (e: Exception) {
    e.printStackTrace()
  }

  bitmap.recycle()

  try {
    fout?.close()
  } catch (e: IOException) {
    e.printStackTrace()
  }
}

/**
 * When the Global setting force_fsg_nav_bar is non-zero, returns the decor view's height.
 * Otherwise, or when that height is 0, returns the display height.
 */
fun getNavigationBarHeight(activity: Activity) : Int {
  var navigationBarHeight = 0
  val rs = activity.contentResolver
  if (Settings.Global.getInt(rs, "force_fsg_nav_bar", 0) != 0) {
    navigationBarHeight = activity.window.decorView.height
  }

  if (navigationBarHeight == 0) {
    val point = Point()
    activity.windowManager.defaultDisplay.getSize(point)
    navigationBarHeight = point.y
  }
  return navigationBarHeight
}

// 添加空白view布局
fun addFrameLayout(context: Context, linearLayout: LinearLayout, weight: Int) : FrameLayout {
  // Width 0 with a weight means the frame takes its share of the row's free space in proportion to
  // weight.
  val frameLayout = FrameLayout(context)
  linearLayout.addView(frameLayout, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight.toFloat()))
  return frameLayout
}

fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)

fun createFailure(exception: Throwable): Any = Result.Failure(exception)

fun showWebDialog(jsonData: JSONObject, activity: Activity) {
  // optString gives an empty string for absent keys, so missing fields show as blank text.
  val title = jsonData.optString("title")
  val rightButtonText = jsonData.optString("right_button")
  val leftButtonText = jsonData.optString("left_button")
  val url = jsonData.optString("url")
  val dialogView = AlertDialogProvider(activity.layoutInflater)
  dialogView.showDefault(
    activity,
      WebLinkDialogListener(
          title,
          leftButtonText,
          rightButtonText,
          url,
          activity
      )
  )
}

fun <VM : ViewModel> ViewModelStoreOwner.getViewModel(modelClass: Class<VM>) : VM {
  // NewInstanceFactory requires a public no-argument ViewModel constructor. An existing instance
  // in the owner's store is returned instead of a new one.
  return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(modelClass)
}

fun CharArray.single(): Char {
  return when (size) {
    // Exactly one element is required. An empty array and a longer array throw different
    // exceptions.
    0 -> throw NoSuchElementException("Array is empty.")
    1 -> this[0]
    else -> throw IllegalArgumentException("Array has more than one element.")
  }
}

/**
 * 1 shl 30, the largest power of two an Int can hold.
 */
private const val INT_MAX_POWER_OF_TWO = 1 shl (Int.SIZE_BITS - 2)

// Java callers reach the helpers below as AppUtils.xxx(...).

/** Lazily computes the initializer's value once (synchronized), as the view/holder fields expect. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

fun intArrayToList(array: IntArray): List<Int> = array.toList()

fun View.setClickListener(block: (View) -> Unit) = setOnClickAction(block)

fun View.setClickAction(block: (View) -> Unit) = setOnClickAction(block)

fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> = kClass.java

fun createUploadRequest(uri: Uri?): CropImage.ActivityBuilder = createCropActivityBuilder(uri)

/** Styles a custom tab view (selected = bold) with the text size in sp and the colour resource. */
fun setupTabView(view: View?, selected: Boolean, textSize: Int, @ColorRes textColorId: Int) =
  updateControls(view, selected, textSize, textColorId)

fun logThrowable(throwable: Throwable) {
  // Logged under the tag "AppUtils" with the full stack trace.
  Log.e("AppUtils", throwable.message, throwable)
}

fun <VM : ViewModel> getFragmentViewModel(owner: ViewModelStoreOwner, modelClass: Class<VM>): VM =
  owner.getViewModel(modelClass)

fun getString(@StringRes stringResId: Int): String = getAppString(stringResId)

fun getAppContext(): Context = AppContextHolder.getAppContext()

fun getApplicationContext(): Context = AppContextHolder.getAppContext()

/** Throws NullPointerException with the message when value is null. */
fun checkNotNull(value: Any?, message: String) {
  if (value == null) throw NullPointerException(message)
}

/**
 * Lazily finds the view with id in the fragment's content view, which BaseFragment sets before
 * initWidgets runs (the first lookup is cached).
 */
fun <V : View> BaseResFragment.bindView(@IdRes id: Int): Lazy<V> =
  synchronizedLazy { findViewById<V>(id)!! }

/**
 * Drops the fragment's references to its views once its view is destroyed: every non-static,
 * non-final View field declared by the fragment's own classes (below Fragment) is set to null.
 */
fun releaseFragmentViews(fragment: Fragment) {
  // Walks from the concrete class up to, but not including, Fragment. Only the app's own fields
  // are touched, not the framework's.
  var cls: Class<*>? = fragment.javaClass
  while (cls != null && cls != Fragment::class.java) {
    for (field in cls.declaredFields) {
      val modifiers = field.modifiers
      if (View::class.java.isAssignableFrom(field.type)
        && !java.lang.reflect.Modifier.isStatic(modifiers)
        && !java.lang.reflect.Modifier.isFinal(modifiers)) {
        try {
          // Private fields need setAccessible. A field that still cannot be set is printed and
          // skipped.
          field.isAccessible = true
          field.set(fragment, null)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
    cls = cls.superclass
  }
}

/**
 * Turns the uploader's answer into the result the upload screens observe: the file id and url, and
 * by the upload type ("image" or a video) the image or the video url with its thumbnail as cover.
 */
fun toUploadResult(response: app.upload.UploadResult, type: String?): app.ui.media.UploadResult {
  val result = app.ui.media.UploadResult()
  result.fileId = response.id
  result.url = response.url
  // Any type other than "image", including null, is handled as video.
  if (type == "image") {
    result.coverUrl = response.image
  } else {
    result.videoUrl = response.video
    result.coverUrl = response.thumb
  }
  return result
}
