package com.brivivo.revengebutton;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
