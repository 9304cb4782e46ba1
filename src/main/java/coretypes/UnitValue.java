package coretypes;

/** The same marker as common.UnitValue (kotlin.Unit), under the name these files import. */
public final class UnitValue extends common.UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
