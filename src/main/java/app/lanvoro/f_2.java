package app.lanvoro;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the obfuscated name part of the code uses. */
public abstract class f_2 extends Lambda {
    public f_2(int arity) {
        super(arity);
    }
}
