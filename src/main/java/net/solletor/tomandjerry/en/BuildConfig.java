package net.solletor.tomandjerry.en;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
