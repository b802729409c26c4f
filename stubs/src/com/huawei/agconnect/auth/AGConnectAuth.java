// Stand-in for the AppGallery Connect sign-in SDK (sign-in service, not served here): nobody is
// signed in until a test or run signs a user in.
package com.huawei.agconnect.auth;

public class AGConnectAuth {
    private static final AGConnectAuth instance = new AGConnectAuth();
    private AGConnectUser currentUser;

    public static AGConnectAuth getInstance() {
        return instance;
    }

    public AGConnectUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Here signIn takes a user and sets it at once, unlike the real SDK, which signs in with a
     * credential and returns an asynchronous task.
     */
    public void signIn(AGConnectUser user) {
        currentUser = user;
    }

    public void signOut() {
        currentUser = null;
    }
}
