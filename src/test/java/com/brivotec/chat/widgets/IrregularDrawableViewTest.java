package com.brivotec.chat.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import app.chat.room.item2.EmptyRoomHolder;
import com.brivotec.domain.ChatRoom;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Room tile avatar: a shape or vector picture keeps its transparent parts inside the mask. */
@RunWith(RobolectricTestRunner.class)
public class IrregularDrawableViewTest extends AppTestSupport {

    @Test
    public void shapeAvatarKeepsItsTransparency() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View tile = new EmptyRoomHolder(activity, new ChatRoom()).createView(new FrameLayout(activity), null);
        IrregularDrawableView avatar = tile.findViewById(R.id.iv_room_avatar);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        circle.setSize(40, 40);
        avatar.setImageDrawable(circle);
        avatar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        avatar.layout(0, 0, 40, 40);

        avatar.draw(new Canvas(android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)));

        assertTrue(avatar.cachedBitmap.hasAlpha());
    }

    @Test
    public void bitmapAvatarIsScaledToTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View tile = new EmptyRoomHolder(activity, new ChatRoom()).createView(new FrameLayout(activity), null);
        IrregularDrawableView avatar = tile.findViewById(R.id.iv_room_avatar);
        avatar.setImageDrawable(new BitmapDrawable(activity.getResources(),
                android.graphics.Bitmap.createBitmap(20, 10, android.graphics.Bitmap.Config.ARGB_8888)));
        avatar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        avatar.layout(0, 0, 40, 40);

        avatar.draw(new Canvas(android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)));

        assertEquals(40, avatar.cachedBitmap.getWidth());
        assertEquals(40, avatar.cachedBitmap.getHeight());
    }
}
