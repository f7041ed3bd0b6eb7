package com.ralbevel.craftsman.base.oss;

import android.util.Log;

import com.a.a.a.c.a.a_2;
import com.a.a.a.c.b_2;
import com.a.a.a.c.c_2;
import com.a.a.a.c.d.ak;
import com.a.a.a.c.d.r;
import com.a.a.a.c.d.s;
import com.a.a.a.c.e_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * GetObject的示例程序，演示如何下载文件。
 */
public class GetObjectSamples {
    private c_2 oss;
    private String testBucket;
    private String testObject;

    public GetObjectSamples(c_2 client, String testBucket, String testObject){
        this.oss = client;
        this.testBucket = testBucket;
        this.testObject = testObject;
    }

    /**
     * 同步下载文件
     */
    public void getObjectSample(){
        r getObjectRequest = new r(testBucket,testObject);

        try {
            // oss.a returns the result directly, so this method waits for it, and the read loop
            // below runs on the calling thread.
            s getObjectResult = oss.a(getObjectRequest);
            Log.d("Content-Length", "" + getObjectResult.c());

            // 获取文件输入流
            InputStream inputStream = getObjectResult.b();
            int len = 0;
            // Each read returns at most 2048 bytes and may return fewer; a 5000-byte body could
            // log 2048, 2048 and 904. The data is discarded and only lengths are logged.
            byte[] buffer = new byte[2048];
            while ((len = inputStream.read(buffer)) != -1) {
                // 处理下载的数据
                Log.d("asyncGetObjectSample", "read length: " + len);
            }
            Log.d("asyncGetObjectSample", "download success.");
            // 下载后可以查看文件元信息
            Log.d("ContentType", getObjectResult.a().f());
        } catch (b_2 clientException) {
            clientException.printStackTrace();
        } catch (e_2 serviceException) {
            Log.e("RequestId", serviceException.c());
            Log.e("ErrorCode", serviceException.b());
            Log.e("HostId", serviceException.d());
            Log.e("RawMessage", serviceException.e());
        } catch (IOException e) {
            // A read failure partway through the stream ends here, so neither the success log nor
            // ContentType is written.
            e.printStackTrace();
        }
    }

    /**
     * 异步下载文件
     */
    public void asyncGetObjectSample() {
        r get = new r(testBucket, testObject);
        oss.a(get, new a_2<r, s>() {
            @Override
            public void onSuccess(r request, s result) {
                // 请求成功
                InputStream inputStream = result.b();
                int len = 0;
                byte[] buffer = new byte[2048];
                // Read errors are caught inside the callback, so a failed read is never reported
                // through onFailure.
                try {
                    while ((len = inputStream.read(buffer)) != -1) {
                        // 处理下载的数据
                        Log.d("asyncGetObjectSample", "read length: " + len);
                    }

                    Log.d("asyncGetObjectSample", "download success.");
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(r request, b_2 clientExcepion,
                                  e_2 serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Either exception may be null, so each is checked on its own, and both are logged
                // if both are set.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.b());
                    Log.e("RequestId", serviceException.c());
                    Log.e("HostId", serviceException.d());
                    Log.e("RawMessage", serviceException.e());
                }
            }
        });
    }

    public void asyncGetObjectRangeSample() {
        r get = new r(testBucket, testObject);
        // 获取从文件头部偏移量为0到99的100个字节的数据(包括0和99)
        ak range = new ak(0L, 99L);
        // The range is attached before the request is submitted below.
        get.a(range);
        oss.a(get, new a_2<r, s>() {
            @Override
            public void onSuccess(r request, s result) {
                // 请求成功
                InputStream inputStream = result.b();
                int len = 0;
                // The requested range is at most 100 bytes, which fits in this 2048-byte buffer,
                // yet read may still deliver it over several calls.
                byte[] buffer = new byte[2048];
                try {
                    while ((len = inputStream.read(buffer)) != -1) {
                        // 处理下载的数据
                        Log.d("asyncGetObjectSample", "read length: " + len);
                    }
                    Log.d("asyncGetObjectSample", "download success.");
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(r request, b_2 clientExcepion,
                                  e_2 serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.b());
                    Log.e("RequestId", serviceException.c());
                    Log.e("HostId", serviceException.d());
                    Log.e("RawMessage", serviceException.e());
                }
            }
        });
    }
}
