package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the uc billing service's response, which the game answers with a message.
 */
public class Response {
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
