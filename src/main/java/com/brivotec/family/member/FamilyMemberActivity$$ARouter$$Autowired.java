/*
 * Fills FamilyMemberActivity's @Autowired field when ARouter.getInstance().inject is called on it.
 * It first fetches the router's SerializationService, then copies the Parcelable intent extra
 * "mFamily" into the activity's mFamily.
 */
package com.brivotec.family.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;

public class FamilyMemberActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FamilyMemberActivity familyMemberActivity = (FamilyMemberActivity) target;
        // An intent without this extra leaves mFamily null.
        familyMemberActivity.mFamily = (Family) familyMemberActivity.getIntent().getParcelableExtra("mFamily");
    }
}
