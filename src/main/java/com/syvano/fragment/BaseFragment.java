/*
 * Base class for fragments that inflate a layout from getLayoutId and can report each lifecycle
 * step to an optional FragmentLifecycleListener. onCreateView sets rootView, then calls initViews
 * and initData in that order, so subclasses can look up views through findView from initViews
 * onward. Every lifecycle override forwards to the listener when one is set. Some overrides call
 * super first and notify after, while onCreateView and onDestroy notify first. Small helpers cover
 * toasts and the current login state read from UserProfilePref.
 */
package com.syvano.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvano.utils.ToastUtils;
import com.brivotec.utils.ViewUnbinder;
import com.syvano.prefs.UserProfilePref;

public abstract class BaseFragment extends Fragment {

    /**
     * Optional, and each lifecycle override checks it for null before forwarding. It is used as a
     * raw type, so the fragment is passed without a type check.
     */
    private FragmentLifecycleListener lifecycleListener;
    protected ViewGroup rootView;

    abstract protected int getLayoutId();

    /**
     * Inflates without attaching to the container, because the framework attaches the view that
     * onCreateView returns.
     */
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public void setLifecycleListener(FragmentLifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    /**
     * Null or empty messages are skipped, so no blank toast is shown.
     */
    protected void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        ToastUtils.show(getContext(), msg);
    }

    //////////////////////////
    /// override method
    //////////////////////////

    @Override
    public Context getContext() {
        // Returns the host activity. It is null before attach and after detach, so listener calls
        // made outside that window receive a null context.
        return getActivity();
    }

    abstract protected void initViews();

    protected void initData() {
    }

    /////////////////////////////////
    //// Fragment life-cycle methods
    /////////////////////////////////
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (lifecycleListener != null)
            lifecycleListener.onFragmentActivityCreated(this, getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (lifecycleListener != null)
            lifecycleListener.onFragmentAttach(this, getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycleListener != null)
            lifecycleListener.onFragmentCreate(this, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener is told before the layout is inflated, so rootView is still null or stale
        // at that moment.
        if (lifecycleListener != null)
            lifecycleListener.onFragmentCreatedView(this, getContext());
        rootView = (ViewGroup) createView(inflater, container);
        // initViews must run after rootView is set, because findView returns null until then.
        // initData runs last, when the views exist.
        initViews();
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (lifecycleListener != null)
            lifecycleListener.onFragmentDestroy(this, getContext());
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinding happens before super.onDestroyView, and the listener is told only afterwards,
        // once the view teardown is done.
        ViewUnbinder.unbind(this);
        super.onDestroyView();
        if (lifecycleListener != null)
            lifecycleListener.onFragmentDestroyView(this, getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (lifecycleListener != null)
            lifecycleListener.onFragmentDetach(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleListener != null)
            lifecycleListener.onFragmentPause(this, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleListener != null)
            lifecycleListener.onFragmentResume(this, getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleListener != null)
            lifecycleListener.onFragmentStart(this, getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleListener != null)
            lifecycleListener.onFragmentStop(this, getContext());
    }

    protected String getUserId() {
        return UserProfilePref.getInstance().getCurrentUserId();
    }

    protected boolean isLoggedIn() {
        return UserProfilePref.getInstance().hasLoginProfile();
    }

    /**
     * Returns null before onCreateView has run or when the id is not found. The cast is unchecked,
     * so asking for the wrong view type throws ClassCastException in the caller, not here.
     */
    public <T extends View> T findView(int viewId){
        if(rootView == null) return null;
        View v = rootView.findViewById(viewId);
        if(v!=null){
            return (T) v;
        }else{
            return null;
        }
    }

}
