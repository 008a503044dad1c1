package com.syvano.list;

import androidx.fragment.app.Fragment;

import common.app.net.model.CheckInResult;

/**
 * A list fragment whose refresh failures arrive as CheckInResult values.
 */
public abstract class BaseRefreshFragment<D> extends Fragment implements RefreshMvpView<D, CheckInResult> {
}
