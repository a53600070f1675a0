package cn.uc.gamesdk.sa.iface.open;

/**
 * Stand-in for the uc channel SDK's Activity transitions.
 */
public enum ActivityLifeCycle {
    LIFE_ON_CREATE, LIFE_ON_START, LIFE_ON_RESTART, LIFE_ON_RESUME, LIFE_ON_PAUSE, LIFE_ON_STOP, LIFE_ON_DESTROY
}
