package d4;

/** kotlin.jvm.internal.Intrinsics under its obfuscated name: see d4.Intrinsics. */
public final class a_2 extends Intrinsics {

    private a_2() {
    }
}
