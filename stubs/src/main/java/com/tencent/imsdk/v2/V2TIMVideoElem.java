// Stand-in for Tencent IM SDK's V2TIMVideoElem: a video message (video file, its snapshot, duration). The upload
// stores both files in the IM stand-in's media store; getVideoUrl/getSnapshotUrl answer their URLs on the main thread
// (at once when asked there).
// The local paths are only known to the sender.
package com.tencent.imsdk.v2;

public class V2TIMVideoElem {
    String videoPath;
    String videoType;
    int duration;
    String snapshotPath;
    int snapshotWidth;
    int snapshotHeight;
    String videoUrl;
    String snapshotUrl;

    V2TIMVideoElem() {
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        answerUrl(videoUrl, callback);
    }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        answerUrl(snapshotUrl, callback);
    }

    private static void answerUrl(String url, V2TIMValueCallback<String> callback) {
        if (url == null || url.isEmpty()) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "the file has not been uploaded");
        } else if (callback != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            callback.onSuccess(url); // known URL: answered at once, as the adapters read it right after asking
        } else {
            IMStore.succeed(callback, url);
        }
    }

    V2TIMVideoElem forViewer(boolean self) {
        if (self) {
            return this;
        }
        V2TIMVideoElem copy = new V2TIMVideoElem();
        copy.videoPath = "";
        copy.videoType = videoType;
        copy.duration = duration;
        copy.snapshotPath = "";
        copy.snapshotWidth = snapshotWidth;
        copy.snapshotHeight = snapshotHeight;
        copy.videoUrl = videoUrl;
        copy.snapshotUrl = snapshotUrl;
        return copy;
    }
}
