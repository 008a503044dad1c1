package com.syvano.list;

import androidx.fragment.app.Fragment;

import com.brivotec.retrofit.response.ApiError;

/**
 * A list fragment whose refresh failures arrive as ApiError values.
 */
public abstract class BaseRefreshFragment<D> extends Fragment implements RefreshMvpView<D, ApiError> {
}
