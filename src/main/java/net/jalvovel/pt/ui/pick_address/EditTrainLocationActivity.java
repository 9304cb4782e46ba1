/*
 * Lets the user change a stored train location on the shared map picker and sends the change to
 * the repository. onCreate registers observers for the loaded info and for the send result, then
 * starts the info load. onSelectionDone builds the location from the picker state and submits it
 * into the same initialized LiveData that onCreate observes.
 */
package net.jalvovel.pt.ui.pick_address;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.ResultObserver;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

import app.data.InfoRepository;
import app.data.SendTrainLocationRequest;
import app.data.StatefulData;

import app.dispatch.ResultDispatcher;

import java.util.Objects;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.TrainLocationData;
import net.jalvovel.pt.entity.Info;

import app.places.PlacesViewModel;
import app.places.TrainLocationActivity;

import dagger.android.AndroidInjection;

public final class EditTrainLocationActivity extends TrainLocationActivity {

    public static final int DEFAULT_INT = 0;

    public Info info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        this.getViewModel().infoResults.observe(this, new ResultObserver(this, 15));
        this.getViewModel().initialized.observe(this, new ResultDispatcher(this, 22));
        PlacesViewModel viewModel = this.getViewModel();
        // The load publishes into infoResults, which the ResultObserver registered above receives.
        viewModel.infoRepository.loadInfo(viewModel.infoResults, false);
    }

    @Override
    public void onSelectionDone() {

        LatLng latLng = this.getSelectedLatLng();
        // A map point and a first address line are both required; without them the user sees
        // train_area_required and nothing is sent.
        if (latLng != null && this.getAddressLine1() != null) {
            boolean hasOnline = getBinding().onlineCheckBox.isChecked();
            String addrLine1 = this.getAddressLine1();
            String addrLine2 = this.getAddressLine2();
            TrainLocationData trainArea = new TrainLocationData(latLng.latitude,
            latLng.longitude,
                    addrLine1 == null ? "" : addrLine1,
                    addrLine2,
                    hasOnline);

            PlacesViewModel viewModel = this.getViewModel();
            Objects.requireNonNull(viewModel);

            InfoRepository repository = viewModel.infoRepository;
            MutableLiveData<StatefulData<Boolean>> liveData = viewModel.initialized;

            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(liveData, "liveData");

            SendTrainLocationRequest request = new SendTrainLocationRequest(repository, trainArea);

            // The outcome is posted to viewModel.initialized, which the ResultDispatcher
            // registered in onCreate handles.
            repository.dataManager.sendValidated(liveData, request);
        } else {
            getDialogUtil().showMessage(this, R.string.train_area_required);
        }
    }
}
