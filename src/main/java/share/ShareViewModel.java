/*
 * Holds share state for the UI as two LiveData streams, one for text and one for a Bitmap. Each
 * stream starts as a StatefulData with code 0 and no payload. shareImage sets the image stream to
 * code 3 and then hands the work to the repository's executor as a ShareBitmapTask. That task is
 * given the same LiveData object.
 */
package share;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ScheduleRepository;
import app.data.StatefulData;

import java.util.Objects;

import net.jalvovel.pt.data.ShareData;
import kotlin.jvm.internal.Intrinsics;

/**
 * A view model that takes care of the data that is used to share the context.
 * The shared context can be a text or an image.
 */
public final class ShareViewModel extends ViewModel {

    /**
     * Nothing in this class changes this stream after the initial value set in the constructor.
     */
    public final MutableLiveData<StatefulData<String>> shareTextData;
    public final MutableLiveData<StatefulData<android.graphics.Bitmap>> shareImageData;
    public final ScheduleRepository scheduleRepository;

    public ShareViewModel(ScheduleRepository scheduleRepository) {
        super();
        Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        this.scheduleRepository = scheduleRepository;
        this.shareTextData = new MutableLiveData<StatefulData<String>>();
        this.shareImageData = new MutableLiveData<StatefulData<android.graphics.Bitmap>>();

        // Both streams get a value at construction, so a new observer receives one immediately
        // instead of none.
        this.shareTextData.setValue(new StatefulData<String>(0, null));
        this.shareImageData.setValue(new StatefulData<android.graphics.Bitmap>(0, null));
    }

    public final void shareImage(final ShareData shareData) {
        final ScheduleRepository repository = this.scheduleRepository;
        final MutableLiveData<StatefulData<android.graphics.Bitmap>> liveData = this.shareImageData;
        // Throws NullPointerException if the repository is null, before any state has changed.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        // LiveData.setValue must run on the main thread, so shareImage must be called there; the
        // background task is queued only after this state is set.
        liveData.setValue(new StatefulData<android.graphics.Bitmap>(3, null));
        repository.executor.execute(new app.dispatch.ShareBitmapTask(repository, shareData, liveData, 1));
    }

}
