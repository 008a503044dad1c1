/*
 * ARouter injector that fills the activity's mUrl from the launching intent's "url" string extra.
 * It looks up the serialization service on each inject call. The target must be an
 * AlaskaBrowserActivity, or the cast throws.
 */
package com.video.live.ui.browser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlaskaBrowserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AlaskaBrowserActivity substitute = (AlaskaBrowserActivity)target;
        substitute.mUrl = substitute.getIntent().getStringExtra("url");
    }
}
