/*
 * Singleton no-argument Kotlin function whose invoke builds a new OrderListPresenter, so each
 * OrderListFragment lazily gets its own presenter.
 */
package com.brivotec.chatroom.order;

import app.order.OrderListPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class OrderPresenterFactory extends Lambda<OrderListPresenter> implements Function0<OrderListPresenter> {
    public static final OrderPresenterFactory INSTANCE = new OrderPresenterFactory();

    public OrderPresenterFactory() {
        super(0);
    }

    @Override
    public final OrderListPresenter invoke() {
        return new OrderListPresenter();
    }
}
