package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class r1_2 implements p1_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.r1_2.a", false);
}
