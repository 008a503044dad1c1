package com.brivotec.wallet.store;

import d.a.n1.app.SharedPrefs;

/**
 * Wallet values kept on the device, e.g. the last crystal balance the gift panel loaded
 * ("crystal_balance").
 */
public final class AssetStore {
    public static final AssetStore instance = new AssetStore();

    public final SharedPrefs prefs = new SharedPrefs("asset_store");
}
