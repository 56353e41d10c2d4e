package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag: holds its name and default, registers in Z1.F_2.a; get() gives its value. */
public final class MeasurementFlag {
    public final String name;
    private final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        Z1.F_2.a.add(this);
    }

    /** No flag store is bound here, so the value is the default. */
    public Object get() {
        return defaultValue;
    }
}
