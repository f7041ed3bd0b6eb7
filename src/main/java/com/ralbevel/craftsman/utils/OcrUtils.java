/*
 * Recognises simplified Chinese text in a bitmap with Tesseract. initTessData copies the bundled
 * chi_sim.traineddata asset into a tessdata folder on external storage. recognizeText later points
 * TessBaseAPI at that folder's parent, runs recognition on an IO thread and shows the text as a
 * toast on the main thread. The two methods share only the path constants, so the copy has to
 * finish before recognition starts.
 */
package com.ralbevel.craftsman.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.ralbevel.gjbaselib.mvp.BaseView;
import com.ralbevel.gjbaselib.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OcrUtils {

    /**
     * The data file ends up under this root as tessdata/chi_sim.traineddata. That is the layout
     * TessBaseAPI.init looks for when given the root and the language name chi_sim.
     */
    private static final String SD_ROOT_DIR     = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator; // 获取SD卡的完整文件目录
    private static final String TESSDATA_DIR    = SD_ROOT_DIR + File.separator + "tessdata";// tessdata文件夹路径
    private static final String TRAINED_DATA_FILE = "chi_sim.traineddata";
    private static final String TRAINED_DATA_PATH = TESSDATA_DIR + File.separator + TRAINED_DATA_FILE;
    private static final String LANGUAGE_CHI_SIM = "chi_sim";


    /**
     * 将训练数据数据文件拷贝到SD卡
     */
    public static void initTessData(Context context) {
        copyAssetFile(context, TRAINED_DATA_PATH, TRAINED_DATA_FILE);
    }

    public static void copyAssetFile(Context context, String dst, String assertName) {

        // Any existing file is deleted first, so every call writes a fresh copy. The following
        // check is then always true, so the parent folders are made and an empty file is created.
        File f = new File(dst);
        if (f.exists()) {
            f.delete();
        }
        if (!f.exists()) {
            File parentFile = new File(f.getParent());
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            try {
                f.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(assertName);
            fos = new FileOutputStream(new File(dst));
            // Copies in 2048-byte chunks until read returns -1; each write takes only the temp
            // bytes actually read.
            byte[] buffer = new byte[2048];
            int temp;

            while ((temp = is.read(buffer)) != -1) {
                fos.write(buffer, 0, temp);
            }
            fos.flush();

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }

    }

    /**
     * Requires initTessData to have run first. The loading indicator shown here is hidden when
     * a result or an error arrives.
     */
    public static void recognizeText(final BaseView view, final Bitmap bitmap) {
        view.showLoading("正在识别信息...");
        Flowable.create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                        // A new engine is made per subscription. end() in finally releases it even
                        // when init, setImage or getUTF8Text throws; the throw then reaches the
                        // error consumer.
                        TessBaseAPI baseApi = new TessBaseAPI();
                        try {
                            baseApi.init(SD_ROOT_DIR, LANGUAGE_CHI_SIM); // 数据路径为tessdata文件夹的上级目录

                            baseApi.setImage(bitmap);
                            emitter.onNext(baseApi.getUTF8Text());
                        } finally {
                            baseApi.end();
                        }
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread because of observeOn, which the toast and the
                        // view calls need.
                        ToastUtils.show(s);
                        LogUtils.log("------tess--orc--->>>>>" + s);
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.log("------tess--orc--->>>>>" + throwable);
                        view.hideLoading();
                    }
                });

    }
}
