package com.brivotec.chatroom.manage.boss;

import app.core.common.data.UserRepository;

import b.w.b.a;
import b.w.b.c;

import com.brivotec.domain.ChatUser;

import java.util.List;

/**
 * Supplies the user repository whose API BossApplyFragment uses for reloads.
 */
public class BossApplyPresenter extends c<BossApplyPresenter.BossApplyMvpView> {
    public UserRepository repository = new UserRepository();

    public interface BossApplyMvpView extends a {
        void onDataRefresh(List<ChatUser> list);
    }
}
