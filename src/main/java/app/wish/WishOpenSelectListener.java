/*
 * Starts WishSelectActivity for a result from the stored wish creation activity when clicked, so
 * the outcome is delivered back to that activity.
 */
package app.wish;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.wish.WishCreateActivity;
import com.brivotec.wish.WishSelectActivity;

import java.util.Objects;

public final class WishOpenSelectListener implements View.OnClickListener {
    public final WishCreateActivity activity;

    public WishOpenSelectListener(WishCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Widening to FragmentActivity changes nothing at runtime; the call still goes to the same
        // activity instance.
        FragmentActivity activity = this.activity;
        // A null activity throws NullPointerException here rather than inside the Intent
        // constructor.
        Objects.requireNonNull(activity);
        // Opens the gift selection; its result comes back with request code 272
        activity.startActivityForResult(new Intent(activity, WishSelectActivity.class), 272);
    }
}
