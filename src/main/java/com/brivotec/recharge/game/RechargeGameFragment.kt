/*
 * Shows a screen for trading recharge coins for game coins at a rate the server supplies.
 * initWidgets looks up every view, builds the binding, and wires the buttons: four fixed amounts
 * and a help entry go through ActionClickListener, and a custom amount goes through
 * ExchangeDialog. It then attaches ExchangePresenter, shows the loading dialog and requests the
 * rate. The presenter answers through the ExchangeView callbacks, which update coinBalance,
 * gameBalance and exchangeRate. Exchanges only start once a non-negative rate has arrived, and
 * each one is capped by coinBalance.
 */
package com.brivotec.recharge.game

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.WalletApi2
import app.parser.AppUtils
import follow.FollowManager
import d.a.net.parse.JsonObjectParser as ResponseCallback
import d.a.error.RequestError
import net.valnelor.parse.JsonObjectParser
import d.a.d0.order.AssetBalance
import app.recharge.exchange.BalanceCallback
import app.recharge.exchange.CoinRulesDialog
import app.recharge.exchange.ExchangeDialog
import app.recharge.exchange.ExchangePresenter
import app.recharge.exchange.RateCallback
import app.recharge.exchange.RechargeClickListener
import app.chat.api2.CoinToDiamondCallback
import app.util2.ToastUtils
import app.core.ui.R
import app.chatroom.dialog2.CommonDialog
import app.core.ui.databinding.FragmentRechargeGameBinding
import app.resource.WalletManager
import com.brivotec.payment.ui.recharge.RechargePresenter
import com.brivotec.ui.fragments.BaseFragment
import com.brivotec.ui.widgets.TextDrawableView
import java.util.Locale

class RechargeGameFragment : BaseFragment(), ExchangeView {

    private lateinit var binding: FragmentRechargeGameBinding
    /**
     * Upper limit for every exchange, whether fixed or custom; it is set from the "coin" argument
     * and later through updateCoinBalance.
     */
    private var coinBalance = 0L                // 充值余额
    /**
     * Only displayed in tdvGameCoinCnt; no check in this class reads it.
     */
    private var gameBalance = 0L                // 游戏币余额
    /**
     * Starts at -1 as a "no rate yet" marker, so exchange ignores clicks until onQueryExchangeRate
     * stores the server value.
     */
    private var exchangeRate = -1               // 兑换比
    private var loadingDialog: ProgressDialog? = null
    @JvmField val presenter = ExchangePresenter()

    override fun getContentLayout(): Int {
        return R.layout.fragment_recharge_game
    }

