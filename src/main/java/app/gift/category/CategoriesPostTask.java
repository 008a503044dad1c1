/*
 * Finishes a cache parse on the main thread. It installs a GiftIdResolver as
 * GiftManager.giftFinder, then passes the list in the shared holder to the view with a null error.
 */
package app.gift.category;

import com.brivotec.chat.gift.mvp.view.ChatGiftCategoryMvpView;

import app.chatroom.gift2.GiftManager;

import java.util.List;

import kotlin.jvm.internal.Ref;
public final class CategoriesPostTask implements Runnable {
    public CategoriesPostTask(GiftCategoryPresenter presenter, Ref.ObjectRef resultHolder) {
        this.presenter = presenter;
        this.resultHolder = resultHolder;
    }

    public final GiftCategoryPresenter presenter;

    public final Ref.ObjectRef resultHolder;

    @Override
    public final void run() {
        GiftCategoryPresenter categoryPresenter = this.presenter;
        // Reads the holder that CacheParseTask filled, so this must run after that task's run has
        // set the element.
        List categories = (List) this.resultHolder.element;
        GiftManager.giftFinder = new GiftIdResolver(categoryPresenter, categories);
        ChatGiftCategoryMvpView view = this.presenter.getView();
        view.onFetchGiftCategoryComplete(null, (List) this.resultHolder.element);
    }
}
