package app.clientinfo;

import android.view.View;

/**
 * kind 0 reports a send-message tap and any other kind a pass-history tap. onClick dereferences the
 * adapter's listener, so it must be set.
 */
public final class ClientActionClickListener implements View.OnClickListener {

    public final int kind;
    public final ClientInfoAdapter adapter;

    public ClientActionClickListener(ClientInfoAdapter adapter, int kind) {

        this.kind = kind;
        this.adapter = adapter;
    }


    // implementation of interface method onClick() of View.OnClickListener
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 : adapter.listener.onSendMessageClicked(); break;
            default : adapter.listener.onPassHistoryClicked();
        }
    }
}
