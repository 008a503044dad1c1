/*
 * View callback that receives a request error and the fetched gift categories.
 */
package com.brivotec.chat.gift.mvp.view;

import com.brivotec.chat.gift.category.ChatGiftCategory;
import d.a.error.RequestError;
import com.simple.mvp.MvpView;

import java.util.List;

public interface ChatGiftCategoryMvpView extends MvpView {
    void onFetchGiftCategoryComplete(RequestError requestError, List<ChatGiftCategory> list);
}
