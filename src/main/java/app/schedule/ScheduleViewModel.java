package app.schedule;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import app.data.ScheduleRepository;
import app.data.StatefulData;

import java.util.List;

import net.jalvovel.pt.entity.Schedule;

public final class ScheduleViewModel extends v_2
{
    public ScheduleViewModel(ScheduleRepository scheduleRepo)
    {
        super();
        this.scheduleRepo = scheduleRepo;
        schedulesLiveData = new o_2<>();
        // Seeded with StatefulData(0, null) before any load, so observers must accept a null list.
        schedulesLiveData.i(new StatefulData<>(0, null));
    }

    public final o_2<StatefulData<List<Schedule>>> schedulesLiveData;

    public final ScheduleRepository scheduleRepo;
}
