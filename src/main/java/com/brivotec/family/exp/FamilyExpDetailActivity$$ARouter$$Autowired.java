/*
 * Fills FamilyExpDetailActivity.mFamilyId from the launching intent's extras under the key
 * "mFamilyId". ARouter runs it when the activity calls inject. If the intent has no extras or no
 * such key, the field keeps its current value.
 */
package com.brivotec.family.exp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyExpDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyExpDetailActivity substitute = (FamilyExpDetailActivity)target;
    substitute.mFamilyId = substitute.getIntent().getExtras() == null ? substitute.mFamilyId : substitute.getIntent().getExtras().getString("mFamilyId", substitute.mFamilyId);
  }
}
