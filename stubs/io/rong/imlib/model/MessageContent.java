// Stand-in for RongCloud IMLib's MessageContent: the body of a message, with the sender's
// user info attached when the kit is told to attach it.
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo info) { userInfo = info; }
}
