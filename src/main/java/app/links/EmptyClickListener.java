/*
 * Click listener whose onClick ignores every click it receives.
 */
package app.links;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
