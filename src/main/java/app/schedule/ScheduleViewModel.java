/*
 * Holds the schedule repository and the live data that week loads are delivered into. The live
 * data starts with a StatefulData of code 0 and no list, so it already has a value before any load
 * finishes.
 */
package app.schedule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.ScheduleRepository;
import app.data.StatefulData;

import java.util.List;

import net.jalvovel.pt.entity.Schedule;

public final class ScheduleViewModel extends ViewModel
{
    public ScheduleViewModel(ScheduleRepository scheduleRepo)
    {
        super();
        this.scheduleRepo = scheduleRepo;
        schedulesLiveData = new MutableLiveData<>();
        schedulesLiveData.setValue(new StatefulData<>(0, null));
    }

    public final MutableLiveData<StatefulData<List<Schedule>>> schedulesLiveData;

    public final ScheduleRepository scheduleRepo;
}
