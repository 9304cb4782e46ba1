/*
 * Inflates data-binding layouts through an activity's inflater under Robolectric. One test walks
 * every layout id listed in DataBinderMapperImpl.LAYOUT_IDS and gathers each layout that throws or
 * yields no binding, so that a single failure message names them all. The other test inflates
 * particular layouts into the binding classes their screens cast them to, and checks that the
 * expected views are present.
 */
package net.jalvovel.pt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.AutoCompleteBinding;
import app.databinding.CardLayoutBinding;
import app.databinding.ClubInfoBindingBase;
import app.databinding.DashboardEmptyBindingBase;
import app.databinding.InfoBinding;
import app.databinding.PriceBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    // An activity's inflater: the map layouts hold a fragment container, which needs a FragmentActivity.
    private final LayoutInflater inflater = LayoutInflater.from(
            Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    /**
     * This parent only supplies layout parameters. inflate() passes attachToRoot false, so no view
     * is ever added to it.
     */
    private final FrameLayout parent = new FrameLayout(inflater.getContext());

    /**
     * The generic return type lets each caller assign the result to its own binding class. A
     * layout that produces another binding class fails with a ClassCastException at that
     * assignment.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    @Test
    public void everyMappedLayoutInflatesWithItsBinding() {
        int n = DataBinderMapperImpl.LAYOUT_IDS.size();
        // Pins the number of mapped layouts, so adding or dropping one from the mapper fails here
        // until this count is updated.
        assertEquals(109, n);
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // The keys are layout resource ids. The entry name is looked up first so that failures
            // are reported by layout name.
            int layoutId = DataBinderMapperImpl.LAYOUT_IDS.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            try {
                ViewDataBinding binding = inflate(layoutId);
                // getBinding on the root must return this same instance, which shows the binding
                // is tied to the view it inflated.
                if (binding == null || DataBindingUtil.getBinding(binding.getRoot()) != binding) {
                    failed.add(name + ": no binding");
                }
            } catch (RuntimeException e) {
                // Catching each failure lets the loop carry on and report every broken layout, not
                // only the first one.
                failed.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void layoutsYieldTheBindingTheirCallersCastTo() {
        InfoBinding photos = inflate(R.layout.activity_edit_photos);
        assertNotNull(photos.photosList);
        assertNotNull(photos.saveButton);

        PriceBinding price = inflate(R.layout.activity_edit_price);
        assertNotNull(price.editPriceCapacity);
        assertNotNull(price.saveButton);

        AutoCompleteBinding location = inflate(R.layout.activity_train_location);
        assertNotNull(location.autoCompleteTextView);

        CardLayoutBinding vacation = inflate(R.layout.view_schedule_vacation);
        // For this layout the root view is the card itself.
        assertTrue(vacation.getRoot() == vacation.cardView);
        assertNotNull(vacation.container);

        DashboardEmptyBindingBase empty = inflate(R.layout.view_schedule_empty);
        assertNotNull(empty.descriptionView);

        ClubInfoBindingBase phone = inflate(R.layout.view_club_info_phone);
        assertNotNull(phone.phoneIcon);
    }
}
