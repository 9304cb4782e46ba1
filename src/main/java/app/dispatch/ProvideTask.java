/*
 * Runs one of two jobs chosen by kind. Kind 0 reports the query text in target to a Room query
 * callback with a new empty list. Any other kind passes the delegate in target to the object in
 * payload. Under the provider's lock it takes provider.a, clears it and stores the delegate in
 * provider.b, then calls e on the taken handler outside the lock.
 */
package app.dispatch;

public final class ProvideTask implements Runnable {
    
    public final Object payload;
    public final Object target;
    public final int kind;
    
    public ProvideTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                app.dispatch.CallbackHolder holder = (app.dispatch.CallbackHolder) payload;
                holder.callback.onQuery((java.lang.String) target, new java.util.ArrayList<java.lang.Object>(0));
                return;
            default:
                u6.t_2 provider = (u6.t_2) payload;
                v7.b_2 delegate = (v7.b_2) target;
                // A second call finds the delegate here instead of u6.s_2.a, so it throws.
                if (provider.b != u6.s_2.a) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                // Swap in the delegate and take the pending handler under the lock
                v7.a_2.a_3 handler;
                synchronized (provider) {
                    handler = provider.a;
                    provider.a = null;
                    provider.b = delegate;
                }
                handler.e(delegate);
                return;
        }
    }
}
