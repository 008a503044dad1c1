/*
 * Shows a records screen through the inherited records activity, using a RechargePagerAdapter for
 * its pages. Data binding runs in onCreate and release runs in onDestroy through the xrouter
 * DataBinder.
 */
package com.video.live.ui.transfer.history;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.brivotec.payment.ui.records.RechargeRecordsActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;

import app.recharge.records.RecordsPagerAdapter;
import app.intent.builder.ExtraCodecRegistry;
import app.payment.records.RechargePagerAdapter;

import kotlin.jvm.internal.Intrinsics;
@XPath
public final class AlaskaTransferHistoryActivity extends RechargeRecordsActivity {
    /**
     * Ignores the fragmentManager argument and builds the adapter on this activity's own support
     * fragment manager.
     */
    @Override
    public RecordsPagerAdapter createAdapter(FragmentManager fragmentManager) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        return new RechargePagerAdapter(supportFragmentManager);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Extras are bound before super.onCreate, so fields are set before the base class runs.
        ExtraCodecRegistry extraCodecRegistry = ExtraCodecRegistry.instance;
        DataBinder.invokeBindDataMethod(this, AlaskaTransferHistoryActivity.class);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Release runs after super.onDestroy, the reverse of the order used when binding in
        // onCreate.
        super.onDestroy();
        ExtraCodecRegistry extraCodecRegistry = ExtraCodecRegistry.instance;
        DataBinder.invokeReleaseDataMethod(this, AlaskaTransferHistoryActivity.class);
    }
}
