/*
 * Stores "girl" in the activity's gender field when its radio button becomes checked. Unchecking
 * leaves the field as it was.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import android.widget.CompoundButton;

public class GirlSelectListener implements CompoundButton.OnCheckedChangeListener {
  private final CompleteProfileActivity activity;

  public GirlSelectListener(CompleteProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) activity.gender = "girl";
  }
}
