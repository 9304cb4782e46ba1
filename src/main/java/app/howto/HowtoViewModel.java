package app.howto;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import app.data.DataRepositories;
import app.data.StatefulData;

import java.util.List;

import net.jalvovel.pt.entity.HowtoVideo;

/** The how-to videos; the screen loads them into videos through the repository. */
public final class HowtoViewModel extends v_2 {
    public final DataRepositories repository;
    public final o_2<StatefulData<List<HowtoVideo>>> videos = new o_2<>();

    public HowtoViewModel(DataRepositories repository) {
        this.repository = repository;
    }
}
