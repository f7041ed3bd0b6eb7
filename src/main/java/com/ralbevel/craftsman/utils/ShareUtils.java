/*
 * A bottom-sheet dialog that shares a titled link to WeChat, WeChat Moments, QQ, Qzone or Weibo
 * through the Umeng `ShareAction`, or as plain text through the system chooser. The same object
 * acts as click listener and share callback. QQ and Qzone first try the URL-based thumbnail. If
 * the share fails, `onError` retries once with the bundled launcher icon, using the
 * `fromQzoneRetry` flag set by `buildQqShareAction`. The `image` field is built once and reused by
 * later shares from the same instance.
 */
package com.ralbevel.craftsman.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.activity.BaseActivity;
import com.ralbevel.craftsman.wxapi.WxApiHolder;
import com.ralbevel.gjbaselib.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * 友盟分享工具类
 */
@SuppressLint("ValidFragment")
public class ShareUtils extends AppCompatDialogFragment implements View.OnClickListener, UMShareListener {
    /**
     * Set on every QQ or Qzone build. True marks a first attempt that `onError` may retry; false
     * marks the retry, whose failure is reported.
     */
    private boolean fromQzoneRetry;
    private Activity activity;
    private String title;
    private String content;
    private String targetUrl;
    /**
     * Cached thumbnail. The first constructor presets the bundled `ic_about` image. Otherwise the
     * thumbnail is built from `imageUrl` on the first share and kept for later ones.
     */
    private UMImage image;
    private String imageUrl;

    public String getTitleOrBlank() {
        // Returns a single space instead of an empty or null title, so the share card always
        // receives a non-empty title.
        return TextUtils.isEmpty(title) ? " " : title;
    }

    public static ShareUtils create(Activity activity, String title, String content, String targetUrl) {
        return new ShareUtils(activity, title, content, targetUrl);
    }

    public static ShareUtils createWithImage(Activity activity, String title, String content, String targetUrl, String imageUrl) {
        // Only this factory passes `targetUrl` through `StringUtils.formatUrl`; `create` keeps it
        // as given.
        targetUrl = StringUtils.formatUrl(targetUrl);

        // An empty `imageUrl` falls back to the constructor that uses the bundled icon.
        return TextUtils.isEmpty(imageUrl)
                ? new ShareUtils(activity, title, content, targetUrl)
                : new ShareUtils(activity, title, content, targetUrl, imageUrl);
    }

    /**
     * Only URLs containing "htmlstore" gain the resize query for a 100×100 thumbnail; all other
     * URLs, including empty ones, are returned unchanged.
     */
    private static String toThumbnailUrl(String imageUrl) {
        if (StringUtils.isEmpty(imageUrl)
                || !imageUrl.contains("htmlstore"))
            return imageUrl;

        return imageUrl + "?x-oss-process=image/resize,p_80,m_mfit,h_100,w_100";
    }

    /**
     * Same "htmlstore" rule as the thumbnail, but requests an 800×800 image at quality 50 for the
     * Weibo post.
     */
    private static String toLargeImageUrl(String imageUrl) {
        if (StringUtils.isEmpty(imageUrl)
                || !imageUrl.contains("htmlstore"))
            return imageUrl;

        return imageUrl + "?x-oss-process=image/resize,w_800,h_800/quality,Q_50";
    }

