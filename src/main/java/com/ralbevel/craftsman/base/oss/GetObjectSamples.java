/*
 * Downloads one OSS object in three ways: a blocking getObject call, an asyncGetObject callback,
 * and an asynchronous request limited to a byte Range. All three build a GetObjectRequest from the
 * bucket and object names stored by the constructor. Each reads the returned content stream in
 * 2048-byte chunks only to log each chunk's length, then closes it. Failures are logged rather
 * than rethrown. Client-side errors print a stack trace, and service errors log the request id,
 * error code, host id and raw message.
 */
package com.ralbevel.craftsman.base.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.Range;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.ServiceException;

import java.io.IOException;
import java.io.InputStream;

/**
 * GetObject的示例程序，演示如何下载文件。
 */
public class GetObjectSamples {
    /**
     * The client used by every request; the three fields are set only in the constructor.
     */
    private OSS oss;
    private String testBucket;
    private String testObject;

    public GetObjectSamples(OSS client, String testBucket, String testObject){
        this.oss = client;
        this.testBucket = testBucket;
        this.testObject = testObject;
    }

    /**
     * 同步下载文件
     */
    public void getObjectSample(){
        GetObjectRequest getObjectRequest = new GetObjectRequest(testBucket,testObject);

        try {
            // oss.getObject returns the result directly, so this method waits for it, and the read loop
            // below runs on the calling thread.
            GetObjectResult getObjectResult = oss.getObject(getObjectRequest);
            // The empty-string concatenation turns the long length into the String that Log.d
            // requires.
            Log.d("Content-Length", "" + getObjectResult.getContentLength());

            // 获取文件输入流
            InputStream inputStream = getObjectResult.getObjectContent();
            int len = 0;
            // read returns at most 2048 bytes per call and -1 at end of stream. For example, a
            // 5000-byte object could log 2048, 2048 and 904.
            byte[] buffer = new byte[2048];
            try {
                while ((len = inputStream.read(buffer)) != -1) {
                    // 处理下载的数据
                    Log.d("asyncGetObjectSample", "read length: " + len);
                }
            } finally {
                // The stream is closed even when read throws. An IOException from close falls
                // through to the outer IOException catch.
                inputStream.close();
            }
            Log.d("asyncGetObjectSample", "download success.");
            // 下载后可以查看文件元信息
            Log.d("ContentType", getObjectResult.getMetadata().getContentType());
        } catch (ClientException clientException) {
            // Local failures such as network errors land here. The method returns normally after
            // printing.
            clientException.printStackTrace();
        } catch (ServiceException serviceException) {
            // Server-side errors carry these identifiers for tracing the failed request.
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        } catch (IOException e) {
            // Covers failures both from reading the content and from closing the stream.
            e.printStackTrace();
        }
    }

    /**
     * 异步下载文件
     */
    public void asyncGetObjectSample() {
        // The method returns without waiting for the download. The outcome arrives later in
        // onSuccess or onFailure, on a thread chosen by the SDK.
        GetObjectRequest get = new GetObjectRequest(testBucket, testObject);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                InputStream inputStream = result.getObjectContent();
                int len = 0;
                byte[] buffer = new byte[2048];
                try {
                    // Same chunked read as the blocking version, but the stream is consumed inside
                    // the callback.
                    while ((len = inputStream.read(buffer)) != -1) {
                        // 处理下载的数据
                        Log.d("asyncGetObjectSample", "read length: " + len);
                    }

                    Log.d("asyncGetObjectSample", "download success.");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // close needs its own try because this finally has no outer catch for the
                    // IOException it may throw.
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // The two exception checks are independent, so a callback carrying both logs both.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Same flow as asyncGetObjectSample, but only a byte range of the object is requested.
     */
    public void asyncGetObjectRangeSample() {
        GetObjectRequest get = new GetObjectRequest(testBucket, testObject);
        // 获取从文件头部偏移量为0到99的100个字节的数据(包括0和99)
        Range range = new Range(0L, 99L);
        // Range ends are inclusive, so 99 - 0 + 1 = 100 bytes. When the server honours the range,
        // the total read is at most 100 bytes, smaller than one buffer.
        get.setRange(range);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                InputStream inputStream = result.getObjectContent();
                int len = 0;
                byte[] buffer = new byte[2048];
                try {
                    // Usually ends after one short read because the ranged content is smaller than
                    // the buffer.
                    while ((len = inputStream.read(buffer)) != -1) {
                        // 处理下载的数据
                        Log.d("asyncGetObjectSample", "read length: " + len);
                    }
                    Log.d("asyncGetObjectSample", "download success.");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Closed in finally so the stream is released whether or not the read loop
                        // failed.
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Logged the same way as in asyncGetObjectSample; a client error may also have
                // been printed just above.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
