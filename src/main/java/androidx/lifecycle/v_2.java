package androidx.lifecycle;

/** androidx.lifecycle.ViewModel under its obfuscated name. */
public abstract class v_2 extends ViewModel {
}