    override fun initWidgets(arg: Bundle?) {

        // With no arguments, coinBalance stays 0, so every fixed exchange falls into the
        // insufficient-balance branch.
        arguments?.let {
            coinBalance = it.getLong("coin")
        }

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val bgExchange1 = contentView.findViewById<View>(R.id.bg_exchange_item1) ?: missingView(R.id.bg_exchange_item1)
        val bgExchange2 = contentView.findViewById<View>(R.id.bg_exchange_item2) ?: missingView(R.id.bg_exchange_item2)
        val bgExchange3 = contentView.findViewById<View>(R.id.bg_exchange_item3) ?: missingView(R.id.bg_exchange_item3)
        val bgExchange4 = contentView.findViewById<View>(R.id.bg_exchange_item4) ?: missingView(R.id.bg_exchange_item4)
        val bgExchange5 = contentView.findViewById<View>(R.id.bg_exchange_item5) ?: missingView(R.id.bg_exchange_item5)

        val btnExchange1 = contentView.findViewById<TextDrawableView>(R.id.btn_exchange_coin_item1) ?: missingView(R.id.btn_exchange_coin_item1)
        val btnExchange2 = contentView.findViewById<TextDrawableView>(R.id.btn_exchange_coin_item2) ?: missingView(R.id.btn_exchange_coin_item2)
        val btnExchange3 = contentView.findViewById<TextDrawableView>(R.id.btn_exchange_coin_item3) ?: missingView(R.id.btn_exchange_coin_item3)
        val btnExchange4 = contentView.findViewById<TextDrawableView>(R.id.btn_exchange_coin_item4) ?: missingView(R.id.btn_exchange_coin_item4)
        val btnExchange5 = contentView.findViewById<TextView>(R.id.btn_exchange_coin_item5) ?: missingView(R.id.btn_exchange_coin_item5)

        // The root itself is cast, so a root that is not a ConstraintLayout fails here with
        // ClassCastException; it is passed twice below, as the binding root and as
        // clBottomCoinBackground.
        val clBottomCoinBackground = contentView as ConstraintLayout
        val tdvGameCoinCnt = contentView.findViewById<TextDrawableView>(R.id.tdv_game_coin_cnt) ?: missingView(R.id.tdv_game_coin_cnt)
        val tvExchange1Coin = contentView.findViewById<TextDrawableView>(R.id.tv_exchange_1_coin) ?: missingView(R.id.tv_exchange_1_coin)
        val tvExchangeCoinItem1 = contentView.findViewById<TextDrawableView>(R.id.tv_exchange_coin_item1) ?: missingView(R.id.tv_exchange_coin_item1)
        val tvExchangeCoinItem2 = contentView.findViewById<TextDrawableView>(R.id.tv_exchange_coin_item2) ?: missingView(R.id.tv_exchange_coin_item2)
        val tvExchangeCoinItem3 = contentView.findViewById<TextDrawableView>(R.id.tv_exchange_coin_item3) ?: missingView(R.id.tv_exchange_coin_item3)
        val tvExchangeCoinItem4 = contentView.findViewById<TextDrawableView>(R.id.tv_exchange_coin_item4) ?: missingView(R.id.tv_exchange_coin_item4)
        val tvExchangeEqual = contentView.findViewById<TextView>(R.id.tv_exchange_equal) ?: missingView(R.id.tv_exchange_equal)
        val tvExchangeNCoin = contentView.findViewById<TextDrawableView>(R.id.tv_exchange_n_coin) ?: missingView(R.id.tv_exchange_n_coin)
        val tvHelpCenter = contentView.findViewById<TextDrawableView>(R.id.tv_help_center) ?: missingView(R.id.tv_help_center)
        val viewBottomHolder = contentView.findViewById<View>(R.id.view_bottom_holder) ?: missingView(R.id.view_bottom_holder)
        // The arguments are positional and must follow the binding constructor's parameter order
        // exactly.
        binding = FragmentRechargeGameBinding(
                clBottomCoinBackground,
                bgExchange1,
                bgExchange2,
                bgExchange3,
                bgExchange4,
                bgExchange5,
                btnExchange1,
                btnExchange2,
                btnExchange3,
                btnExchange4,
                btnExchange5,
                clBottomCoinBackground,
                tdvGameCoinCnt,
                tvExchange1Coin,
                tvExchangeCoinItem1,
                tvExchangeCoinItem2,
                tvExchangeCoinItem3,
                tvExchangeCoinItem4,
                tvExchangeEqual,
                tvExchangeNCoin,
                tvHelpCenter,
                viewBottomHolder
        )

        // Shows any game balance stored by a setBalance call that came before the view existed;
        // otherwise it shows 0.
        binding.tdvGameCoinCnt.text = RechargePresenter.formatBalance(gameBalance)
        binding.tvExchange1Coin.text = String.format(Locale.US, getString(R.string.n_coins), 1)
        binding.tvExchangeNCoin.text = String.format(Locale.US, getString(R.string.n_game_coins), exchangeRate)

        // The indexes 0 to 3 map to 100, 500, 1000 and 10000 coins in ActionClickListener.onClick.
        binding.btnExchangeCoinItem1.setOnClickListener(ActionClickListener(0, this))
        binding.btnExchangeCoinItem2.setOnClickListener(ActionClickListener(1, this))
        binding.btnExchangeCoinItem3.setOnClickListener(ActionClickListener(2, this))
        binding.btnExchangeCoinItem4.setOnClickListener(ActionClickListener(3, this))
        // The dialog takes coinBalance and exchangeRate as they are at click time, and the confirm
        // listener expects the chosen amount as a Long in the clicked view's tag.
        binding.btnExchangeCoinItem5.setOnClickListener {
            activity?.let { it ->
                val exchangeDialog = ExchangeDialog(it)
                exchangeDialog.maxCoins = coinBalance
                exchangeDialog.exchangeRate = exchangeRate
                exchangeDialog.confirmListener = View.OnClickListener { v ->
                    val coin = v.tag as Long
                    exchange(coin, "custom_exchange")
                }
                AppUtils.showDialog(exchangeDialog)
            }
        }

        // The rate reply passes through ResponseCallback and CoinToDiamondCallback into a
        // RateCallback built on this presenter, so the presenter must be attached before the
        // request goes out.
        presenter.attach(activity, this)
        presenter.getView().showLoading()
        (presenter.exchangeApi.service as WalletApi2).getTransformInfo()
                .enqueue(ResponseCallback(CoinToDiamondCallback(RateCallback<Any>(presenter)), JsonObjectParser.INSTANCE))

        binding.tvHelpCenter.setOnClickListener(ActionClickListener(4, this))
    }

