/*
 * Renders chat messages in a list, choosing a row layout by element type and filling it in
 * setChatData through one setter per kind of message. Each row shows either its right half for own
 * messages or its left half for others. A time label appears on the first row and on any row that
 * follows the previous message by five minutes or more. During an upload, setProgress stores one
 * shared progress, flag, size and position and rebinds that row, so the image and video setters
 * can show the percentage there.
 */
package com.garromex.worker.message.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.message.bean.CustomInfoBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.util.List;

public class ChatAdapter extends BaseDelegateMultiAdapter<V2TIMMessage, BaseViewHolder> {


    /**
     * Upload state set through setProgress. It is held once for the whole adapter; the progress
     * shows only on the own image or video row at the given position.
     */
    private long progress;

    /**
     * Flag passed to setProgress. When it is true, the own image or video row at position shows
     * the progress bar and percentage, and a video row hides its play button.
     */
    private boolean isSend;
    /**
     * Fallback cover size from setProgress. setVideoContent uses it when the video element reports
     * a snapshot width or height of 0.
     */
    private int width;
    private int height;
    /**
     * Adapter position of the row whose progress is shown; convert compares it with the holder's
     * layout position.
     */
    private int position;

    /**
     * Each call overwrites the earlier values, so only one row at a time can show progress.
     * notifyItemChanged rebinds just that row through convert.
     */
    public void setProgress(boolean isSend, long progress, int pos, int width, int height) {
        this.progress = progress;
        this.isSend = isSend;
        this.width = width;
        this.height = height;
        this.position = pos;
        notifyItemChanged(pos);
    }

