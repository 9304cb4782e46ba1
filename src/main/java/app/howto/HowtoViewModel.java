package app.howto;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.DataRepositories;
import app.data.StatefulData;

import java.util.List;

import net.jalvovel.pt.entity.HowtoVideo;

/** The how-to videos; the screen loads them into videos through the repository. */
public final class HowtoViewModel extends ViewModel {
    public final DataRepositories repository;
    public final MutableLiveData<StatefulData<List<HowtoVideo>>> videos = new MutableLiveData<>();

    public HowtoViewModel(DataRepositories repository) {
        this.repository = repository;
    }
}
