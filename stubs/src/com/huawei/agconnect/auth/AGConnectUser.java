// Stand-in for the AppGallery Connect sign-in SDK's user (sign-in service, not served here).
package com.huawei.agconnect.auth;

public class AGConnectUser {
    private final String uid;

    public AGConnectUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
