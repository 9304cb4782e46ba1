package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** A sent PT update in the history list: its card, the message and the time it was sent. */
public abstract class PtUpdateItemBinding extends AppViewDataBinding {
    public final CardView updateCard;
    public final TextView msgText;
    public final TextView timeText;

    public PtUpdateItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView updateCard, TextView msgText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.updateCard = updateCard;
        this.msgText = msgText;
        this.timeText = timeText;
    }
}
