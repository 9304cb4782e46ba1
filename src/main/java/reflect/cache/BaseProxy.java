/*
 * Abstract BaseCallable subclass that adds a callback field left out of Java serialization, plus
 * an override of c() that never returns normally.
 */
package reflect.cache;

import app.ui.base.d_2;
import app.ui.base.f_2;

public abstract class BaseProxy extends BaseCallable {
    public transient d_2<Object> callback;

    @Override public f_2 c() {
        // Always throws.
        d4.a_2.o(null);
        throw null;
    }
}
