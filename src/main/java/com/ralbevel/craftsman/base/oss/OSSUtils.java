package com.ralbevel.craftsman.base.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.ralbevel.craftsman.utils.PreferenceStore;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Uploads files to Aliyun OSS with the endpoint, bucket, keys and folder of the app's config
 * (PreferenceStore.saveBaseConfig).
 */
public class OSSUtils {

    private final OSS oss;

    private OSSUtils(Context context) {
        oss = new OSSClient(context.getApplicationContext(), PreferenceStore.getEndpoint(),
                new OSSPlainTextAKSKCredentialProvider(PreferenceStore.getAccessId(), PreferenceStore.getAccessKey()));
    }

    public static OSSUtils init(Context context) {
        return new OSSUtils(context);
    }

    /**
     * Uploads the file when subscribed, on the subscribing thread, and emits its object key (the
     * config's folder and a new name), which the image address of the config turns into a URL.
     */
    public Flowable<String> upload(final String localPath) {
        return Flowable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String key = newKey(extension(localPath));
                oss.putObject(new PutObjectRequest(PreferenceStore.getBucket(), key, localPath));
                return key;
            }
        });
    }

    private static String newKey(String extension) {
        String dir = PreferenceStore.getDir();
        String name = UUID.randomUUID().toString().replace("-", "") + extension;
        return dir == null || dir.isEmpty() ? name : dir.endsWith("/") ? dir + name : dir + "/" + name;
    }

    private static String extension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
