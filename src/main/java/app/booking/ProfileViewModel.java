package app.booking;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o_2;

import app.data.InfoRepository;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.PhotoDecodeTask;

import java.io.File;

import net.jalvovel.pt.entity.Info;

public final class ProfileViewModel extends ViewModel {
    public final o_2<StatefulData<Boolean>> loadingState;
    public final o_2<StatefulErrorData<Bitmap>> bitmapState;
    public final InfoRepository infoRepo;
    public final o_2<StatefulData<Info>> infoState;
    public final o_2<StatefulData<Boolean>> deleteState;

    /**
     * infoState is left untouched, so the loaded Info survives a reset.
     */
    public final void resetStates() {
        this.loadingState.j(new StatefulData<>(0, Boolean.FALSE));
        this.bitmapState.j(new StatefulErrorData<>(0, null));
        this.deleteState.j(new StatefulData<>(0, Boolean.FALSE));
    }

    public final void fetchInfo(boolean shouldFetch) {
        this.infoRepo.loadInfo(this.infoState, shouldFetch);
    }

    public final void decodeBitmap(File pic) {
        InfoRepository repo = this.infoRepo;
        o_2<StatefulErrorData<Bitmap>> liveData = this.bitmapState;
        // Status 3 is posted before the task is queued, so observers see it before the decode
        // result.
        liveData.j(new StatefulErrorData<>(3, null));
        repo.executor.execute(new PhotoDecodeTask(pic, repo, liveData));
    }

    // The editors' save listeners read the repository and the save state under these names.
    public final InfoRepository getRepository() {
        return this.infoRepo;
    }

    public final o_2<StatefulData<Boolean>> getSaveResult() {
        return this.loadingState;
    }

    public final o_2<StatefulData<Boolean>> getUpdateResult() {
        return this.loadingState;
    }

    public ProfileViewModel(InfoRepository infoRepo) {
        super();
        this.infoRepo = infoRepo;
        this.infoState = new o_2<>();
        this.loadingState = new o_2<>();
        this.deleteState = new o_2<>();
        this.bitmapState = new o_2<>();
        // deleteState gets no initial value here; it only has one after resetStates().
        this.infoState.i(new StatefulData<>(0, null));
        this.loadingState.i(new StatefulData<>(0, Boolean.FALSE));
        this.bitmapState.i(new StatefulErrorData<>(0, null));
    }
}
