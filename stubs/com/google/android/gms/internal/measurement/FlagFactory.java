package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

/** Stands for a measurement flag group's factory: makes each flag once, kept by its slot number. */
public final class FlagFactory {
    private final ConcurrentHashMap<Integer, MeasurementFlag> flags = new ConcurrentHashMap<>();

    private MeasurementFlag flag(int slot, String name, Object defaultValue) {
        return flags.computeIfAbsent(slot, key -> new MeasurementFlag(name, defaultValue));
    }

    /** A Long flag. */
    public MeasurementFlag B(int slot, long defaultValue, String name) {
        return flag(slot, name, defaultValue);
    }

    /** A String flag. */
    public MeasurementFlag D(int slot, String name, String defaultValue) {
        return flag(slot, name, defaultValue);
    }

    /** A Boolean flag. */
    public MeasurementFlag x(int slot, String name, boolean defaultValue) {
        return flag(slot, name, defaultValue);
    }
}
