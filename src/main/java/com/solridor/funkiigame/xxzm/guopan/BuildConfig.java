package com.solridor.funkiigame.xxzm.guopan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
