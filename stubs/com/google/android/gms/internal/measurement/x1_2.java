package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class x1_2 implements w1_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.x1_2.a", "");
    public static final MeasurementFlag c = new MeasurementFlag("measurement.x1_2.c", "");
}
