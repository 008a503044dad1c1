package app.store.api;

import q.g0;
import q.j0;

import s.d_2;
import s.i0.f;
import s.i0.o_2;
import s.i0.p_2;
import s.i0.s_2;
import s.i0.t_2;

public interface StoreApi {

    @p_2("/v1/tools/")
    d_2<j0> updateTools(@s.i0.a g0 body);

    @o_2("v1/market/handsel_goods/")
    d_2<j0> handselGoods(@s.i0.a g0 body);

    @o_2("v1/market/purchase_goods/")
    d_2<j0> purchaseGoods(@s.i0.a g0 body);

    @f("/v1/market/game_types/")
    d_2<j0> getGameTypes();

    /**
     * goodsType fills the {gtype} path segment.
     */
    @f("v1/market/goods_types/{gtype}/goodsInfo/")
    d_2<j0> getGoodsInfo(@s_2("gtype") String goodsType);

    /**
     * goodsid is sent as a query parameter.
     */
    @f("v1/market/goodsdetails/")
    d_2<j0> getGoodsDetails(@t_2("goodsid") long goodsId);

    /**
     * queryTools and queryToolsByType use the same path and differ only in the user_id parameter.
     */
    @f("/v1/tools/")
    d_2<j0> queryTools(@t_2("state") String state,
                       @t_2("type") String type,
                       @t_2("user_id") String userId);

    @f("/v1/tools/")
    d_2<j0> queryToolsByType(@t_2("state") String state,
                             @t_2("type") String type);

    @o_2("v1/tools/")
    d_2<j0> postTools(@s.i0.a g0 body);

    @f("v3/market/goods/")
    d_2<j0> getMarketGoods(@t_2("type") String type);
}