    public ChatAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<V2TIMMessage>() {
            @Override
            public int getItemType(@NonNull List<? extends V2TIMMessage> data, int position) {
                // The element type itself is the view type, so the keys given to addItemType must
                // be those same values; a type without its own layout is shown as text.
                int type = data.get(position).getElemType();
                return type == 2 || type == 3 || type == 5 ? type : 1;
            }
        });
        // The keys registered here match every value getItemType can return: 1, 2, 3 and 5.
        getMultiTypeDelegate().
                //0代表不知道是什么消息，1代表文本消息，2代表自定义消息，3代表图片消息，4代表语音消息，5代表视频消息，6代表文件消息，7代表位置消息，8代表表情消息，9代表群组系统消息
                        addItemType(1, R.layout.item_chat_text)
                .addItemType(2, R.layout.item_chat_custom)
                .addItemType(3, R.layout.item_chat_img)
                .addItemType(5, R.layout.item_chat_video);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, V2TIMMessage msg) {
        // Custom rows skip the right header; setCustomContent loads iv_header for them instead.
        if (msg.getElemType() != 2) {
            GlideUtil.setHeader(getContext(), msg.getFaceUrl(), holder.getView(R.id.iv_header_right));
        }
        // Both header views get the same face URL; which half is set gone decides which header is
        // seen.
        GlideUtil.setHeader(getContext(), msg.getFaceUrl(), holder.getView(R.id.iv_header_left));

        //时间处理

        if (holder.getLayoutPosition() == 0) {
            holder.setGone(R.id.tv_time, false);
            holder.setText(R.id.tv_time, ArmsUtil.formatChatTime(msg.getTimestamp() * 1000));
        } else {
            // The previous message is read from the adapter data by layout position, so the label
            // depends on the neighbouring row.
            V2TIMMessage pre = getItem(holder.getLayoutPosition() - 1);
            if (msg.getTimestamp() - pre.getTimestamp() >= 300) {
                holder.setGone(R.id.tv_time, false);
                holder.setText(R.id.tv_time, ArmsUtil.formatChatTime(msg.getTimestamp() * 1000));
            } else {
                holder.setGone(R.id.tv_time, true);
            }
        }

        setChatData(holder, msg);
    }

    protected void setChatData(BaseViewHolder holder, V2TIMMessage msg) {
        int type = msg.getElemType();
        switch (type) {
            //0代表不知道是什么消息，1代表文本消息，2代表自定义消息，3代表图片消息，4代表语音消息，5代表视频消息，
            // 6代表文件消息，7代表位置消息，8代表表情消息，9代表群组系统消息
            case 1:
            // getItemType maps every type without its own layout to 1, so those messages reach
            // this default branch and use the text layout.
            default:
                setTextContent(holder, msg);
                break;
            case 2:
                setCustomContent(holder, msg);
                break;
            case 3:
                setPicContent(holder, msg);
                break;
            case 5:
                setVideoContent(holder, msg);
                break;
        }

    }

    private void setCustomContent(BaseViewHolder holder, V2TIMMessage info) {
        GlideUtil.setHeader(getContext(), info.getFaceUrl(), holder.getView(R.id.iv_header));
        V2TIMCustomElem elem = info.getCustomElem();// 获取自定义消息数据
        // The custom data is JSON bytes parsed into CustomInfoBean; new String decodes them with
        // the platform default charset.
        String str = new String(elem.getData());
        Gson gson = new Gson();
        CustomInfoBean custom = gson.fromJson(str, CustomInfoBean.class);
        // tv_name is set only for the BinInvite action, where it takes the recycle bin name.
        if ("BinInvite".equals(custom.getAction())) {
            holder.setText(R.id.tv_name, custom.getRecycleBinInfo().getBinName());
        }
    }

    private void setTextContent(BaseViewHolder holder, V2TIMMessage info) {
        // A message of a type without its own layout has no text element and shows empty.
        String text = info.getTextElem() == null ? "" : info.getTextElem().getText();
        if (info.isSelf()) {
            holder.setGone(R.id.ll_right, false);
            holder.setGone(R.id.ll_left, true);
            holder.setText(R.id.tv_content_right, text);
        } else {
            holder.setGone(R.id.ll_right, true);
            holder.setGone(R.id.ll_left, false);
            holder.setText(R.id.tv_content_left, text);

        }
    }

    private void setPicContent(BaseViewHolder holder, V2TIMMessage info) {
        //获取图片消息对象
        V2TIMImageElem imageElem = info.getImageElem();
        //获取图片列表，列表中附带了图片的大小信息和下载地址
        List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();
        // The URL comes from the last entry of the image list. An own message with an empty URL
        // loads the local file at imageElem.getPath() instead.
        String url = imageList.get(imageList.size() - 1).getUrl();
        if (info.isSelf()) {
            holder.setGone(R.id.ll_right, false);
            holder.setGone(R.id.ll_left, true);
            if (TextUtils.isEmpty(url)) {
                GlideUtil.setLocal(getContext(), imageElem.getPath(), holder.getView(R.id.iv_img_right));
            } else {
                GlideUtil.setImage(getContext(), url, holder.getView(R.id.iv_img_right));
            }
            // Progress shows only when setProgress last set the flag and this holder sits at the
            // stored position; every other own image row hides it.
            if (isSend && holder.getLayoutPosition() == position) {
                holder.setGone(R.id.pb_percent, false);
                holder.setGone(R.id.tv_progress, false);
                holder.setText(R.id.tv_progress, progress + "%");
            } else {
                holder.setGone(R.id.pb_percent, true);
                holder.setGone(R.id.tv_progress, true);
            }

        } else {
            holder.setGone(R.id.ll_right, true);
            holder.setGone(R.id.ll_left, false);
            GlideUtil.setImage(getContext(), url, holder.getView(R.id.iv_img_left));
        }
    }


    private void setVideoContent(BaseViewHolder holder, V2TIMMessage info) {
        V2TIMVideoElem videoElem = info.getVideoElem();
        // The snapshot size in pixels sets the cover size. A 0 reported by the element falls back
        // to the width and height last given to setProgress.
        int videoWidth = videoElem.getSnapshotWidth();
        int videoHeight = videoElem.getSnapshotHeight();
        if (videoWidth == 0) {
            videoWidth = width;
        }
        if (videoHeight == 0) {
            videoHeight = height;
        }
        int videoDuring = videoElem.getDuration();
        // Both limits use two thirds of the screen width. On a 1080 screen the limit is 720, so a
        // 1000x1600 snapshot halves to 500x800. Its height of 800 is still over 720, so it is
        // scaled to two thirds, giving 333x533.
        if (videoWidth > ArmsUtil.getScreenWidth(getContext()) * 2 / 3) {
            videoWidth = videoWidth / 2;
            videoHeight = videoHeight / 2;
        }
        if (videoHeight > ArmsUtil.getScreenWidth(getContext()) * 2 / 3) {
            videoWidth = videoWidth * 2 / 3;
            videoHeight = videoHeight * 2 / 3;
        }
        // A one-element array lets the anonymous callback replace the local snapshot path with the
        // URL it receives.
        String[] snapPic = new String[1];
        snapPic[0] = videoElem.getSnapshotPath();
        // The callback puts the fetched URL into snapPic[0]; the binding below reads whatever
        // snapPic[0] holds when it runs.
        videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String v2TIMSnapshot) {
                L.d("获取到的三图地址:" + v2TIMSnapshot);
                if (!TextUtils.isEmpty(v2TIMSnapshot)) {
                    snapPic[0] = v2TIMSnapshot;
                    int pos = holder.getLayoutPosition();
                    // The holder may be bound to another message by the time the URL arrives. The
                    // left cover is updated only if that position still holds this same message
                    // object, and own rows are not touched here.
                    if (!info.isSelf() && pos >= 0 && pos < getData().size() && getData().get(pos) == info) {
                        GlideUtil.setImage(getContext(), v2TIMSnapshot, holder.getView(R.id.iv_cover_left));
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        if (info.isSelf()) {
            holder.setGone(R.id.ll_right, false);
            holder.setGone(R.id.ll_left, true);
            RoundedImageView view = holder.getView(R.id.iv_cover_right);
            // A width of 0, from no snapshot size and no fallback, keeps the layout's own cover
            // size on the right side.
            if (videoWidth != 0) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(view.getLayoutParams());
                params.width = videoWidth;
                params.height = videoHeight;
                view.setLayoutParams(params);
            }
            holder.setText(R.id.tv_time_right, ArmsUtil.getVideoDuring(videoDuring));
            // While this row is the uploading one, the cover loads from the local snapshot path
            // and the percentage replaces the play button.
            if (isSend && holder.getLayoutPosition() == position) {
                GlideUtil.setLocal(getContext(), snapPic[0], view);
                holder.setGone(R.id.pb_percent, false);
                holder.setGone(R.id.tv_progress, false);
                holder.setGone(R.id.ib_play, true);
                holder.setText(R.id.tv_progress, progress + "%");
            } else {
                GlideUtil.setImage(getContext(), snapPic[0], view);
                holder.setGone(R.id.pb_percent, true);
                holder.setGone(R.id.tv_progress, true);
                holder.setGone(R.id.ib_play, false);
            }

        } else {
            holder.setGone(R.id.ll_right, true);
            holder.setGone(R.id.ll_left, false);
            RoundedImageView view = holder.getView(R.id.iv_cover_left);
            // The left cover always gets new RelativeLayout params with the computed size, with no
            // zero-width check, unlike the right side's ConstraintLayout params.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());
            params.width = videoWidth;
            params.height = videoHeight;
            view.setLayoutParams(params);
            GlideUtil.setImage(getContext(), snapPic[0], view);
            holder.setText(R.id.tv_time_left, ArmsUtil.getVideoDuring(videoDuring));
        }
    }
}
