package d.a.d0.api;

import java.util.HashMap;

import q.g0;
import q.j0;

import s.d_2;
import s.i0.f;
import s.i0.o_2;
import s.i0.s_2;
import s.i0.t_2;
import s.i0.u;

/**
 * Endpoints used by the payment gateways; getTransaction is the one polled by PaymentCheckTask
 * with the current order id.
 */
public interface WalletApi {
    @f("/v1/wallet/transactions/{transactions_id}/")
    d_2<j0> getTransaction (@s_2("transactions_id") long transactionsId);

    /**
     * Shares its path with getAccountSubscriptionByGpId and also sends the caller's filter map.
     */
    @f("/v1/wallet/account_subscription/")
    d_2<j0> getAccountSubscription (@t_2("gp_id") String gpId, @u HashMap<String, String> filterParams);

    @f("/v1/wallet/account_subscription/")
    d_2<j0> getAccountSubscriptionByGpId (@t_2("gp_id") String gpId);

    @f("/v1/wallet/assets/")
    d_2<j0> getAssets ();

    @o_2("/v1/wallet/escrow/{gateway}/{payment}/")
    d_2<j0> postEscrow (@s_2("gateway") String gatewayName,
                        @s_2("payment") String paymentId,
                          @s.i0.a g0 body);

    /**
     * Same path as postEscrow, plus the extra params map.
     */
    @o_2("/v1/wallet/escrow/{gateway}/{payment}/")
    d_2<j0> postEscrowWithParams (@s_2("gateway") String gatewayName,
                                  @s_2("payment") String paymentId,
                                  @s.i0.a g0 body,
                                  @u HashMap<String, String> params);

    /**
     * Differs from postEscrow only by the trailing callback segment.
     */
    @o_2("/v1/wallet/escrow/{gateway}/{payment}/callback/")
    d_2<j0> postEscrowCallback (@s_2("gateway") String gatewayName,
                        @s_2("payment") String paymentId,
                        @s.i0.a g0 body);

    @o_2("/v1/wallet/gp/subscription/binding/")
    d_2<j0> bindGpSubscription (@s.i0.a g0 requestBody);
}
