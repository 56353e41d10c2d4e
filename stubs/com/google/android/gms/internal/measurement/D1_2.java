package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class D1_2 implements C1_2 {
    public static final MeasurementFlag b = new MeasurementFlag("measurement.D1_2.b", false);
}
