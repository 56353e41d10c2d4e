package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class u1_2 implements t1_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.u1_2.a", false);
}
