package checks;

/** kotlin.jvm.internal.Intrinsics under the name these files import (see d4.Intrinsics). */
public class Intrinsics extends d4.Intrinsics {
}
