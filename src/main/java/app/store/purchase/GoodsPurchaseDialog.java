/*
 * Shows a goods item above a two-column grid of purchase options, plus a purchase button. The
 * constructor copies the options and preselects the first. Grid taps go through SelectionListener,
 * which moves the highlight and updates selectedOption. The button goes through
 * GoodsClickListener, which passes goods and selectedOption to listener.
 */
package app.store.purchase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.user.UserSession;
import com.brivotec.store.domain.Goods;
import com.brivotec.ui.widgets.CircleImageView;
import d.a.l1.dialog.BaseDialog2;
import store.usage.ProductUsage;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
public class GoodsPurchaseDialog extends BaseDialog2 {
    public View purchaseButton;
    public PurchaseListener listener;
    public List<ProductUsage> options;
    public Goods goods;
    public ProductUsage selectedOption;

    public interface PurchaseListener {
        void onPurchase(Goods goods, ProductUsage option);
    }

    @Override
    public int getLayoutId() {
        return StoreLayouts.store_dialog_goods_purchase;
    }

    @Override
    public void bindViews() {
        // With no goods nothing is bound, so the grid stays empty and the button has no click
        // handler.
        if (this.goods != null) {
            ImageView imageView = (ImageView) findViewById(StoreIds.store_iv_goods_image);
            RecyclerView recyclerView = (RecyclerView) findViewById(StoreIds.store_rv_purchase);
            this.purchaseButton = findViewById(StoreIds.store_btn_purchase_ok);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            GoodsPurchaseAdapter goodsPurchaseAdapter = new GoodsPurchaseAdapter();
            goodsPurchaseAdapter.listener = new SelectionListener(this, goodsPurchaseAdapter);
            goodsPurchaseAdapter.addAll(this.options);
            recyclerView.setAdapter(goodsPurchaseAdapter);
            this.purchaseButton.setOnClickListener(new GoodsClickListener(this));
            // The goods subtitle is used as the image source for the goods picture.
            Glide.with(getContext()).load(this.goods.subtitle).into(imageView);
            boolean z = false;
            // The current user's avatar is loaded into the preview only when the goods tag equals
            // "frame".
            if (!TextUtils.isEmpty(this.goods.tag) && !TextUtils.isEmpty("frame") && this.goods.tag.equals("frame")) {
                z = true;
            }
            if (z) {
                Glide.with(getContext()).load(UserSession.INSTANCE.getCurrentUser().avatar).into((CircleImageView) findViewById(StoreIds.store_iv_user_avatar));
            }
        }
    }

    public GoodsPurchaseDialog(Context context, Goods goods2, List<ProductUsage> list) {
        super(context);
        // The options go into a new list, but the option objects are shared with the caller, whose
        // active flags this dialog then changes.
        this.options = new ArrayList<>();
        this.goods = goods2;
        this.options.addAll(list);
        // The list must hold at least one option; an empty one throws IndexOutOfBoundsException
        // here.
        this.options.get(0).active = true;
        this.selectedOption = this.options.get(0);
    }
}
