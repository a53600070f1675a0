package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the uc billing service's listener.
 */
public interface SDKCallbackListener {
    void onSuccessful(int statusCode, Response response);

    void onErrorResponse(SDKError error);
}
