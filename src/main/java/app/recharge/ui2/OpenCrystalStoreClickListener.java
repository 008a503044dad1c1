/*
 * Opens the store from the crystal recharge fragment through the wallet manager's store launcher.
 * It passes the STORE gift scene tagged "frame", false, and the "crystal" argument.
 */
package app.recharge.ui2;

import android.content.Context;
import android.view.View;

import com.brivotec.recharge.RechargeCrystalFragment;
import com.brivotec.ui.fragments.BaseFragment;

import app.resource.GiftScene;
import app.resource.WalletManager;
import store.launcher.StoreLauncher;

import java.util.Objects;

public final class OpenCrystalStoreClickListener implements View.OnClickListener {
  public final RechargeCrystalFragment fragment;

  @Override
  public final void onClick(View view) {
    BaseFragment baseFragment = this.fragment;
    Objects.requireNonNull(baseFragment);
    // The launcher is read from the wallet manager's settings field at click time, not when the
    // listener is built.
    StoreLauncher storeLauncher = WalletManager.getInstance().settings;
    Context context = baseFragment.getContext();
    GiftScene scene = GiftScene.STORE;
    scene.setTag("frame");
    storeLauncher.open(context, scene, false, "crystal");
  }

  public OpenCrystalStoreClickListener(RechargeCrystalFragment rechargeCrystalFragment) {
    this.fragment = rechargeCrystalFragment;
  }
}
