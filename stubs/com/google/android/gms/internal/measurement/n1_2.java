package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class n1_2 implements m1_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.n1_2.a", 0L);
}
