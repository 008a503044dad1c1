package d.a.l1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Base of the app's plain dialogs: it shows the subclass's layout without a title on a
 * transparent window (the layout draws its own background), then lets the subclass find and bind
 * its views.
 *
 * Subclasses name the layout through one of getLayoutId(), getLayoutResId(), getContentResId()
 * or getLayout(), and set their views up in any of onCreate(), initViews(), initView(),
 * setupViews() or bindViews() (called once, in that order, after the layout is set).
 * startAnimation() runs each time the dialog is shown.
 */
public class BaseDialog3 extends Dialog {

    public BaseDialog3(Context context) {
        super(context);
    }

    public BaseDialog3(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Whether the layout is set: at onCreate, or earlier when a subclass's constructor looks up its views. */
    private boolean layoutSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        onCreate();
        initViews();
        initView();
        setupViews();
        bindViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startAnimation();
    }

    /** Sets the untitled layout once. */
    private void setLayout() {
        if (!layoutSet) {
            layoutSet = true;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            int layoutId = resolveLayoutId();
            if (layoutId != 0) {
                setContentView(layoutId);
            }
        }
    }

    /** Subclasses that bind their views in their constructor find them in their layout. */
    @Override
    public <T extends View> T findViewById(int id) {
        setLayout();
        return super.findViewById(id);
    }

    /** The first layout id a subclass names, 0 when none does. */
    protected int resolveLayoutId() {
        int[] ids = {getLayoutId(), getLayoutResId(), getContentResId(), getLayout()};
        for (int id : ids) {
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return 0;
    }

    public int getContentResId() {
        return 0;
    }

    public int getLayout() {
        return 0;
    }

    public void onCreate() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void bindViews() {
    }

    public void startAnimation() {
    }
}
