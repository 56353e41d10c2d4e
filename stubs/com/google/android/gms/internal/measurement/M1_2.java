package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: its flags, under placeholder names. */
public final class M1_2 implements L1_2 {
    public static final MeasurementFlag b = new MeasurementFlag("measurement.M1_2.b", false);
}
