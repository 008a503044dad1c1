/*
 * Shows a price-discount offer in a dialog with a live countdown. The view binding and the
 * countdown timer are each created lazily on first use. setupViews fills the texts from the
 * PriceDiscount, wires the close and recharge clicks and starts the timer. dismiss always cancels
 * that timer, so no ticks keep running after the dialog closes, even when the timer's own finish
 * triggered the dismiss.
 */
package app.ui.discount;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.call.signal.UserViewBinder;
import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import app.recharge.dialog.RechargeDialog;
import app.util3.AppUtils;
import com.brivotec.user.PriceDiscount;
import d.a.l1.dialog.BaseDialog3;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import video.room.binding.RoomPanelBinding;

import java.util.Arrays;

public final class DiscountDialog
    extends BaseDialog3 {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Built on the first getBinder call. That call must come after the dialog_discount layout is in
   * place, or the root lookup returns null and the child lookups fail.
   */
  public final Lazy<RoomPanelBinding> binder$delegate;

  public final Lazy<DiscountCountDownTimer> timer$delegate;

  public final PriceDiscount priceDiscount;

  /**
   * Optional and set by the caller; when it is null, a recharge click only dismisses the dialog.
   */
  public RechargeDialog.OnRechargeClickListener rechargeClickListener;

  @Override
  public int getLayoutId() {
    return LayoutResIds.dialog_discount;
  }

  public final RoomPanelBinding getBinder() {
    return binder$delegate.getValue();
  }

  public final DiscountCountDownTimer getTimer() {
    return timer$delegate.getValue();
  }

  @Override
  public void setupViews() {
    ImageView imageView = getBinder().iconView;
    AppUtils.setOnClickAction(imageView, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        // The close icon cancels the dialog without running the recharge listener.
        cancel();
        return Unit.INSTANCE;
      }
    });
    getBinder().footerView.setText(priceDiscount.discountTitle);
    getBinder().countView.setText(priceDiscount.discountContent);
    TextView textView = getBinder().titleView;
    // With actualPrice 60 the title reads "60 /min"; Arrays.copyOf only copies the one-element
    // argument array.
    String formatTitle = String.format("%d /min", Arrays.copyOf(new Object[]{Integer.valueOf(priceDiscount.actualPrice)}, 1));
    textView.setText(formatTitle);
    UserViewBinder.bindDiscountPrice(priceDiscount, getBinder().tipView);
    LinearLayout discountRecharge = getBinder().actionLayout;
    AppUtils.setOnClickAction(discountRecharge, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        RechargeDialog.OnRechargeClickListener listener$delegate = rechargeClickListener;
        if (listener$delegate != null) {
          listener$delegate.onClick(it);
        }
        app.parser.AppUtils.dismissDialogSafely(DiscountDialog.this);
        return Unit.INSTANCE;
      }
    });
    // The countdown starts only after every view is filled, and this first getTimer call creates
    // the lazy timer.
    getTimer().start();
  }

  public DiscountDialog(Context context, PriceDiscount priceDiscount) {
    super(context);
    this.priceDiscount = priceDiscount;
    binder$delegate = AppUtils.lazyValue(new Function0<RoomPanelBinding>() {
      @Override
      public RoomPanelBinding invoke() {
        View view = findViewById(ViewIds.discount_dialog_root);
        // Each lookup first stores its id in i, so when a view is missing the code falls through
        // with i holding that view's id for the error message.
        int i = ViewIds.discount_actual_price;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
          i = ViewIds.discount_close;
          ImageView imageView = (ImageView) view.findViewById(i);
          if (imageView != null) {
            i = ViewIds.discount_coin_icon;
            ImageView imageView2 = (ImageView) view.findViewById(i);
            if (imageView2 != null) {
              i = ViewIds.discount_count_down_time;
              TextView textView2 = (TextView) view.findViewById(i);
              if (textView2 != null) {
                // The root must be a FrameLayout; it is passed both as the binding root and as a
                // second RoomPanelBinding field.
                FrameLayout frameLayout = (FrameLayout) view;
                i = ViewIds.discount_message;
                TextView textView3 = (TextView) view.findViewById(i);
                if (textView3 != null) {
                  i = ViewIds.discount_origin_price;
                  TextView textView4 = (TextView) view.findViewById(i);
                  if (textView4 != null) {
                    i = ViewIds.discount_price_container;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                    if (linearLayout != null) {
                      i = ViewIds.discount_recharge;
                      LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                      if (linearLayout2 != null) {
                        i = ViewIds.discount_title;
                        TextView textView5 = (TextView) view.findViewById(i);
                        if (textView5 != null) {
                          return new RoomPanelBinding(frameLayout, textView, imageView, imageView2, textView2, frameLayout, textView3, textView4, linearLayout, linearLayout2, textView5);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when a lookup returned null; the resource name of id i shows which required
        // view the layout lacks.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    });
    timer$delegate = AppUtils.lazyValue(new Function0<DiscountCountDownTimer>() {
      @Override
      public DiscountCountDownTimer invoke() {
        // Multiplying by 1000L does the arithmetic in long, so 300 seconds become 300000 ms and
        // large values cannot overflow an int.
        return new DiscountCountDownTimer(DiscountDialog.this, priceDiscount.countDownSecond * 1000L);
      }
    });
  }

  @Override
  public void dismiss() {
    // finally cancels the timer even if the base dismiss throws. If setupViews never ran, getTimer
    // creates the timer here, and cancelling a timer that never started has no effect.
    try {
      super.dismiss();
    } finally {
      getTimer().cancel();
    }
  }
}
