/*
 * Id and name, set once by package-private constructor.
 */
package com.pengyouwan.sdk.api;

import java.io.Serializable;

/**
 * Stand-in for the pengyouwan channel SDK's signed-in user.
 */
public class User implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String userId;
    private final String userName;

    User(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