    private ShareUtils(Activity activity, String title, String content, String targetUrl) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
        this.image = new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_about));
    }

    /**
     * `image` stays null here and is resolved from `imageUrl` by the build methods when a share
     * starts.
     */
    private ShareUtils(Activity activity, String title, String content, String targetUrl, String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
        this.imageUrl = imageUrl;
    }

    // 分享到微信
    public void shareToWeixin() {
        buildShareAction()
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    // 分享给微信朋友圈
    public void shareToWeixinCircle() {
        buildShareAction()
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();
    }

    // 分享到qq
    public void shareToQq(boolean fromQzoneRetry) {
        buildQqShareAction(fromQzoneRetry)
                .setPlatform(SHARE_MEDIA.QQ)
                .share();
    }

    // 分享到qq空间
    public void shareToQzone(boolean fromQzoneRetry) {
        buildQqShareAction(fromQzoneRetry)
                .setPlatform(SHARE_MEDIA.QZONE)
                .share();
    }

    // 分享到新浪微博
    public void shareToSina() {
        buildSinaShareAction()
                .setPlatform(SHARE_MEDIA.SINA)
                .share();
    }

    /**
     * 通用分享
     */
    public ShareAction buildShareAction() {
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(getTitleOrBlank());

        // The thumbnail URL is resolved only when no image is cached yet.
        if (image == null && !TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, toThumbnailUrl(imageUrl));
        }
        web.setThumb(image);
        web.setDescription(content);

        return new ShareAction(activity)
                .setCallback(this)
                .withMedia(web);
    }

    /**
     * qq或qq空间分享
     */
    public ShareAction buildQqShareAction(boolean fromQzoneRetry) {
        // Stored before sharing because `onError` reads this flag to decide whether to retry.
        this.fromQzoneRetry = fromQzoneRetry;
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(getTitleOrBlank());

        if (fromQzoneRetry) {
            if (image == null && !TextUtils.isEmpty(imageUrl)) {
                image = new UMImage(activity, toThumbnailUrl(imageUrl));
            }
        } else {
            // The retry path overwrites the cached image with the launcher icon, so later shares
            // from this instance use that icon too.
            image = new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        }

        web.setThumb(image);
        web.setDescription(content);

        return new ShareAction(activity)
                .setCallback(this)
                .withMedia(web);
    }

    /**
     * 新浪微博分享
     */
    public ShareAction buildSinaShareAction() {
        // Weibo reuses any image already cached from an earlier thumbnail share; the large variant
        // is only built when nothing is cached.
        if (image == null && !TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, toLargeImageUrl(imageUrl));
        }

        return new ShareAction(activity)
                .setCallback(this)
                .withText(getTitleOrBlank() + "\n" + content + "\n" + targetUrl)
                .withMedia(image);
    }

    public void showDialog() {
        // `activity` must be a `BaseActivity`, because its support fragment manager hosts the
        // dialog.
        show(((BaseActivity) activity).getSupportFragmentManager(), "tag");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        if (window != null) {
            // -1 and -2 are `MATCH_PARENT` and `WRAP_CONTENT`, so the sheet spans the full width
            // and fits its content height.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Inflates the share layout and routes all six buttons to `onClick`.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_bottom, null, false);

        view.findViewById(R.id.tv_wx).setOnClickListener(this);
        view.findViewById(R.id.tv_wx_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_qq_zone).setOnClickListener(this);
        view.findViewById(R.id.tv_sina).setOnClickListener(this);
        view.findViewById(R.id.tv_more).setOnClickListener(this);

        dialog.setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // WeChat targets require the WeChat app, checked via `WxApiHolder`. QQ targets require a
        // QQ package and a storage permission grant before sharing starts. Every branch ends with
        // `dismiss()`, even while a permission request is still pending.
        switch (v.getId()) {
            case R.id.tv_wx: {
                if (WxApiHolder.getApi().isWXAppInstalled()) {
                    shareToWeixin();
                } else {
                    ToastUtils.showMessage("未检测到微信，请在该手机安装微信");
                }
                break;
            }
            case R.id.tv_wx_circle: {
                if (WxApiHolder.getApi().isWXAppInstalled()) {
                    shareToWeixinCircle();
                } else {
                    ToastUtils.showMessage("未检测到微信，请在该手机安装微信");
                }
                break;
            }
            case R.id.tv_qq: {
                if (isQqInstalled()) {
                    // The share runs only from `onGranted`, so a denied permission leaves nothing
                    // shared.
                    PermissionUtils.requestStoragePermission(activity, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            shareToQq(true);
                        }
                    });
                } else {
                    ToastUtils.showMessage("未安装QQ，不能进行QQ分享");
                }
                break;
            }
            case R.id.tv_qq_zone: {
                if (isQqInstalled()) {
                    PermissionUtils.requestStoragePermission(activity, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            shareToQzone(true);
                        }
                    });
                } else {
                    ToastUtils.showMessage("未安装QQ，不能进行QQ空间分享");
                }
                break;
            }
            case R.id.tv_sina: {
                shareToSina();
                break;
            }
            case R.id.tv_more: {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_SUBJECT, title);

                StringBuilder sb = new StringBuilder();
                // The title and content lines are added only when non-empty, and the link always
                // comes last. For example, title "T" with empty content gives "T\n" followed by
                // the link.
                if (!StringUtils.isEmpty(title)) {
                    sb.append(title)
                            .append("\n");
                }

                if (!StringUtils.isEmpty(content)) {
                    sb.append(content)
                            .append("\n");
                }

                intent.putExtra(Intent.EXTRA_TEXT, sb.append(targetUrl).toString());

                intent = Intent.createChooser(intent, "更多分享");
                activity.startActivity(intent);
                break;
            }
        }
        dismiss();
    }

    public boolean isQqInstalled() {
        // Scans every installed package for either QQ package name, ignoring case.
        List<PackageInfo> packageInfoList = activity.getPackageManager().getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pk = packageInfoList.get(i).packageName;
                if (pk.equalsIgnoreCase("com.tencent.qqlite") || pk.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 开始分享
     *
     * @param platform 平台名称
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        ToastUtils.showMessage("开始分享");
    }

    /**
     * 分享成功的回调
     *
     * @param platform 平台名称
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showResult("分享成功");
    }

    /**
     * 分享失败的回调
     *
     * @param platform 平台名称
     * @param t        错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // QQ trace: the first attempt runs with `fromQzoneRetry` true, and its failure calls
        // `shareToQq(false)` with the launcher icon. That retry sets the flag to false, so a
        // second failure reaches the failure toast. Other platforms show the toast straight away.
        if (platform == SHARE_MEDIA.QQ && fromQzoneRetry) {
            shareToQq(false);
        } else if (platform == SHARE_MEDIA.QZONE && fromQzoneRetry) {
            shareToQzone(false);
        } else {
            ToastUtils.showResult("分享失败");
        }
    }

    /**
     * 分享取消的回调
     *
     * @param platform 平台名称
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showResult("分享已被取消");
    }
}
