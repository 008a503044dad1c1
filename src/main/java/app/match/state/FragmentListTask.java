/*
 * Check on a list of fragment classes that passes only when the list is not empty.
 */
package app.match.state;

import androidx.fragment.app.Fragment;

import app.check.CheckedValue;
import app.parser.AppUtils;

import java.util.List;

public class FragmentListTask extends CheckedValue<List<Class<? extends Fragment>>> {

    @Override
    public boolean passes() {
        return AppUtils.isNotEmptyCollection(value);
    }
}
