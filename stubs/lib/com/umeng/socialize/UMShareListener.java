/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves and which is
 * not rebuilt (it hands on to the share apps): no share is made. Only the members the project calls.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
