package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: a makes its flags. */
public final class Z1_2 {
    public static final FlagFactory a = new FlagFactory();
}
