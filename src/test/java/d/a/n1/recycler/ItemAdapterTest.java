package d.a.n1.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.MultiTypeAdapter;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Item lists: a tap on a row reports the row's position at the time of the tap. */
@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest extends AppTestSupport {

    @Test
    public void tapAfterAnInsertAtTheTopReportsTheRowsNewPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MultiTypeAdapter<String, ItemViewHolder<String>> adapter = new MultiTypeAdapter<>(null);
        adapter.addTypeWithLayout(0, R.layout.item_chat_gaming_placeholder, ItemViewHolder.class);
        AtomicInteger tapped = new AtomicInteger(-1);
        adapter.setItemClickListener((item, position) -> tapped.set(position));
        list.setAdapter(adapter);
        adapter.addAll(Arrays.asList("a", "b"));
        layout(list);
        View rowA = list.getChildAt(0);

        adapter.addFirst("new");
        layout(list);
        rowA.performClick();

        assertEquals(1, tapped.get());
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }
}
