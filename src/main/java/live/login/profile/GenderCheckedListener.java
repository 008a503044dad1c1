/*
 * Handles a change in the profile screen's gender radio group. Choosing the girlRadio option shows
 * an informational alert. Every change then rechecks whether the form can be submitted, hides the
 * soft keyboard and refreshes the gender options' alpha.
 */
package live.login.profile;

import android.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;
import com.video.mini.R;

import app.util2.DeviceInfo;

import java.util.Objects;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final LiveChatCompleteProfileActivity activity;
    public final RadioGroup genderGroup;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        LiveChatCompleteProfileActivity liveChatCompleteProfileActivity = this.activity;
        RadioGroup genderGroup = this.genderGroup;
        Objects.requireNonNull(liveChatCompleteProfileActivity);
        // The checked button is found through the activity using the group's current checked ID;
        // the i argument is not used.
        RadioButton radioButton = (RadioButton) liveChatCompleteProfileActivity.findViewById(genderGroup.getCheckedRadioButtonId());
        // equals is called on girlRadio, so a null lookup (nothing checked) just fails the test.
        if (liveChatCompleteProfileActivity.girlRadio.equals(radioButton)) {
            // The OK button's listener takes no action, so the alert only closes.
            new AlertDialog.Builder(liveChatCompleteProfileActivity).setMessage(R.string.gender_select_alert_tips).setPositiveButton(R.string.ok, NoOpDialogListener.INSTANCE).show();
        }
        // Runs on every change, so the submit button's enabled state always matches isFormValid.
        liveChatCompleteProfileActivity.submitButton.setEnabled(liveChatCompleteProfileActivity.isFormValid());
        DeviceInfo.hideSoftInput(liveChatCompleteProfileActivity);
        liveChatCompleteProfileActivity.updateGenderAlpha();
    }

    public GenderCheckedListener(LiveChatCompleteProfileActivity liveChatCompleteProfileActivity, RadioGroup radioGroup) {
        this.activity = liveChatCompleteProfileActivity;
        this.genderGroup = radioGroup;
    }
}
