/*
 * Uploads local image files to object storage through OSSUtils, then trades the returned storage
 * paths for server image ids through the app's API service, and reports each step through
 * callbacks. Each of the four id-producing entry points runs in two stages: an upload stage on a
 * new thread, then a submit stage whose onComplete delivers the result. Both stages post their
 * callbacks on the main thread and are bound to the view's lifecycle. The entry points are a flat
 * list of paths, groups of paths, attachment items that mix known ids with new paths, and groups
 * of such items. They share the pageIndex progress counter, the optional UploadConfig and one
 * stored subscriber per stage, and an upload subscriber that is still live doubles as a busy flag
 * for its entry point. uploadTaskImages rewrites task images in place rather than producing ids,
 * and disposeAll cancels every stored subscriber.
 */
package com.ralbevel.craftsman.utils;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.mvp.entity.TaskStartApplyData;
import com.ralbevel.craftsman.app.mvp.entity.UploadOSSPathData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.base.oss.OSSUtils;
import com.ralbevel.gjbaselib.mvp.BaseView;
import com.ralbevel.gjbaselib.utils.DisposeUtils;
import com.ralbevel.gjbaselib.utils.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;
import java.util.ArrayList;
import java.util.List;
import org.reactivestreams.Publisher;

/**
 * 复用上传图片的逻辑
 */
public class ImageUploader {

    /**
     * One attachment entry: a nonzero imageId is an image the server already has, and otherwise
     * path is a local file still to upload. Every attachment filter tests imageId against 0 first,
     * so an item with both fields set is kept by its id and its path is never uploaded.
     */
    public static class UploadItem {
        private int imageId;
        private String path;

        public UploadItem(int imageId) {
            this.imageId = imageId;
        }

        /**
         * Leaves imageId at 0, which is how the submit stages recognise an entry that still needs
         * an id lookup for its path.
         */
        public UploadItem(String path) {
            this.path = path;
        }