    /**
     * Before the binding exists, only the game balance is kept; the coin value is dropped, because
     * updateCoinBalance runs only inside the check.
     */
    fun setBalance(coin: Long, gameCoin: Long) {
        gameBalance = gameCoin
        if (this::binding.isInitialized) {
            binding.tdvGameCoinCnt.text = RechargePresenter.formatBalance(gameBalance)
            updateCoinBalance(coin)
        }
    }

    /**
     * The fragment is passed as Any and cast on each click, so any other object throws
     * ClassCastException; indexes outside 0 to 4 throw NullPointerException.
     */
    class ActionClickListener(private val index: Int, private val fragment: Any) : View.OnClickListener {

        override fun onClick(v: View?) {
            val gameFragment = fragment as RechargeGameFragment
            when (index) {
                0 -> gameFragment.exchange(100, "100")
                1 -> gameFragment.exchange(500, "500")
                2 -> gameFragment.exchange(1000, "1000")
                3 -> gameFragment.exchange(10000, "10000")
                // No rules dialog appears while the fragment has no activity.
                4 -> gameFragment.activity?.let {
                    AppUtils.showDialog(CoinRulesDialog(it))
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Checks the amount against coinBalance, then asks for confirmation; the type string is only
     * handed on to RechargeClickListener.
     */
    private fun exchange(coin: Long, type: String) {
        if (exchangeRate < 0) {
            return
        }

        // An equal amount is allowed. For example, with a balance of 500, the 500 button opens the
        // dialog, while the 1000 button shows the toast and calls onKick("game_coin") if a
        // listener is set.
        if (coin > coinBalance) {
            ToastUtils.showShort(AppUtils.getAppContext(), R.string.insufficient_balance)
            FollowManager.getInstance().listener?.onKick("game_coin")
        } else {
            val exchangeDialog: CommonDialog
            val builder = CommonDialog.Builder(activity)
            builder.content = String.format(Locale.US, getString(R.string.exchange_game_coin_tips), coin)
            builder.yesTextRes = R.string.exchange
            builder.closeTextRes = R.string.cancel
            exchangeDialog = builder.build()
            // The exchange itself starts from RechargeClickListener, which carries this fragment,
            // the amount and the type.
            exchangeDialog.clickListener = RechargeClickListener(this, coin, type)
            exchangeDialog.show()
        }
    }

    /**
     * The refetched balance comes back through BalanceCallback to onLoadBalanceComplete, and the
     * returned crystal amount is stored in WalletManager under "crystal".
     */
    override fun onExchangeComplete(coin: Long, crystal: Long) {
        ToastUtils.showShort(AppUtils.getAppContext(), R.string.exchange_successful)
        presenter.rateApi.fetchBalance(BalanceCallback<Any>(presenter))
        WalletManager.getInstance().setBalance(crystal, "crystal")
    }

    /**
     * Each item shows the game coins for its fixed coin amount; with a rate of 10, the labels read
     * 1000, 5000, 10000 and 100000.
     */
    override fun onQueryExchangeRate(rate: Int) {
        exchangeRate = rate
        binding.tvExchange1Coin.text = String.format(Locale.US, getString(R.string.n_coins), 1)
        binding.tvExchangeNCoin.text = String.format(Locale.US, getString(R.string.n_game_coins), exchangeRate)
        binding.tvExchangeCoinItem1.text = (rate * 100).toString()
        binding.tvExchangeCoinItem2.text = (rate * 500).toString()
        binding.tvExchangeCoinItem3.text = (rate * 1000).toString()
        binding.tvExchangeCoinItem4.text = (rate * 10000).toString()
    }

    /**
     * err is not read; the balances change only when data is present.
     */
    override fun onLoadBalanceComplete(err: RequestError?, data: AssetBalance?) {
        data?.let {
            setBalance(it.coinBalance, it.gameBalance)
        }
    }

    /**
     * Skips creating a second dialog while one is still showing; a dismissed dialog is replaced by
     * a new one.
     */
    override fun showLoading() {
        val isShow = loadingDialog != null && loadingDialog!!.isShowing
        if (isShow) {
            return
        }

        activity?.let {
            loadingDialog = ProgressDialog(it)
            AppUtils.showDialog(loadingDialog)
        }
    }

    override fun dimissLoading() {
        AppUtils.dismissDialog(loadingDialog)
    }

    /**
     * Detaching releases the presenter's hold on this view once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * Only stores the value; nothing in this class displays the coin balance.
     */
    fun updateCoinBalance(coin: Long) {
        coinBalance = coin
    }
}
