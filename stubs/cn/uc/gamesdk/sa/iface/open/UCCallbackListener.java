package cn.uc.gamesdk.sa.iface.open;

/**
 * Stand-in for the uc channel SDK's result listener.
 */
public interface UCCallbackListener<T> {
    void callback(int statuscode, T data);
}
