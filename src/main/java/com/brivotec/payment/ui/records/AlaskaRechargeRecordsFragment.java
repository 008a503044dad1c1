/*
 * Supplies RecordsPresenter as the presenter, keeping all other list behaviour from
 * RechargeRecordsFragment.
 */
package com.brivotec.payment.ui.records;

import app.recharge.records.RecordsPresenter;

public final class AlaskaRechargeRecordsFragment extends RechargeRecordsFragment {

    @Override
    public RechargeRecordsPresenter createPresenter() {
        return new RecordsPresenter();
    }
}
