/*
 * Forwards a tap on the client page to the adapter's ClientInfoActions: kind 0 reports a phone
 * tap, any other kind an edit tap, and the listener must be non-null at tap time.
 */
package app.clientinfo;

import android.view.View;

public final class ClientPageClickListener implements View.OnClickListener {

    public final int kind;
    public final ClientInfoAdapter adapter;

    public ClientPageClickListener(ClientInfoAdapter adapter, int kind) {

        this.kind = kind;
        this.adapter = adapter;
    }


    // implementation of interface method onClick() of View.OnClickListener
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 : adapter.listener.onPhoneClicked(); break;
            default : adapter.listener.onEditClicked();
        }
    }
}
