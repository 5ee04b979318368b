// Stand-in for Alicom's InitResult: whether one-tap auth over mobile data is possible, and the SIM number if known (not the library's code).
package com.alicom.phonenumberauthsdk.gatewayauth.model;

public class InitResult {
    private boolean mCan4GAuth;
    private String mSimPhoneNumber;

    public boolean isCan4GAuth() {
        return mCan4GAuth;
    }

    public void setCan4GAuth(boolean can4GAuth) {
        mCan4GAuth = can4GAuth;
    }

    public String getSimPhoneNumber() {
        return mSimPhoneNumber;
    }

    public void setSimPhoneNumber(String simPhoneNumber) {
        mSimPhoneNumber = simPhoneNumber;
    }
}
