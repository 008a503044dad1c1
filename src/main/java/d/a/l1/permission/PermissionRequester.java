/*
 * Asks Android for a group of permissions and remembers, under a preference key, that the group
 * was handled. requestPermissions first narrows the list to the permissions still missing and
 * answers true at once if there are none. If the key is already marked in the "permission-config"
 * preferences, it answers false and passes on the missing list. Otherwise it hands the activity a
 * PermissionRequestCallback, and setGranted, finish and requestAgain take the answer from there.
 * showRationale explains a refusal in a dialog whose OK button either asks again or opens the app
 * settings.
 */
package d.a.l1.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.parser.AppUtils;
import app.core.ui.R;
import d.a.l1.permission2.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {
    /**
     * requestPermissions overwrites this array with the permissions still missing, and later
     * requests and rationale checks use only that narrowed list.
     */
    public String[] permissions;

    /**
     * Counts the system prompts this instance has started. The count goes up only when the system
     * request is actually made.
     */
    public int requestCount = 0;

    /**
     * Text shown in the rationale dialog. When it is empty, showRationale fills it once from
     * messageRes.
     */
    public String message = "";

    @StringRes
    public int messageRes = 0;

    /**
     * grantedEvent and deniedEvent are the analytics events sent once the user answered.
     */
    public String prefKey = "";
    public String grantedEvent = "";
    public String deniedEvent = "";
    /**
     * When true, a group already marked under prefKey still reaches the system prompt instead of
     * being answered false at once.
     */
    public boolean ignoreSaved = false;

    public PermissionDialog dialog;
    /**
     * Set on every requestPermissions call and used by notifyResult. The rationale dialog's retry
     * also passes this same listener.
     */
    public PermissionResultListener listener;
    /**
     * Called only when a request is skipped because the group was already marked, and it receives
     * the permissions still missing.
     */
    public PermissionResultCallback resultCallback;
    public PermissionHost callback;

    public PermissionRequester(@NonNull String[] permissions) {
        this.permissions = permissions;
    }

    /**
     * A preset for storage read and write, using a string resource as the rationale and its own
     * preference key.
     */
    public static PermissionRequester forSdcard() {
        PermissionRequester request = new PermissionRequester(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        request.messageRes = R.string.ui_permission_sdcard_tips;
        request.prefKey = "p_sdcard";
        request.grantedEvent = "p_sdcard_grant";
        request.deniedEvent = "p_sdcard_denied";
        return request;
    }

    /**
     * A preset for the microphone, using the caller's text as the rationale.
     */
    public static PermissionRequester forRecordAudio(String message) {
        PermissionRequester request = new PermissionRequester(new String[]{Manifest.permission.RECORD_AUDIO});
        request.message = message;
        request.prefKey = "p_record_audio";
        request.grantedEvent = "p_record_audio_grant";
        request.deniedEvent = "p_record_audio_denied";
        return request;
    }

    /**
     * Returns true only if every permission is held, and a null or empty list counts as held. For
     * example, with READ held and WRITE missing the result is true & false = false.
     */
    public boolean hasPermissions(Context activity) {
        if (this.permissions == null || this.permissions.length == 0) {
            return true;
        }

        boolean passed = true;
        for (String permission : this.permissions) {
            passed &= AppUtils.hasPermission(activity, permission);
        }
        return passed;
    }

    /**
     * Does nothing while a rationale dialog is already showing, or when neither message nor
     * messageRes gives any text.
     */
    public void showRationale(final BaseAppCompatActivity activity) {
        if (this.dialog == null || !this.dialog.isShowing()) {
            // Fall back to the message resource.
            if (TextUtils.isEmpty(this.message) && this.messageRes != 0) {
                this.message = activity.getString(this.messageRes);
            }

            if (!TextUtils.isEmpty(this.message)) {
                this.dialog = this.createDialog(activity, this.message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ask again while every permission still shows a rationale, otherwise open the app settings.
                        boolean canAskAgain = true;
                        // shouldShowRequestPermissionRationale returns false once the user has
                        // chosen not to be asked again. A single such permission therefore sends
                        // the user to the settings screen instead of the system prompt.
                        for (String permission : PermissionRequester.this.permissions) {
                            canAskAgain &= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }

                        if (canAskAgain) {
                            requestPermissions(activity, listener);
                        } else {
                            openAppSettings(activity);
                        }
                    }
                });
                this.dialog.show();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to press its OK button to dismiss it.
     */
    public PermissionDialog createDialog(Context context, String message, View.OnClickListener listener) {
        PermissionDialog dialog = new PermissionDialog(context);
        dialog.message = message;
        dialog.setCancelable(false);
        dialog.onOkClickListener = listener;
        return dialog;
    }

    /**
     * Steps run in this order: store the listener, reject contexts that are not a
     * BaseAppCompatActivity with false, narrow the list, answer true if nothing is missing, answer
     * false if already marked, otherwise prompt.
     */
    public void requestPermissions(Context activity, @NonNull PermissionResultListener listener) {
        this.listener = listener;
        if (activity == null || !(activity instanceof BaseAppCompatActivity)) {
            Log.e("", "### requestPermissions -> activity is not instance of BaseAppCompatActivity. " + activity);
            this.notifyResult(false);
            return;
        }
        BaseAppCompatActivity baseActivity = (BaseAppCompatActivity) activity;
        List<String> denied = new ArrayList<>();
        for (String permission : this.permissions) {
            if (!AppUtils.hasPermission(baseActivity, permission)) {
                denied.add(permission);
            }
        }

        // For example, [READ, WRITE] with READ already held becomes [WRITE].
        this.permissions = denied.toArray(new String[denied.size()]);
        if (this.permissions.length == 0) {
            this.notifyResult(true);
            // Marks the key even though no prompt was shown, so a later request with a permission
            // revoked is answered false unless ignoreSaved is set.
            this.markRequested();
            return;
        }

        final SharedPreferences prefs = AppUtils.getAppContext().getSharedPreferences("permission-config", Context.MODE_PRIVATE);
        // A key that was never written reads as false, so the first request always reaches the
        // system prompt.
        final boolean hasRequested = prefs.getBoolean(this.prefKey, false);
        if (hasRequested && !this.ignoreSaved) {
            this.notifyResult(false);
            if (this.resultCallback != null) {
                this.resultCallback.onResult(this.permissions);
            }
            return;
        }

        this.requestCount++;
        this.callback = new PermissionRequestCallback(this, baseActivity);
        // The cast holds because callback was assigned a PermissionRequestCallback on the line
        // above.
        baseActivity.requestPermissions(this.permissions, (PermissionRequestCallback) this.callback);
    }

    /**
     * The user answered the system prompt: tells the listener.
     */
    public void setGranted(boolean granted) {
        notifyResult(granted);
    }

    /**
     * Ends the request: the group counts as handled and a rationale dialog still shown is closed.
     */
    public void finish() {
        markRequested();
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * The first answer was a refusal: explains why the permissions are needed and lets the user
     * ask again or open the app settings.
     */
    public void requestAgain(BaseAppCompatActivity activity) {
        showRationale(activity);
    }

    /**
     * Writes true under prefKey in the same "permission-config" file that requestPermissions
     * reads. apply saves the value asynchronously.
     */
    public void markRequested() {
        final SharedPreferences prefs = AppUtils.getAppContext().getSharedPreferences("permission-config", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(this.prefKey, true).apply();
    }

    /**
     * With no listener set, the result is dropped.
     */
    public void notifyResult(boolean passed) {
        if (this.listener != null) {
            this.listener.onResult(passed);
        }
    }

    /**
     * Opens the system page for this app's details, where the user can grant permissions by hand.
     */
    public void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 8216);
    }
}
