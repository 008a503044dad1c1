/*
 * Fills the routed coin game room activity's gameTitle and gameType from the launching intent's
 * extras when ARouter injects into it; the target passed in must be a ChatCoinGameRoomActivity, or
 * the cast fails.
 */
package com.brivotec.chat.list.main.coin_game;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
public class ChatCoinGameRoomActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChatCoinGameRoomActivity substitute = (ChatCoinGameRoomActivity) target;

        // With no extras bundle, or a bundle without the key, each field keeps its current value,
        // so the declared empty-string default survives.
        substitute.gameTitle = substitute.getIntent().getExtras() == null ? substitute.gameTitle : substitute.getIntent().getExtras().getString("game_title", substitute.gameTitle);

        substitute.gameType = substitute.getIntent().getExtras() == null ? substitute.gameType : substitute.getIntent().getExtras().getString("game_type", substitute.gameType);
    }
}
