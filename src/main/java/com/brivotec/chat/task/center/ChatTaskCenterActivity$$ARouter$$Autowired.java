/*
 * Injects the `launchFrom` extra into a `ChatTaskCenterActivity` when ARouter asks for it. It
 * first looks up the `SerializationService`. If the intent has no extras, the field keeps its
 * current value.
 */
package com.brivotec.chat.task.center;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatTaskCenterActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChatTaskCenterActivity chatTaskCenterActivity = (ChatTaskCenterActivity) target;
        // When extras exist but hold no `launchFrom` value, `getString`'s default keeps the
        // activity's current value, which its constructor sets to the empty string.
        chatTaskCenterActivity.launchFrom = chatTaskCenterActivity.getIntent().getExtras() == null ? chatTaskCenterActivity.launchFrom : chatTaskCenterActivity.getIntent().getExtras().getString("launchFrom", chatTaskCenterActivity.launchFrom);
    }
}
