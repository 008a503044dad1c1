/*
 * Supplies an AppCompat delegate that swaps view classes during layout inflation: createDelegate
 * builds an RTLInflaterDelegateImpl for the activity's window, and its createView replaces two
 * pager tag names with RTL-aware pager classes, leaving every other tag to the parent delegate.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RtlDelegateFactory;

import com.booking.rtlviewpager.RtlViewPager;
import com.video.live.ui.widgets.HackyRTLViewPager;

public class AlaskaRTLInflaterFactory implements RtlDelegateFactory {
    @Override
    public UIAppCompatDelegate createDelegate(Activity activity, AppCompatCallback callback) {
        // The activity supplies both the context and the window given to the delegate.
        return new RTLInflaterDelegateImpl(activity, activity.getWindow(), callback);
    }

    /**
     * 拦截创建View的时候
     * androidx.viewpager.widget.ViewPager -> com.booking.rtlviewpager.RtlViewPager
     */
    public static class RTLInflaterDelegateImpl extends UIAppCompatDelegate {

        public static final String TAG = "RTLInflaterDelegateImpl";

        public RTLInflaterDelegateImpl(Context context, Window window, AppCompatCallback callback) {
            super(context, window, callback);
        }

        @Override
        public View createView(View parent, final String name, @NonNull Context context, @NonNull AttributeSet attrs) {
            // Names are compared case-insensitively and must be fully qualified; a short tag or
            // any other class falls through to the superclass, so only these two names are
            // replaced.
            if ("androidx.viewpager.widget.ViewPager".equalsIgnoreCase(name)) {
                Log.e(TAG, "### RTLInflaterDelegateImpl onCreateView " + name);
                return new RtlViewPager(context, attrs);
            } else if ("com.brivotec.ui.widgets.viewpager.HackyViewPager".equalsIgnoreCase(name)) {
                Log.e(TAG, "### RTLInflaterDelegateImpl onCreateView " + name);
                return new HackyRTLViewPager(context, attrs);
            }

            return super.createView(parent, name, context, attrs);
        }
    }
}
