/*
 * Copies the launching Intent's extras into FamilyDetailActivity's routed fields when
 * ARouter.inject is called on it. A missing boolean or string extra keeps the field's current
 * value, while a missing "mFamily" parcelable leaves mFamily null.
 */
package com.brivotec.family.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brivotec.domain.Family;

import com.alibaba.android.arouter.launcher.ARouter;
public class FamilyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyDetailActivity substitute = (FamilyDetailActivity)target;
    substitute.mFamily = (Family) substitute.getIntent().getParcelableExtra("mFamily");
    substitute.fromLink = substitute.getIntent().getBooleanExtra("fromLink", substitute.fromLink);
    // The getExtras() check covers an Intent that carries no extras at all.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
  }
}
