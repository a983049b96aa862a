// Stand-in for Tencent COS SDK's COSXMLUploadTask: uploads one local file. The stand-in's storage is the app's API
// server: the file's bytes go in one HTTP PUT to <UrlUtil.BASE>/cos/<bucket>/<cosPath> (okhttp, background thread),
// signed COS-style with the request's temporary credentials (Authorization and x-cos-security-token headers). On a 2xx
// answer onSuccess gets a COSXMLUploadTaskResult whose accessUrl is that URL, where the server serves the file; a
// missing file, missing or expired credentials, a network error or a refusal by the server reach onFail. The
// listener is called on the background thread, like the real SDK's.
package com.tencent.cos.xml.transfer;

import com.garromex.worker.util.UrlUtil;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class COSXMLUploadTask {
    private final CosXmlService service;
    private final PutObjectRequest request;
    private CosXmlResultListener listener;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean done;

    COSXMLUploadTask(CosXmlService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    /** Sets the listener; an upload that already ended is reported to it at once. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            this.listener = listener;
            if (!done) return;
        }
        report();
    }

    void start() {
        File file = request.getSrcPath() == null ? null : new File(request.getSrcPath());
        if (isEmpty(request.getBucket()) || isEmpty(request.getCosPath())) {
            finishClient(CosXmlClientException.INVALID_ARGUMENT, "bucket and cosPath are required", null);
            return;
        }
        if (file == null || !file.isFile()) {
            finishClient(CosXmlClientException.SOURCE_NOT_FOUND, "upload file does not exist: " + request.getSrcPath(), null);
            return;
        }
        QCloudCredentials credentials = request.getCredential();
        if (credentials == null || isEmpty(credentials.getSecretId()) || isEmpty(credentials.getSecretKey())) {
            finishClient(CosXmlClientException.INVALID_CREDENTIALS, "no credentials", null);
            return;
        }
        if (credentials instanceof SessionQCloudCredentials && !((SessionQCloudCredentials) credentials).isValid()) {
            finishClient(CosXmlClientException.INVALID_CREDENTIALS, "credentials are expired or not yet valid", null);
            return;
        }
        HttpUrl base = HttpUrl.parse(UrlUtil.BASE);
        if (base == null) {
            finishClient(CosXmlClientException.INVALID_ARGUMENT, "bad server URL: " + UrlUtil.BASE, null);
            return;
        }
        // An empty last segment of the base ("http://host/") is replaced by the first one added.
        HttpUrl url = base.newBuilder().addPathSegment("cos").addPathSegment(request.getBucket())
                .addPathSegments(request.getCosPath()).build();

        // The file goes in one PUT whatever its size; the real SDK's upload task switches to a
        // multipart upload for files above its slice threshold unless forceSimpleUpload is set.
        Request.Builder http = new Request.Builder().url(url)
                .put(RequestBody.create(file, MediaType.parse(contentType(file.getName()))));
        try {
            http.header("Authorization", authorization(credentials, "put", url.encodedPath()));
        } catch (GeneralSecurityException e) {
            finishClient(CosXmlClientException.INVALID_CREDENTIALS, "cannot sign the request", e);
            return;
        }
        if (credentials instanceof SessionQCloudCredentials) {
            String token = ((SessionQCloudCredentials) credentials).getToken();
            if (token != null) http.header("x-cos-security-token", token);
        }

        service.getHttpClient().newCall(http.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finishClient(CosXmlClientException.IO_ERROR, "upload failed: " + e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        String text = body == null ? "" : body.string();
                        finish(null, null, new CosXmlServiceException(response.code(),
                                text.isEmpty() ? response.message() : text));
                        return;
                    }
                    COSXMLUploadTaskResult r = new COSXMLUploadTaskResult();
                    r.httpCode = response.code();
                    r.httpMessage = response.message();
                    r.accessUrl = url.toString();
                    r.eTag = response.header("ETag");
                    finish(r, null, null);
                } catch (IOException e) {
                    finishClient(CosXmlClientException.IO_ERROR, "upload failed: " + e.getMessage(), e);
                }
            }
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private void finishClient(int code, String message, Throwable cause) {
        finish(null, new CosXmlClientException(code, message, cause), null);
    }

    private void finish(COSXMLUploadTaskResult r, CosXmlClientException client, CosXmlServiceException server) {
        synchronized (this) {
            result = r;
            clientException = client;
            serviceException = server;
            done = true;
            if (listener == null) return;
        }
        report();
    }

    private void report() {
        CosXmlResultListener l;
        synchronized (this) {
            l = listener;
        }
        if (result != null) l.onSuccess(request, result);
        else l.onFail(request, clientException, serviceException);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** COS request signature (sha1, no signed headers or parameters) over method and path, valid for the key time. */
    private static String authorization(QCloudCredentials c, String method, String path) throws GeneralSecurityException {
        long start;
        long end;
        if (c instanceof SessionQCloudCredentials) {
            start = ((SessionQCloudCredentials) c).getStartTime();
            end = ((SessionQCloudCredentials) c).getExpiredTime();
        } else {
            start = System.currentTimeMillis() / 1000;
            end = start + 600;
        }
        String keyTime = start + ";" + end;
        String signKey = hmacSha1Hex(c.getSecretKey(), keyTime);
        String httpString = method + "\n" + path + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + hex(MessageDigest.getInstance("SHA-1")
                .digest(httpString.getBytes(StandardCharsets.UTF_8))) + "\n";
        return "q-sign-algorithm=sha1&q-ak=" + c.getSecretId() + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=&q-url-param-list=&q-signature=" + hmacSha1Hex(signKey, stringToSign);
    }

    private static String hmacSha1Hex(String key, String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }
}
