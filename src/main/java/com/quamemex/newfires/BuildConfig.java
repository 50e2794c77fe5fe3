package com.quamemex.newfires;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
