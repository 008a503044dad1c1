/*
 * Confirmation dialog for buying one goods item with a fixed option. bindViews shows the goods
 * title and the option's expireTime, then wires the purchase button to DisplayIdClickListener,
 * which passes the same goods and option to listener.
 */
package app.store.purchase;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.resource.StoreIds;
import app.resource.StoreLayouts;
import com.brivotec.store.domain.Goods;
import d.a.l1.dialog.BaseDialog2;
import store.usage.ProductUsage;

public class DisplayIdDialog extends BaseDialog2 {
    public View purchaseButton;
    public GoodsPurchaseDialog.PurchaseListener listener;
    public TextView idTextView;
    public TextView priceTextView;
    public Goods goods;
    public ProductUsage option;

    public DisplayIdDialog(Context context, Goods goods2, ProductUsage productUsage) {
        super(context);
        this.goods = goods2;
        this.option = productUsage;
    }

    @Override
    public int getLayoutId() {
        return StoreLayouts.store_dialog_display_id_purchase;
    }

    @Override
    public void bindViews() {
        // With no goods nothing is bound and the purchase button gets no click handler.
        if (this.goods != null) {
            this.idTextView = (TextView) findViewById(StoreIds.nice_id_tv);
            this.priceTextView = (TextView) findViewById(StoreIds.store_price_tv);
            this.idTextView.setText(this.goods.title);
            // The option must be non-null whenever goods is set, because its expireTime fills the
            // price field.
            this.priceTextView.setText("" + this.option.expireTime);
            View findViewById = findViewById(StoreIds.store_btn_purchase_ok);
            this.purchaseButton = findViewById;
            findViewById.setOnClickListener(new DisplayIdClickListener(this));
        }
    }
}
