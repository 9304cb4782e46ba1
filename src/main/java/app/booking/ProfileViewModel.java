/*
 * Holds LiveData for profile info, a loading or save result, a decoded bitmap and a delete result,
 * and forwards work to the injected InfoRepository. fetchInfo hands infoState to the repository,
 * which fills it. decodeBitmap queues a decode task on the repository's executor that writes into
 * bitmapState. resetStates restores defaults for every state except infoState.
 */
package app.booking;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.InfoRepository;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.PhotoDecodeTask;

import java.io.File;

import net.jalvovel.pt.entity.Info;

public final class ProfileViewModel extends ViewModel {
    public final MutableLiveData<StatefulData<Boolean>> loadingState;
    public final MutableLiveData<StatefulErrorData<Bitmap>> bitmapState;
    public final InfoRepository infoRepo;
    public final MutableLiveData<StatefulData<Info>> infoState;
    public final MutableLiveData<StatefulData<Boolean>> deleteState;

    public final void resetStates() {
        // postValue lets this run from any thread; the values reach observers later on the main
        // thread.
        this.loadingState.postValue(new StatefulData<>(0, Boolean.FALSE));
        this.bitmapState.postValue(new StatefulErrorData<>(0, null));
        this.deleteState.postValue(new StatefulData<>(0, Boolean.FALSE));
    }

    public final void fetchInfo(boolean shouldFetch) {
        this.infoRepo.loadInfo(this.infoState, shouldFetch);
    }

    public final void decodeBitmap(File pic) {
        InfoRepository repo = this.infoRepo;
        MutableLiveData<StatefulErrorData<Bitmap>> liveData = this.bitmapState;
        // Posts a state-3 value, then queues the task, which receives this LiveData to write its
        // result into.
        liveData.postValue(new StatefulErrorData<>(3, null));
        repo.executor.execute(new PhotoDecodeTask(pic, repo, liveData));
    }

    // The editors' save listeners read the repository and the save state under these names.
    public final InfoRepository getRepository() {
        return this.infoRepo;
    }

    /**
     * getSaveResult and getUpdateResult both return loadingState, so save and update results share
     * one LiveData and observers of either see both.
     */
    public final MutableLiveData<StatefulData<Boolean>> getSaveResult() {
        return this.loadingState;
    }

    public final MutableLiveData<StatefulData<Boolean>> getUpdateResult() {
        return this.loadingState;
    }

    public ProfileViewModel(InfoRepository infoRepo) {
        super();
        this.infoRepo = infoRepo;
        this.infoState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.deleteState = new MutableLiveData<>();
        this.bitmapState = new MutableLiveData<>();
        // setValue gives the initial values at once, so the first observer sees them, but it
        // requires the main thread. deleteState gets no value here; its first value comes from
        // resetStates.
        this.infoState.setValue(new StatefulData<>(0, null));
        this.loadingState.setValue(new StatefulData<>(0, Boolean.FALSE));
        this.bitmapState.setValue(new StatefulErrorData<>(0, null));
    }
}
