package app.family.binding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import androidx.test.core.app.ApplicationProvider;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Family member row: the binding of family_item_member finds the row's views. */
@RunWith(RobolectricTestRunner.class)
public class FamilyItemMemberBindingTest extends AppTestSupport {

    @Test
    public void theRoleLabelIsBoundFromTheMemberRow() {
        FamilyItemMemberBinding binding = FamilyItemMemberBinding.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()));

        assertSame(binding.getRoot().findViewById(R.id.tv_family_role), binding.actionsBinding.tvFamilyRole);
    }
}
