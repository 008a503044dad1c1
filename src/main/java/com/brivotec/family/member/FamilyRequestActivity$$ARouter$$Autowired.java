/*
 * Fills the two routed fields of a FamilyRequestActivity from its launch intent when ARouter
 * injects it. It also looks up a SerializationService from ARouter before the fields are read.
 */
package com.brivotec.family.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;

public class FamilyRequestActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FamilyRequestActivity substitute = (FamilyRequestActivity)target;
        // The family is read from the parcelable extra "mFamily", so it is null when the launcher
        // sent none.
        substitute.mFamily = (Family) substitute.getIntent().getParcelableExtra("mFamily");
        // The current value of from is the fallback, so a missing bundle or a missing "from" key
        // leaves the field's default untouched.
        substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    }
}
