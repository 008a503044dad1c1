/*
 * Implements FragmentLifecycleListener by writing one debug log line per lifecycle callback, which
 * makes it possible to trace the order in which a fragment passes through its lifecycle. Each
 * method ignores the fragment and context it is given and changes no state. It can be attached to
 * any BaseFragment through setLifecycleListener.
 */
package com.syvano.fragment;

import android.app.Fragment;
import android.content.Context;
import android.util.Log;

public class LoggingFragmentLifecycle<F extends Fragment> implements FragmentLifecycleListener<F> {

    @Override
    public void onFragmentDetach(F fragment) {
        // Every message uses the tag "SimpleFragmentLifecycle" at debug level, and the message is
        // the callback's own name, so one log filter on that tag shows the full sequence.
        Log.d("SimpleFragmentLifecycle", "onFragmentDetach");
    }

    @Override
    public void onFragmentActivityCreated(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentActivityCreated");
    }

    @Override
    public void onFragmentAttach(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentAttach");
    }

    @Override
    public void onFragmentCreate(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentCreate");
    }

    @Override
    public void onFragmentCreatedView(F fragment, Context context) {
        // BaseFragment sends this callback before it inflates the layout, so this line is logged
        // before the fragment's view exists.
        Log.d("SimpleFragmentLifecycle", "onFragmentCreatedView");
    }

    @Override
    public void onFragmentStart(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentStart");
    }

    @Override
    public void onFragmentResume(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentResume");
    }

    @Override
    public void onFragmentPause(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentPause");
    }

    @Override
    public void onFragmentStop(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentStop");
    }

    @Override
    public void onFragmentDestroyView(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentDestroyView");
    }

    @Override
    public void onFragmentDestroy(F fragment, Context context) {
        Log.d("SimpleFragmentLifecycle", "onFragmentDestroy");
    }
}
