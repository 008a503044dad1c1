/*
 * Presenter for the main chat list view; it only holds a product repository for other code to
 * call.
 */
package app.chat.list2;

import com.brivotec.chat.list.mvp.MainChatListView;
import com.simple.mvp.SafePresenter;

import app.shop.product.ProductRepository;

public class MainChatListPresenter extends SafePresenter<MainChatListView> {
    public ProductRepository repository = new ProductRepository();
}
