/*
 * Map picker that hands a chosen train location back to its caller instead of saving it. onCreate
 * preselects the point and the online flag from a TrainLocationData passed in the "trainAreaData"
 * extra. onSelectionDone packs the new choice under the same key and finishes with a result.
 */
package net.jalvovel.pt.ui.pick_address;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.TrainLocationData;

import app.places.TrainLocationActivity;

import dagger.android.AndroidInjection;

public final class PickAddressActivity extends TrainLocationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        TrainLocationData trainArea = this.getIntent().getParcelableExtra("trainAreaData");
        // Only the coordinates and the online flag are restored from the extra; address lines are
        // not taken from it.
        if (trainArea != null) {
            LatLng latLng = new LatLng(trainArea.getLat(), trainArea.getLon());

            this.setSelectedLatLng(latLng);
            getBinding().onlineCheckBox.setChecked(trainArea.getHasOnline());
        }
    }

    @Override
    public void onSelectionDone() {
        LatLng latLng = this.getSelectedLatLng();

        if (latLng != null && this.getAddressLine1() != null) {
            Intent resultIntent = new Intent();
            boolean hasOnline = getBinding().onlineCheckBox.isChecked();
            String addrLine1 = this.getAddressLine1();
            String addrLine2 = this.getAddressLine2();
            TrainLocationData trainAreaData = new TrainLocationData(latLng.latitude,
                latLng.longitude,
                    addrLine1 == null ? "" : addrLine1,
                    addrLine2,
                    hasOnline);

            resultIntent.putExtra("trainAreaData",
                    trainAreaData);

            // -1 equals Activity.RESULT_OK; the activity finishes right after the result is set.
            this.setResult(-1, resultIntent);
            this.finish();
        } else {
            // Without a point and a first address line, the screen stays open and shows this
            // message.
            getDialogUtil().showMessage(this, R.string.train_area_required);
        }
    }
}