        public UploadItem(int imageId, String path) {
            this.imageId = imageId;
            this.path = path;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Compression settings read by every upload step. When an instance is set, type and folder go
     * to BitmapUtils.compressImage before the file is handed to OSSUtils. When none is set, the
     * flat and attachment uploads send the original path unchanged.
     */
    public static class UploadConfig {
        private int type;
        private String folder;

        /**
         * Leaves folder null. Null is not equal to "", so the upload steps still call the
         * four-argument compressImage and pass the null folder along.
         */
        public UploadConfig(int type) {
            this.type = type;
        }

        /**
         * Leaves type at 0, which is still passed to compressImage as the type.
         */
        public UploadConfig(String folder) {
            this.folder = folder;
        }

        public UploadConfig(int type, String folder) {
            this.type = type;
            this.folder = folder;
        }

        public String getFolder() {
            return folder;
        }

        public void setFolder(String folder) {
            this.folder = folder;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Callbacks shared by both result types. onMessage("") is sent when a call is refused because
     * the same kind of upload is still running. onError carries the network error text on every
     * failure path.
     */
    interface BaseCallback{

        /**
         * Sent once the network check and the busy guard have both passed, just before the first
         * progress message.
         */
        void onStart();

        /**
         * progress is the shared 1-based pageIndex value, and msg is the same count wrapped in the
         * upload text.
         */
        void onProgress(int progress, String msg);

        /**
         * Besides the refusal signal, it also carries the status text shown just before a submit
         * stage sends its requests.
         */
        void onMessage(String msg);

        void onError(String msg);
    }

    /**
     * Receives the single flat id list from uploadImages or uploadAttachments.
     */
    public interface ResultCallback extends BaseCallback {
        void onResult(List<Integer> ids);
    }

    /**
     * Receives one inner id list per collected group, from uploadBatches or
     * uploadAttachmentGroups.
     */
    public interface BatchResultCallback extends BaseCallback {
        void onBatchResult(List<List<Integer>> idGroups);
    }

    /**
     * Taken from the view at construction. It is used for error strings and passed to
     * OSSUtils.init and BitmapUtils on the upload thread.
     */
    private Context context;
    /**
     * Passed to Transformer.bindToLifecycle on every chain and to Transformer.retrofit in
     * submitImages.
     */
    private BaseView baseView;
    /**
     * May stay null. Every upload step reads this field when it processes an item, so the value
     * that counts is the one present at that moment.
     */
    private UploadConfig config;

    /**
     * 1-based counter shown in progress messages and shared by the four id-producing uploads.
     * Nothing in this class sets it back to 1, so later calls on the same instance keep counting
     * from where earlier ones stopped.
     */
    private int pageIndex = 1;
    /**
     * Busy guard for uploadImages: while it is non-null and not disposed, a new call only receives
     * onMessage("").
     */
    private ResourceSubscriber<String> uploadDisposable;
    /**
     * Stored so that disposeAll can cancel a pending path-to-id request.
     */
    private RSubscriber<List<UploadOSSPathData>> submitDisposable;
    /**
     * Finished groups of OSS paths for uploadBatches, in the order each group was closed.
     */
    private List<List<String>> batches = new ArrayList<>();
    /**
     * The group currently receiving OSS paths. It is moved onto batches when the next input group
     * starts, and again in onComplete.
     */
    private List<String> currentBatch;
    private ResourceSubscriber<String> batchUploadDisposable;
    private ResourceSubscriber<BaseRes<List<UploadOSSPathData>>> batchSubmitDisposable;
    /**
     * Upload-stage output for uploadAttachments: id-only entries for known images and path-only
     * entries for fresh OSS paths.
     */
    private List<UploadItem> uploadedItems = new ArrayList<>();
    /**
     * Filled by submitAttachments and handed to onResult as this very list object.
     */
    private List<Integer> resultIds = new ArrayList<>();
    private ResourceSubscriber<String> singleUploadDisposable;
    private ResourceSubscriber<BaseRes<UploadOSSPathData>> singleSubmitDisposable;
    /**
     * Finished groups of upload-stage output for uploadAttachmentGroups.
     */
    private List<List<UploadItem>> groups = new ArrayList<>();
    /**
     * The attachment group currently being filled. It rolls over into groups the same way
     * currentBatch rolls into batches.
     */
    private List<UploadItem> currentGroup;
    /**
     * Ids of the group currently being resolved in submitAttachmentGroups. It is pushed onto
     * resultIdGroups when the next group starts and at completion.
     */
    private List<Integer> currentIds;
    private ResourceSubscriber<String> groupUploadDisposable;
    private ResourceSubscriber<BaseRes<UploadOSSPathData>> groupSubmitDisposable;
    /**
     * The two-level result delivered by submitAttachmentGroups through onBatchResult.
     */
    private List<List<Integer>> resultIdGroups = new ArrayList<>();

    /**
     * The view supplies both the Context and the lifecycle that every chain binds to, so it must
     * already have a Context at construction.
     */
    public ImageUploader(BaseView baseView) {
        this.baseView = baseView;
        context = baseView.getContext();
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public ImageUploader setConfig(UploadConfig config) {
        this.config = config;
        return this;
    }

    /**
     * 核心上传方法 本地path转imageIds
     */
    public void uploadImages(List<String> paths, ResultCallback resultCallback) {
        // When offline only onError is sent. onStart is never called, so callers should not wait
        // for a matching end.
        if (!NetworkUtils.isConnected()) {
            resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
            return;
        }
        // A running upload stage refuses a second call. The submit stage is not part of this
        // guard.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            resultCallback.onMessage("");
            return;
        }
        // Filled on the upload thread by doOnNext and read only in onComplete, after the last
        // upload has emitted.
        List<String> imgUrls = new ArrayList<>();

        // On a fresh instance the first message reads 正在上传第1张 with progress 1, sent before any
        // upload begins.
        resultCallback.onStart();
        resultCallback.onProgress(pageIndex, "正在上传第" + (pageIndex) + "张");
        // flatMap subscribes to each upload without waiting for the previous one to finish. The
        // order of paths in imgUrls therefore follows the order in which the uploads emit, not the
        // input order.
        uploadDisposable = Flowable
                .fromIterable(paths)
                .subscribeOn(Schedulers.newThread())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String url) throws Exception {
                        // Null and empty paths are dropped here. They neither advance the progress
                        // count nor yield an id.
                        return !TextUtils.isEmpty(url);
                    }
                })
                .flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String url) throws Exception {
                        // Without a config the original file goes to OSS uncompressed.
                        if (config == null) {
                            return OSSUtils.init(context).upload(url);
                        }
                        // Only an exactly empty folder selects the three-argument overload. Null
                        // and non-empty folders take the four-argument one below.
                        if ("".equals(config.getFolder())) {
                            return OSSUtils.init(context).upload(BitmapUtils.compressImage(context, url, config.getType()));
                        }
                        return OSSUtils.init(context).upload(BitmapUtils.compressImage(context, url, config.getType(), config.getFolder()));
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // An empty result is left out of imgUrls, but it still reaches onNext,
                        // where it ends the whole upload with onError.
                        if (!TextUtils.isEmpty(path)) {
                            imgUrls.add(path);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.bindToLifecycle(baseView))
                .subscribeWith(new ResourceSubscriber<String>() {
                    @Override
                    public void onNext(String path) {
                        handleResult(path);
                    }

                    public void handleResult(String path) {
                        if (!TextUtils.isEmpty(path)) {
                            // The counter is raised before the message is built. For two paths on
                            // a fresh instance the messages are 1 at start, then 2 and 3 as each
                            // upload returns, so each message names the next image.
                            resultCallback.onProgress(++pageIndex, "正在上传第" + (pageIndex) + "张");
                        } else {
                            resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                            // Disposing cancels the uploads still in flight, so onComplete never
                            // runs and nothing is submitted.
                            dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // With every path filtered out, imgUrls is empty and is still submitted.
                        // The dispose after it marks the subscriber disposed, which is what lets
                        // the busy guard accept the next call.
                        submitImages(imgUrls, resultCallback);
                        dispose();
                    }
                });
    }

    /**
     * Sends all OSS paths in one request. RSubscriber routes the outcome to _onNext, _onTEmpty,
     * _onNetWorkError or _onComplete.
     */
    private void submitImages(List<String> imgUrls, ResultCallback resultCallback) {
        resultCallback.onMessage("正在处理，请稍等");
        submitDisposable = GJApplicationLike
                .getAppComponent()
                .getApiService()
                .getUploadOssPaths(imgUrls)
                .compose(Transformer.retrofit(baseView))
                .subscribeWith(new RSubscriber<List<UploadOSSPathData>>() {

                    @Override
                    public void _onNext(List<UploadOSSPathData> data) {
                        handleResults(data);
                    }

                    public void handleResults(List<UploadOSSPathData> data) {
                        // One id per returned entry, in the order the server lists them. An empty
                        // response list gives an empty id list, which is still delivered through
                        // onResult.
                        List<Integer> imageIds = new ArrayList<>();
                        for (UploadOSSPathData item :
                                data) {
                            imageIds.add(item.getId());
                        }
                        resultCallback.onResult(imageIds);
                    }

                    @Override
                    public void _onTEmpty() {
                        // An empty response is reported with the same network error text as a
                        // failed request.
                        resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void _onNetWorkError() {
                        resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void _onComplete() {
                        dispose();
                    }

                });
    }

    /**
     * 上传，分组上传 分批上传本地path转两级imgIds
     */
    public void uploadBatches(List<List<String>> pathGroups, BatchResultCallback batchResultCallback) {
        // Same offline handling as uploadImages: only onError is sent, with no onStart first.
        if (!NetworkUtils.isConnected()) {
            batchResultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
            return;
        }
        // Busy guard for this entry point. A running flat upload does not block it, because each
        // entry point checks its own subscriber.
        if (batchUploadDisposable != null && !batchUploadDisposable.isDisposed()) {
            batchResultCallback.onMessage("");
            return;
        }
        // Fresh lists so that groups collected by an earlier call are not submitted again.
        batches = new ArrayList<>();
        currentBatch = null;
        batchResultCallback.onStart();
        batchResultCallback.onProgress(pageIndex, "正在上传第" + (pageIndex) + "张");
        // The outer flatMap opens a new currentBatch for each input group and then releases that
        // group's paths. Each OSS path is added to whatever list currentBatch holds at the moment
        // the path arrives in doOnNext.
        batchUploadDisposable = Flowable
                .fromIterable(pathGroups)
                .subscribeOn(Schedulers.newThread())
                .flatMap(new Function<List<String>, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(List<String> pathGroup) throws Exception {
                        // The first group finds currentBatch null, so nothing is moved yet. With
                        // three input groups, two lists are moved here and the last one in
                        // onComplete, which gives three batches.
                        if (currentBatch != null) {
                            batches.add(currentBatch);
                        }
                        // A group whose paths are all empty still opens a list, so it becomes an
                        // empty batch.
                        currentBatch = new ArrayList<>();
                        return Flowable.fromIterable(pathGroup);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String path) throws Exception {
                        // Blank paths are dropped after the group has opened its batch, so they
                        // never shift paths into a neighbouring group.
                        return !TextUtils.isEmpty(path);
                    }
                })
                .flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String path) throws Exception {
                        if (config == null) {
                            return OSSUtils.init(context).upload(path);
                        }
                        if ("".equals(config.getFolder())) {
                            return OSSUtils.init(context).upload(BitmapUtils.compressImage(context, path, config.getType()));
                        }
                        // Same compression choice as in uploadImages, made separately for each
                        // path.
                        return OSSUtils.init(context).upload(BitmapUtils.compressImage(context, path, config.getType(), config.getFolder()));
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        if (!TextUtils.isEmpty(path)) {
                            // Runs on the upload thread. Empty results are skipped here and cause
                            // onError in handleResult instead.
                            currentBatch.add(path);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.bindToLifecycle(baseView))
                .subscribeWith(new ResourceSubscriber<String>() {
                    @Override
                    public void onNext(String path) {
                        handleResult(path);
                    }

                    public void handleResult(String path) {
                        if (!TextUtils.isEmpty(path)) {
                            // Counts uploaded images across all groups, not within one group.
                            batchResultCallback.onProgress(++pageIndex, "正在上传第" + (pageIndex) + "张");
                        } else {
                            batchResultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                            dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        batchResultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // The last open group is never closed by the outer flatMap, so it is added
                        // here before the submit stage starts.
                        batches.add(currentBatch);
                        submitBatches(batches, batchResultCallback);
                        dispose();
                    }
                });
    }

    /**
     * Sends one getUploadOssPaths request per batch and builds one id list from each response.
     */
    private void submitBatches(List<List<String>> batches, BatchResultCallback batchResultCallback) {
        // Filled in doOnNext in the order responses arrive. With flatMap this does not have to
        // match the order of the batches.
        List<List<Integer>> imgIdGroups = new ArrayList<>();
        batchResultCallback.onMessage("正在处理请稍等!");
        // This chain does not go through Transformer.retrofit, so a failed request reaches onError
        // below directly.
        batchSubmitDisposable = Flowable.fromIterable(batches)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<String>, Publisher<BaseRes<List<UploadOSSPathData>>>>() {
                    @Override
                    public Publisher<BaseRes<List<UploadOSSPathData>>> apply(List<String> uploadUrls) throws Exception {
                        return GJApplicationLike
                                .getAppComponent()
                                .getApiService()
                                .getUploadOssPaths(uploadUrls);
                    }
                })
                .doOnNext(new Consumer<BaseRes<List<UploadOSSPathData>>>() {
                    @Override
                    public void accept(BaseRes<List<UploadOSSPathData>> baseRes) throws Exception {
                        // A response without a result adds no group, so the outer list can come
                        // out shorter than batches.
                        if (baseRes != null && baseRes.getResult() != null) {
                            List<UploadOSSPathData> result = baseRes.getResult();
                            List<Integer> imgIds = new ArrayList<>();
                            for (UploadOSSPathData data : result) {
                                imgIds.add(data.getId());
                            }
                            imgIdGroups.add(imgIds);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.bindToLifecycle(baseView))
                .subscribeWith(new ResourceSubscriber<BaseRes<List<UploadOSSPathData>>>() {
                    @Override
                    public void onNext(BaseRes<List<UploadOSSPathData>> data) {
                        handleResponse(data);
                    }

                    // Left empty because the ids were already gathered in doOnNext on the io
                    // thread. No progress is reported during the submit stage.
                    public void handleResponse(BaseRes<List<UploadOSSPathData>> data) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        batchResultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // Sent only after every batch request has answered.
                        batchResultCallback.onBatchResult(imgIdGroups);
                        dispose();
                    }
                });
    }

    /**
     * 附件类型上传 本地path加id转imgIds
     */
    public void uploadAttachments(List<UploadItem> items, ResultCallback resultCallback) {
        // Offline calls only get onError, as in the other entry points.
        if (!NetworkUtils.isConnected()) {
            resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
            return;
        }
        // Busy guard for uploadAttachments, independent of the other entry points.
        if (singleUploadDisposable != null && !singleUploadDisposable.isDisposed()) {
            resultCallback.onMessage("");
            return;
        }
        // Both accumulators start fresh, so neither the items nor the ids of an earlier call leak
        // into this one.
        uploadedItems = new ArrayList<>();
        resultIds = new ArrayList<>();
        resultCallback.onStart();
        resultCallback.onProgress(pageIndex, "正在上传第" + (pageIndex) + "张");
        // Items that already carry an id skip the upload. They go straight into uploadedItems, and
        // only path items flow on to OSS.
        singleUploadDisposable = Flowable
                .fromIterable(items)
                .subscribeOn(Schedulers.newThread())
                .filter(new Predicate<UploadItem>() {
                    @Override
                    public boolean test(UploadItem item) throws Exception {
                        // An item needs an imageId or a non-blank path. One built with
                        // UploadItem(int) alone has a null path and is kept by its id.
                        return item.imageId != 0 || !TextUtils.isEmpty(item.path);
                    }
                })
                .filter(new Predicate<UploadItem>() {
                    @Override
                    public boolean test(UploadItem item) throws Exception {
                        // Example: for items [id 5, path a, id 7], ids 5 and 7 are recorded here
                        // as the items pass, and a goes on to upload. The OSS path for a is added
                        // to uploadedItems when its upload returns.
                        if (item.imageId != 0) {
                            uploadedItems.add(new UploadItem(item.imageId));
                        }
                        return item.imageId == 0;
                    }
                })
                .flatMap(new Function<UploadItem, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(UploadItem item) throws Exception {
                        if (config == null) {
                            // Without a config the item's path is uploaded as given.
                            return OSSUtils.init(context).upload(item.path);
                        }
                        if ("".equals(config.getFolder())) {
                            return OSSUtils.init(context).upload(BitmapUtils.compressImage(context, item.getPath(), config.getType()));
                        }
                        return OSSUtils.init(context).upload(BitmapUtils.compressImage(context, item.getPath(), config.getType(), config.getFolder()));
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        if (!TextUtils.isEmpty(path)) {
                            // The new entry has imageId 0, which tells submitAttachments to
                            // resolve this path to an id.
                            uploadedItems.add(new UploadItem(path));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.bindToLifecycle(baseView))
                .subscribeWith(new ResourceSubscriber<String>() {
                    @Override
                    public void onNext(String path) {
                        handleResult(path);
                    }

                    public void handleResult(String path) {
                        if (!TextUtils.isEmpty(path)) {
                            // Only uploaded paths advance the count. Items kept by their id send
                            // no progress.
                            resultCallback.onProgress(++pageIndex, "正在上传第" + (pageIndex) + "张");
                        } else {
                            resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                            dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // When every item already had an id, no upload runs, the stream completes
                        // at once, and the id-only list is submitted straight away.
                        submitAttachments(uploadedItems, resultCallback);
                        dispose();
                    }
                });
    }

    /**
     * Walks the upload-stage output. Known ids go straight into resultIds, and each fresh path is
     * resolved with its own getUploadOssPath request.
     */
    private void submitAttachments(List<UploadItem> uploadedItems, ResultCallback resultCallback) {
        resultCallback.onMessage("正在处理，请稍等");
        singleSubmitDisposable = Flowable.fromIterable(uploadedItems)
                .subscribeOn(Schedulers.newThread())
                .filter(new Predicate<UploadItem>() {
                    @Override
                    public boolean test(UploadItem item) throws Exception {
                        // For the example [5, 7, path a], ids 5 and 7 are stored as they pass this
                        // filter. The id for a is appended once its response arrives.
                        if (item.imageId != 0) {
                            resultIds.add(item.imageId);
                        }
                        return item.imageId == 0;
                    }
                })
                .flatMap(new Function<UploadItem, Publisher<BaseRes<UploadOSSPathData>>>() {
                    @Override
                    public Publisher<BaseRes<UploadOSSPathData>> apply(UploadItem item) throws Exception {
                        return GJApplicationLike.getAppComponent().getApiService().getUploadOssPath(item.path);
                    }
                })
                .doOnNext(new Consumer<BaseRes<UploadOSSPathData>>() {
                    @Override
                    public void accept(BaseRes<UploadOSSPathData> baseRes) throws Exception {
                        if (baseRes != null && baseRes.getResult() != null) {
                            // A response without a result skips that path without an error, so the
                            // list can hold fewer ids than there were items.
                            resultIds.add(baseRes.getResult().getId());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.bindToLifecycle(baseView))
                .subscribeWith(new ResourceSubscriber<BaseRes<UploadOSSPathData>>() {
                    @Override
                    public void onNext(BaseRes<UploadOSSPathData> data) {
                        handleResponse(data);
                    }

                    public void handleResponse(BaseRes<UploadOSSPathData> data) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        resultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // onResult receives the resultIds field itself. The next uploadAttachments
                        // call assigns a new list to the field and does not clear this one.
                        resultCallback.onResult(resultIds);
                        dispose();
                    }
                });
    }

    /**
     * 附件类型分组上传 分批上传 本地path加id转两级imgIds
     */
    public void uploadAttachmentGroups(List<List<UploadItem>> itemGroups, BatchResultCallback batchResultCallback) {
        // Offline calls only get onError, as in the other entry points.
        if (!NetworkUtils.isConnected()) {
            batchResultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
            return;
        }
        // Busy guard for this entry point. It checks only the upload-stage subscriber.
        if (groupUploadDisposable != null && !groupUploadDisposable.isDisposed()) {
            batchResultCallback.onMessage("");
            return;
        }
        // All four accumulators are reset, because both stages of this method roll their group
        // lists over from null.
        groups = new ArrayList<>();
        currentGroup = null;
        resultIdGroups = new ArrayList<>();
        currentIds = null;
        batchResultCallback.onStart();
        batchResultCallback.onProgress(pageIndex, "正在上传第" + (pageIndex) + "张");
        // The outer flatMap opens a new currentGroup for each input group. Known ids and fresh OSS
        // paths are both added to whichever group is current when they arrive.
        groupUploadDisposable = Flowable.fromIterable(itemGroups)
                .subscribeOn(Schedulers.newThread())
                .flatMap(new Function<List<UploadItem>, Publisher<UploadItem>>() {
                    @Override
                    public Publisher<UploadItem> apply(List<UploadItem> items) throws Exception {
                        // Same rollover as in uploadBatches: the first group moves nothing, each
                        // later group moves its predecessor, and onComplete moves the last one.
                        if (currentGroup != null) {
                            groups.add(currentGroup);
                        }
                        currentGroup = new ArrayList<>();
                        return Flowable.fromIterable(items);
                    }
                })
                .filter(new Predicate<UploadItem>() {
                    @Override
                    public boolean test(UploadItem item) throws Exception {
                        // An item needs a nonzero imageId or a non-blank path to take part.
                        return item.imageId != 0 || !TextUtils.isEmpty(item.path);
                    }
                })
                .filter(new Predicate<UploadItem>() {
                    @Override
                    public boolean test(UploadItem item) throws Exception {
                        if (item.imageId != 0) {
                            // Known ids are stored right away as id-only entries in the current
                            // group and go no further down the chain.
                            currentGroup.add(new UploadItem(item.imageId));
                        }
                        return item.imageId == 0;
                    }
                })
                .flatMap(new Function<UploadItem, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(UploadItem item) throws Exception {
                        // Same compression choice as in uploadAttachments, made separately for
                        // each path item.
                        if (config == null) {
                            return OSSUtils.init(context).upload(item.path);
                        }
                        if ("".equals(config.getFolder())) {
                            return OSSUtils.init(context).upload(BitmapUtils.compressImage(context, item.getPath(), config.getType()));
                        }
                        return OSSUtils.init(context).upload(BitmapUtils.compressImage(context, item.getPath(), config.getType(), config.getFolder()));
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        if (!TextUtils.isEmpty(path)) {
                            // Path-only entry with imageId 0, resolved to an id later in
                            // submitAttachmentGroups.
                            currentGroup.add(new UploadItem(path));
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.bindToLifecycle(baseView))
                .subscribeWith(new ResourceSubscriber<String>() {
                    @Override
                    public void onNext(String path) {
                        handleResult(path);
                    }

                    public void handleResult(String path) {
                        if (!TextUtils.isEmpty(path)) {
                            // Counts uploaded paths across all groups. Items kept by their id are
                            // not counted.
                            batchResultCallback.onProgress(++pageIndex, "正在上传第" + (pageIndex) + "张");
                        } else {
                            batchResultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                            dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        batchResultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the last open group before the submit stage starts.
                        groups.add(currentGroup);
                        submitAttachmentGroups(groups, batchResultCallback);
                        dispose();
                    }
                });
    }

    /**
     * Resolves each group separately. Ids already known are copied into currentIds, and each path
     * is looked up with its own getUploadOssPath request.
     */
    private void submitAttachmentGroups(List<List<UploadItem>> groups, BatchResultCallback batchResultCallback) {
        batchResultCallback.onMessage("正在处理，请稍等");
        groupSubmitDisposable = Flowable.fromIterable(groups)
                .subscribeOn(Schedulers.newThread())
                .flatMap(new Function<List<UploadItem>, Publisher<UploadItem>>() {
                    @Override
                    public Publisher<UploadItem> apply(List<UploadItem> uploadItems) throws Exception {
                        // Rolls currentIds into resultIdGroups using the same first-null pattern
                        // as the upload stage. The last list is added in onComplete.
                        if (currentIds != null) {
                            resultIdGroups.add(currentIds);
                        }
                        currentIds = new ArrayList<>();
                        return Flowable.fromIterable(uploadItems);
                    }
                })
                .filter(new Predicate<UploadItem>() {
                    @Override
                    public boolean test(UploadItem item) throws Exception {
                        if (item.imageId != 0) {
                            // Known ids are stored as the items pass this filter. Only path
                            // entries go on to the lookup request.
                            currentIds.add(item.imageId);
                        }
                        return item.imageId == 0;
                    }
                })
                .flatMap(new Function<UploadItem, Publisher<BaseRes<UploadOSSPathData>>>() {
                    @Override
                    public Publisher<BaseRes<UploadOSSPathData>> apply(UploadItem item) throws Exception {
                        // One request per path. How many lookups run at once depends on how
                        // flatMap subscribes to the returned publishers.
                        return GJApplicationLike.getAppComponent().getApiService().getUploadOssPath(item.path);
                    }
                })
                .doOnNext(new Consumer<BaseRes<UploadOSSPathData>>() {
                    @Override
                    public void accept(BaseRes<UploadOSSPathData> baseRes) throws Exception {
                        if (baseRes != null && baseRes.getResult() != null) {
                            // Each id is added to whatever list currentIds holds when the response
                            // arrives. A response without a result adds nothing.
                            currentIds.add(baseRes.getResult().getId());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.bindToLifecycle(baseView))
                .subscribeWith(new ResourceSubscriber<BaseRes<UploadOSSPathData>>() {
                    @Override
                    public void onNext(BaseRes<UploadOSSPathData> data) {
                        handleResponse(data);
                    }

                    // Left empty because the ids were gathered in doOnNext.
                    public void handleResponse(BaseRes<UploadOSSPathData> data) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        batchResultCallback.onError(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // Adds the final group before the whole two-level list is delivered.
                        resultIdGroups.add(currentIds);
                        batchResultCallback.onBatchResult(resultIdGroups);
                        dispose();
                    }
                });
    }

    /**
     * 开工申请图片数据上传
     */
    public void uploadTaskImages(final List<TaskStartApplyData.TaskApplyDetailList2Data> detailData, TaskUploadCallback uploadCallback) {
        // Walks each detail entry, then its image descriptions, then their images, and uploads
        // only the images that pass the filter. Each uploaded image has its url replaced by the
        // OSS path and its type changed, so detailData is changed in place. There is no network
        // check or busy guard. The subscription is not kept in a field, so disposeAll cannot reach
        // it; only the lifecycle binding and the subscriber's own dispose end it.
        Flowable
                .fromIterable(detailData)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<TaskStartApplyData.TaskApplyDetailList2Data, Publisher<TaskStartApplyData.TaskApplyDetailList2Data.Images>>() {
                    @Override
                    public Publisher<TaskStartApplyData.TaskApplyDetailList2Data.Images> apply(TaskStartApplyData.TaskApplyDetailList2Data data) throws Exception {
                        return Flowable.fromIterable(data.getImageDescArr());
                    }
                })
                .flatMap(new Function<TaskStartApplyData.TaskApplyDetailList2Data.Images, Publisher<TaskStartApplyData.TaskApplyDetailList2Data.Images.Image>>() {
                    @Override
                    public Publisher<TaskStartApplyData.TaskApplyDetailList2Data.Images.Image> apply(TaskStartApplyData.TaskApplyDetailList2Data.Images images) throws Exception {
                        return Flowable.fromIterable(images.getImageArr());
                    }
                })
                .filter(new Predicate<TaskStartApplyData.TaskApplyDetailList2Data.Images.Image>() {
                    @Override
                    public boolean test(TaskStartApplyData.TaskApplyDetailList2Data.Images.Image image) throws Exception {
                        // Only images with isPlan 0, a non-empty url and type 2 are uploaded.
                        // Every other image is left untouched in detailData.
                        return image.getIsPlan() == 0 && !TextUtils.isEmpty(image.getImageUrl()) && image.getType() == 2;
                    }
                })
                .flatMap(new Function<TaskStartApplyData.TaskApplyDetailList2Data.Images.Image, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(final TaskStartApplyData.TaskApplyDetailList2Data.Images.Image image) throws Exception {
                        return OSSUtils.init(context)
                                .upload(BitmapUtils.compressImage(context, image.getImageUrl(), config.getType(), config.getFolder()))
                                .doOnNext(new Consumer<String>() {
                                    @Override
                                    public void accept(String url) throws Exception {
                                        // After this change the image's type is no longer 2.
                                        // Running the same data through again skips images that
                                        // were already uploaded, because they fail the filter.
                                        image.setType(3);
                                        image.setImageUrl(url);
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformer.bindToLifecycle(baseView))
                .subscribeWith(new ResourceSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }

                    // Left empty: success is reported once, in onComplete, and no per-image
                    // progress is sent.
                    public void handleResult(String path) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        uploadCallback.onFailure(context.getString(com.ralbevel.craftsman.R.string.network_not_well));
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // Hands back the same list the caller passed in, now holding the OSS urls
                        // for the uploaded images.
                        uploadCallback.onSuccess(detailData);
                        dispose();
                    }
                });


    }

    /**
     * Separate callbacks for uploadTaskImages, which reports either the changed list or an error
     * text, with no start, progress or message signals.
     */
    public interface TaskUploadCallback {
        void onSuccess(List<TaskStartApplyData.TaskApplyDetailList2Data> data);

        void onFailure(String msg);
    }

    /**
     * 回收所有订阅
     */
    public void disposeAll() {
        // Hands all eight stored subscribers to DisposeUtils. Disposing the upload-stage
        // subscribers also clears the busy guards, so each entry point accepts a new call
        // afterwards.
        DisposeUtils.getInstance()
                .dispose(uploadDisposable)
                .dispose(submitDisposable)
                .dispose(batchUploadDisposable)
                .dispose(batchSubmitDisposable)
                .dispose(singleUploadDisposable)
                .dispose(singleSubmitDisposable)
                .dispose(groupUploadDisposable)
                .dispose(groupSubmitDisposable);
    }
}
