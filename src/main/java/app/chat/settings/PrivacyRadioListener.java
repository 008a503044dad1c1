package app.chat.settings;

import com.brivotec.chat.personal.setting.PrivateSettingActivity;
import com.brivotec.chat.widgets.MultiRadioGroup;

public final class PrivacyRadioListener implements MultiRadioGroup.OnCheckedChangeListener {
    public final PrivateSettingActivity activity;

    @Override
    public final void onCheckedChanged(MultiRadioGroup multiRadioGroup, int checkedId) {
        // This only flags the activity's settings as changed. The checked id (checkedId) is not read here.
        this.activity.settingsChanged = true;
    }

    public PrivacyRadioListener(PrivateSettingActivity privateSettingActivity) {
        this.activity = privateSettingActivity;
    }
}
