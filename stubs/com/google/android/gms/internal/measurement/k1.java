package com.google.android.gms.internal.measurement;

/** Stands for a measurement flag group: a makes its flags. */
public final class k1 {
    public static final FlagFactory a = new FlagFactory();
}
