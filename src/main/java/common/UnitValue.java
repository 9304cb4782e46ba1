package common;

/** kotlin.Unit under the name these files use: a "done" marker with the one INSTANCE. */
public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    protected UnitValue() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
