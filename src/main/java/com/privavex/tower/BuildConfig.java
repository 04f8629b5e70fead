package com.privavex.tower;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
