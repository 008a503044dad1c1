/*
 * Base dialog fragment whose subclasses supply a layout id and widget setup. onCreateView inflates
 * the layout into mRootView, then calls initWidgets and afterOnCreate; onActivityCreated later
 * resizes and styles the dialog window, so the root view already exists there. Both show overloads
 * set DialogFragment's private flags through FragmentUtils and commit with state loss allowed, and
 * dismiss always takes the state-loss path, which skips the saved-state check. findViewById and
 * getContext are redirected to the root view and the host activity.
 */
package androidx.fragment.app;

import android.support.v4.app.FragmentUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parser.AppUtils;
import app.purchase.UiResourceIds;

abstract public class SafeDialogFragment extends DialogFragment {
    /**
     * When true, changeWindowSize also stretches the root height and the window itself to full
     * screen; otherwise only the root width is set to match the parent.
     */
    public boolean isMatchWindow = false;
    public ViewGroup mRootView;

    public void afterOnCreate() {

    }

    public void changeWindowAttrs(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(UiResourceIds.UI_BottomDialog_Animation);
        // Color 0 makes the window background fully transparent, and zero dim leaves content
        // behind the dialog undimmed.
        window.setDimAmount(0.0f);
    }

    public void changeWindowSize(Window window) {
        if (window != null) {
            // Relies on onCreateView having set mRootView before onActivityCreated calls this.
            ViewGroup.LayoutParams params = mRootView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            if (isMatchWindow) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }

            mRootView.setLayoutParams(params);
        }
    }

    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    public abstract int getContentLayout();

    public abstract void initWidgets(Bundle savedInstanceState);

    public boolean isFinishing() {
        return getActivity() != null && getActivity().isFinishing();
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = (ViewGroup) createContentView(inflater, container);
        initWidgets(savedInstanceState);
        afterOnCreate();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before super, while the view still exists.
        AppUtils.clearHandlerCallbacks(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            changeWindowSize(window);
            changeWindowAttrs(window);
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction fragmentTransaction, @Nullable String tag) {
        FragmentUtils.setDialogField(this, "mDismissed", false);
        FragmentUtils.setDialogField(this, "mShownByMe", true);
        fragmentTransaction.add(this, tag);
        FragmentUtils.setDialogField(this, "mViewDestroyed", false);
        // mBackStackId can only be stored once commit has returned the id.
        int backStackId = fragmentTransaction.commitAllowingStateLoss();
        FragmentUtils.setDialogField(this, "mBackStackId", backStackId);
        return backStackId;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentUtils.setDialogField(this, "mDismissed", false);
        FragmentUtils.setDialogField(this, "mShownByMe", true);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public <T extends View> T findViewById(int id) {
        if (mRootView == null) {
            // Returns null before onCreateView has run, instead of throwing.
            return null;
        } else {
            return mRootView.findViewById(id);
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is not attached.
        return getActivity();
    }
}
