/*
 * Declares one callback per Fragment lifecycle step, typed by the fragment class F. BaseFragment
 * calls each one from its matching override. Every callback except onFragmentDetach also receives
 * the Context that BaseFragment takes from getContext.
 */
package com.syvano.fragment;

import android.app.Fragment;
import android.content.Context;

public interface FragmentLifecycleListener<F extends Fragment> {
    void onFragmentDetach(F fragment);

    void onFragmentActivityCreated(F fragment, Context context);

    void onFragmentAttach(F fragment, Context context);

    void onFragmentCreate(F fragment, Context context);

    void onFragmentCreatedView(F fragment, Context context);

    void onFragmentStart(F fragment, Context context);

    void onFragmentResume(F fragment, Context context);

    void onFragmentPause(F fragment, Context context);

    void onFragmentStop(F fragment, Context context);

    void onFragmentDestroyView(F fragment, Context context);

    void onFragmentDestroy(F fragment, Context context);
}
