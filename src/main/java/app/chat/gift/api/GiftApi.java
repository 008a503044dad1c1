package app.chat.gift.api;

import q.j0;

import s.d_2;
import s.i0.f;
import s.i0.t_2;

/**
 * Paths are relative to the API base URL of the provider that creates this service.
 */
public interface GiftApi {

    // 获取礼物分类列表
    @f("v3/gifts/")
    d_2<j0> fetchGifts(@t_2("order_scene") String scene, @t_2("lang") String language, @t_2("room_id") String roomId);
}
