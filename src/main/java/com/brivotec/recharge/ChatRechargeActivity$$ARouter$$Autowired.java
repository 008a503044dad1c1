/*
 * ARouter's injector for ChatRechargeActivity. inject copies intent extras into the activity's
 * @Autowired fields. When an extra is missing, the field's current value is passed as the default,
 * so the value from its initializer stays. ChatRechargeActivity.initView triggers it through
 * ARouter.inject.
 */
package com.brivotec.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRechargeActivity substitute = (ChatRechargeActivity)target;
    // If the intent has no extras bundle at all, the string fields are left unchanged rather than
    // read.
    substitute.mSceneChannel =  substitute.getIntent().getExtras() == null ? substitute.mSceneChannel : substitute.getIntent().getExtras().getString("mSceneChannel", substitute.mSceneChannel);
    substitute.mDefTab =  substitute.getIntent().getExtras() == null ? substitute.mDefTab : substitute.getIntent().getExtras().getString("mDefTab", substitute.mDefTab);
    // getBooleanExtra already returns the given default when there are no extras, so no null check
    // is needed here.
    substitute.openEx = substitute.getIntent().getBooleanExtra("openEx", substitute.openEx);
  }
}
