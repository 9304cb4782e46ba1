/*
 * Binds a Client's name into a text view, on top of ClientInfoBaseBinding. The constructor casts
 * slot 0 to a LinearLayout and slot 2 to a TextView for the superclass and keeps slot 1 as
 * nameText. It then registers itself on the root and sets dirty bit 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit of 0x3 was set, it reads the name from the object
 * in clientIcon and writes it to nameText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.entity.Client;

import adapters.BindingAdapters;

public class ClientPhoneBinding extends ClientInfoBaseBinding {
    public static final SparseIntArray sIdsClientPhone = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView nameText;

    static {
        sIdsClientPhone.put(net.jalvovel.pt.R.id.client_phone, 2);
    }

    public ClientPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sIdsClientPhone));
    }

    private ClientPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2]);
        ((LinearLayout) this.infoContainer).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);

        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so the first pass after
            // construction writes the name: 2 & 3 = 2, which is nonzero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String clientName = null;
        // When clientIcon is null the name stays null, and null is what gets passed to setText.
        Client clientIconClient = (Client) this.clientIcon;

        if ((dirtyFlags & 0x3L) != 0) {
            if (clientIconClient != null) {
                // read client.name
                clientName = clientIconClient.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.nameText, clientName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
