/*
 * Declares the single callback through which a local-info view receives a country, a language
 * list, and a refresh flag.
 */
package com.brivotec.user.local;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.Country;
import com.brivotec.user.domain.Language;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface LocalMvpView extends BattleMvpView {
    void onLoadLocalInfo(@NonNull Country country, @NonNull List<Language> list, boolean refresh);
}
