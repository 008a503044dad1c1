/*
 * A dialog-style recharge activity for a gift scene. createFragment passes the routed parameters
 * into a GiftRechargeFragment. finish always returns RESULT_OK with the scene ext id, so the
 * caller can match the result to its scene.
 */
package com.video.live.ui.me.recharge.giftcode;

import android.content.Intent;

import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity;

@XPath
public class AlaskaGiftRechargeActivity extends AlaskaDialogRechargeActivity {

  @XParam
  public String mSceneExtId; // 场景外部标识

  @XParam
  public long mCountDownSecond;

  @XParam
  public String mDisplayText;

  @Override
  public RechargeFragment createFragment() {
    // The setters run before the fragment is attached; the fragment reads these values later, in
    // initWidgets, bindTitleAndButtons and applySceneParams.
    GiftRechargeFragment rechargeFragment = new GiftRechargeFragment();
    rechargeFragment.setSceneExtId(mSceneExtId);
    rechargeFragment.setCountDownSecond(mCountDownSecond);
    rechargeFragment.setDisplayText(mDisplayText);
    return rechargeFragment;
  }

  @Override
  public void finish() {
    // Every close that goes through finish reports RESULT_OK, including the fragment's countdown
    // end and onPrepare.
    Intent data = new Intent();
    data.putExtra("scene_ext_id", mSceneExtId);
    setResult(RESULT_OK, data);
    super.finish();
  }
}
