package com.syraria.ziyarateashura;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
