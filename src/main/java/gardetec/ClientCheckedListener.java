package gardetec;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.entity.Client;

/**
 * Listener for checkbox state changes in the client pick list.
 * When the user presses a client checkbox, this listener notifies the adapter's
 * selection listener with that client.
 */
public final class ClientCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ClientAdapter adapter;
    public final Client client;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ClientAdapter adapter = this.adapter;
        Client client = this.client;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(client, "$item");
        // Only a user press is forwarded; a programmatic setChecked also fires this callback but
        // is not pressed.
        if (compoundButton.isPressed()) {
            // Fires on both check and uncheck, since isChecked is not passed on.
            adapter.listener.onClientSelected(client);
        }
    }

    public ClientCheckedListener(ClientAdapter adapter, Client client) {
        this.adapter = adapter;
        this.client = client;
    }
}
