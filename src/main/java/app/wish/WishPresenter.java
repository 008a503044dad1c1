/*
 * Presenter for the wish screen's view, creating one PaymentService and one GiftRepository per
 * instance.
 */
package app.wish;

import com.brivotec.wish.WishMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.PaymentService;
import d.a.a0.a.gift.GiftRepository;

public class WishPresenter extends SafePresenter<WishMvpView> {
  public PaymentService giftModel = new PaymentService();
  public GiftRepository wishModel = new GiftRepository();
}
