package app.clientinfo;

import android.view.View;

import pass.ClientPassAdapter;
import app.schedule.ScheduleAdapter;

import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Price;
import net.jalvovel.pt.entity.Schedule;
import net.jalvovel.pt.entity.Visit;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;

/**
 * A single listener class for several click targets. kind decides the target and the types owner
 * and item must have; a mismatch throws ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;


    public MultiClickListener(Object owner, Object item, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }


    // implementation of interface method onClick() of View.OnClickListener
    @Override
    public final void onClick(View view) {
        // 0 is a visit, 1 a pass card, 2 a price, 3 a pass use. Every other kind is treated as a
        // schedule info click.
        switch (kind) {
            case 0 : {
                ClientInfoAdapter adapter = (ClientInfoAdapter) owner;
                Visit visit = (Visit) item;
                ClientInfoAdapter.ClientInfoActions actions = adapter.listener;
                // A visit click is dropped when the adapter has no listener.
                if (actions != null) {
                    actions.onVisitClicked(visit);
                }
                break;
            }
            case 1 : ((ClientInfoAdapter) owner).listener.onPassClicked((ClientPass) item); break;
            case 2 : ((EditClientPassActivity) owner).applyPrice((Price) item); break;
            case 3 : ((ClientPassAdapter) owner).listener.onUseClicked((ClientPass) item); break;
            default : ((ScheduleAdapter) owner).listener.onScheduleClicked((Schedule) item);
        }
        return;
    }
}
