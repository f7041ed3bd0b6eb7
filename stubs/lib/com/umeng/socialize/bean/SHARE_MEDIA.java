/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves and which is
 * not rebuilt (it hands on to the share apps): no share is made. Only the members the project calls.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
