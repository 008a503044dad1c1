/*
 * An AppCompatImageView whose onDraw catches any Throwable thrown while the superclass draws and
 * prints its stack trace, so a failing draw skips that frame instead of crashing the app.
 */
package android.support.v7.app;

import android.content.Context;
import android.graphics.Canvas;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

public class FixImageView extends AppCompatImageView {

	public FixImageView(Context context) {
		super(context);
	}

	public FixImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
}
