/*
 * Builds a two-page records pager from two instances of the same fragment class, told apart by a
 * "type" argument of 1 and 2. Titles come from two localized strings, not from the caller. Index 0
 * gets type 1 and payment_income, and index 1 gets type 2 and payment_outcome.
 */
package app.payment.records;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.recharge.records.RecordsPagerAdapter;
import app.util3.AppUtils;

import com.brivotec.payment.ui.records.AlaskaRechargeRecordsFragment;
import com.video.mini.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class RechargePagerAdapter extends RecordsPagerAdapter {
    public RechargePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        // Drops anything the superclass constructor put in the list, so exactly two pages remain
        // in the order they are added below.
        this.fragments.clear();
        List<Fragment> list = this.fragments;
        AlaskaRechargeRecordsFragment alaskaRechargeRecordsFragment = new AlaskaRechargeRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        alaskaRechargeRecordsFragment.setArguments(bundle);
        list.add(alaskaRechargeRecordsFragment);
        List<Fragment> list2 = this.fragments;
        AlaskaRechargeRecordsFragment alaskaRechargeRecordsFragment2 = new AlaskaRechargeRecordsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        alaskaRechargeRecordsFragment2.setArguments(bundle2);
        list2.add(alaskaRechargeRecordsFragment2);
    }

    @Override
    public void setTitles(String[] titleArray) {
        String[] localizedTitles = {AppUtils.getAppString(R.string.payment_income), AppUtils.getAppString(R.string.payment_outcome)};
        // Clearing first keeps repeated calls from appending duplicate titles.
        this.titles.clear();
        this.titles.addAll(Arrays.asList(localizedTitles));
    }
}
