/*
 * Holds the sync and info repositories, a price DAO and three LiveData result slots for create,
 * delete and info. Each slot is seeded with a state-0 StatefulData so that observers get a value
 * before any request runs. Other code reads the public repo and deleteResult fields to send
 * requests, as RenewPassListener does.
 */
package app.ui.dialogs;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import app.dao.PriceDaoContract;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.InfoRepository;
import app.data.StatefulData;
import app.data.SyncManager;

import net.jalvovel.pt.entity.Info;

public final class PriceViewModel extends ViewModel {
    public final MutableLiveData<StatefulData<Boolean>> createResult;
    public final MutableLiveData<StatefulData<Boolean>> deleteResult;
    public final MutableLiveData<StatefulData<Info>> infoResult;

    public final SyncManager repo;
    public final PriceDaoContract priceDao;
    public final InfoRepository infoRepo;

    public PriceViewModel(SyncManager repo, PriceDaoContract priceDao, InfoRepository infoRepo) {
        super();
        // Null arguments fail here, before any field is assigned.
        checkNotNullParameter(repo, "repo");
        checkNotNullParameter(priceDao, "priceDao");
        checkNotNullParameter(infoRepo, "infoRepo");
        createResult = new MutableLiveData<>();
        deleteResult = new MutableLiveData<>();
        infoResult = new MutableLiveData<>();
        this.repo = repo;
        this.priceDao = priceDao;
        this.infoRepo = infoRepo;
        // setValue may only be called on the Android main thread, so this view model must be
        // constructed there.
        this.createResult.setValue(new StatefulData<>(0, Boolean.FALSE));
        this.deleteResult.setValue(new StatefulData<>(0, Boolean.FALSE));
        this.infoResult.setValue(new StatefulData<>(0, null));
    }
}
