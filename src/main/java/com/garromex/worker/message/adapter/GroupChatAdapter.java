/*
 * Binds instant-messaging group messages to chat rows, choosing a row layout from each message's
 * element type and filling it with text, a notice, a group tip, an image or a video cover. The
 * constructor maps element types to layouts; convert runs for each bound row, draws avatar, name
 * and an optional time line, then setChatData dispatches to the filler for that type. setProgress
 * stores upload progress and a fallback width and height in fields shared by all rows and rebinds
 * one row, so the image and video fillers read whatever the latest call left there. Own messages
 * use the right-side views, other senders' messages the left-side views.
 */
package com.garromex.worker.message.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.message.bean.GroupNotifyBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.util.List;

public class GroupChatAdapter extends BaseDelegateMultiAdapter<V2TIMMessage, BaseViewHolder> {
    /**
     * These upload fields are adapter-wide, not per message. Every image or video row bound after
     * setProgress reads the same width and height; the progress shows only on the row at the given
     * position.
     */
    private int progress;
    private boolean isSend;
    /**
     * Width and height are read only when a message reports a zero image or snapshot size.
     */
    private int width;
    private int height;
    private int position;

    /**
     * 设置文件上传进度
     */
    public void setProgress(boolean isSend, int progress, int position, int width, int height) {
        this.progress = progress;
        this.isSend = isSend;
        this.width = width;
        this.height = height;
        this.position = position;
        // The fields are assigned before this call because the rebind it schedules reads them;
        // other rows keep their look until they are next bound, and then they also use the new
        // width and height.
        notifyItemChanged(position);
    }

    public GroupChatAdapter() {
        //注册不同的消息类型,群聊中可能是文本、图片、视频和系统消息
        setMultiTypeDelegate(new BaseMultiTypeDelegate<V2TIMMessage>() {
            @Override
            public int getItemType(List<? extends V2TIMMessage> list, int position) {
                // The element type doubles as the view type, so each registered type below must
                // match a layout; a type without its own layout is shown as text.
                int type = list.get(position).getElemType();
                // For example an element of type 4 maps to view type 1 and reaches setTextContent
                // through the default branch of setChatData.
                return type == 2 || type == 3 || type == 5 || type == 9 ? type : 1;
            }
        });
        // Types 2 and 9 share one notice layout; both fill only tv_notify.
        getMultiTypeDelegate().addItemType(1, R.layout.item_group_text)
                .addItemType(2, R.layout.item_group_notify)
                .addItemType(3, R.layout.item_group_img)
                .addItemType(5, R.layout.item_group_video)
                .addItemType(9, R.layout.item_group_notify);
    }

    /**
     * Rows whose element type is not 1, 3 or 5 skip the avatar, name and time and go straight to
     * setChatData.
     */
    @Override
    protected void convert(BaseViewHolder helper, V2TIMMessage item) {
        //加载头像
        if (item.getElemType() == 1 || item.getElemType() == 3 ||
                item.getElemType() == 5) {
            // Both avatars are loaded; the type filler then hides the side that does not apply.
            GlideUtil.setHeader(getContext(), item.getFaceUrl(), helper.getView(R.id.iv_header_right));
            GlideUtil.setHeader(getContext(), item.getFaceUrl(), helper.getView(R.id.iv_header_left));
            helper.setText(R.id.tv_name_left, item.getNickName());
            //如果与上一条消息间隔五分钟以上，那么显示时间
            if (helper.getLayoutPosition() == 0) {
                helper.setGone(R.id.tv_time, false);
                // The timestamp is in seconds and is turned into milliseconds; the long literal
                // keeps the product from overflowing int.
                helper.setText(R.id.tv_time, ArmsUtil.formatChatTime(item.getTimestamp() * 1000L));
            } else {
                V2TIMMessage lastMessage = getItem(helper.getLayoutPosition() - 1);
                // The gap is measured in seconds against the previous item in the list, whatever
                // its type: with the previous message at 1000 and this one at 1300, the difference
                // of 300 shows the time; at 1299 it stays hidden.
                if (item.getTimestamp() - lastMessage.getTimestamp() >= 5 * 60) {
                    helper.setGone(R.id.tv_time, false);
                    helper.setText(R.id.tv_time, ArmsUtil.formatChatTime(item.getTimestamp() * 1000L));
                } else {
                    // Hiding is explicit because a recycled row may still show the time line from
                    // an earlier message.
                    helper.setGone(R.id.tv_time, true);
                }
            }
        }
        //加载会话内容
        setChatData(helper, item);
    }

    /**
     * 加载消息内容，就是文本、图片、视频、系统消息
     */
    protected void setChatData(BaseViewHolder holder, V2TIMMessage message) {
        switch (message.getElemType()) {
            default:
                setTextContent(holder, message);
                break;
            case 3:
                setPicContent(holder, message);
                break;
            case 2:
                // The custom payload bytes are decoded with the platform default charset and
                // parsed by Gson into GroupNotifyBean; the row reads the sender's nickname, a
                // space, then the bean's content.
                V2TIMCustomElem customElem = message.getCustomElem();
                String json = new String(customElem.getData());
                GroupNotifyBean groupNotifyBean = new Gson().fromJson(json, GroupNotifyBean.class);
                holder.setText(R.id.tv_notify, message.getNickName() + " " + groupNotifyBean.getContent());
                break;
            case 9:
                setGroupTip(holder, message);
                break;
            case 5:
                setVideoContent(holder, message);
                break;
        }
    }

    /**
     * 群提示处理
     */
    private void setGroupTip(BaseViewHolder holder, V2TIMMessage message) {
        V2TIMGroupTipsElem groupTipsElem = message.getGroupTipsElem();
        String content;
        StringBuilder builder;
        // The tip types follow the texts below: 1 joined, 2 invited by the operator, 3 quit, 4
        // kicked out, 7 group info changed. Other types leave the text empty.
        holder.setText(R.id.tv_notify, "");
        switch (groupTipsElem.getType()) {
            case 1:
                // With an empty member list the text stays as the empty string set above.
                if (!groupTipsElem.getMemberList().isEmpty()) {
                    builder = new StringBuilder();
                    for (V2TIMGroupMemberInfo info : groupTipsElem.getMemberList()) {
                        // The separator goes in only once the builder holds a name, so members A,
                        // B and C become "A、B、C".
                        if (!TextUtils.isEmpty(builder.toString())) {
                            builder.append("、");
                        }
                        builder.append(info.getNickName());
                    }
                    content = builder + "加入了群聊";
                    holder.setText(R.id.tv_notify, content);
                }
                break;
            case 2:
                if (!groupTipsElem.getMemberList().isEmpty()) {
                    builder = new StringBuilder();
                    for (V2TIMGroupMemberInfo info : groupTipsElem.getMemberList()) {
                        if (!TextUtils.isEmpty(builder.toString())) {
                            builder.append("、");
                        }
                        builder.append(info.getNickName());
                    }
                    // The operator's nickname comes first, then the joined invitee names.
                    content = groupTipsElem.getOpMember().getNickName() + "邀请" + builder + "进入群聊";
                    holder.setText(R.id.tv_notify, content);
                }
                break;
            case 3:
                // Quit and group-info tips name only the operator and do not read the member list.
                holder.setText(R.id.tv_notify, groupTipsElem.getOpMember().getNickName() + "退出群聊");
                break;
            case 4:
                if (!groupTipsElem.getMemberList().isEmpty()) {
                    builder = new StringBuilder();
                    for (V2TIMGroupMemberInfo info : groupTipsElem.getMemberList()) {
                        if (!TextUtils.isEmpty(builder.toString())) {
                            builder.append("、");
                        }
                        builder.append(info.getNickName());
                    }
                    content = builder + "被踢出了群聊";
                    holder.setText(R.id.tv_notify, content);
                }
                break;
            case 7:
                holder.setText(R.id.tv_notify, groupTipsElem.getOpMember().getNickName() + "修改了群资料");
                break;
        }
    }

    /**
     * 处理文本消息
     */
    private void setTextContent(BaseViewHolder holder, V2TIMMessage message) {
        // A message of a type without its own layout has no text element and shows empty.
        String text = message.getTextElem() == null ? "" : message.getTextElem().getText();
        // Both sides are set on every bind because recycled rows may have had the other side
        // visible.
        if (message.isSelf()) {
            holder.setGone(R.id.ll_right, false);
            holder.setGone(R.id.ll_left, true);
            holder.setText(R.id.tv_content_right, text);
        } else {
            holder.setGone(R.id.ll_right, true);
            holder.setGone(R.id.ll_left, false);
            holder.setText(R.id.tv_content_left, text);
        }
    }

    /**
     * 处理图片消息
     */
    private void setPicContent(BaseViewHolder holder, V2TIMMessage message) {
        V2TIMImageElem imageElem = message.getImageElem();
        List<V2TIMImageElem.V2TIMImage> images = imageElem.getImageList();
        // The last entry of the image list supplies the URL, width and height.
        String imgUrl = images.get(images.size() - 1).getUrl();
        int imgWidth = imageElem.getImageList().get(images.size() - 1).getWidth();
        int imgHeight = imageElem.getImageList().get(images.size() - 1).getHeight();
        // A zero size falls back to the adapter-wide width and height from setProgress, which may
        // also be zero if it was never called.
        if (imgWidth == 0) {
            imgWidth = width;
        }
        if (imgHeight == 0) {
            imgHeight = height;
        }
        int showImgWidth;
        int showImgHeight;
        //按原图尺寸缩放显示宽高
        if (imgWidth >= imgHeight) {
            if (imgWidth > 3000) {
                showImgWidth = imgWidth / 10;
                showImgHeight = imgHeight / 10;
            } else if (imgWidth > 2000 && imgWidth <= 3000) {
                showImgWidth = imgWidth / 8;
                showImgHeight = imgHeight / 8;
            } else if (imgWidth > 1000 && imgWidth <= 2000) {
                showImgWidth = imgWidth / 5;
                showImgHeight = imgHeight / 5;
            } else if (imgWidth > 500 && imgWidth <= 1000) {
                showImgWidth = imgWidth / 2;
                showImgHeight = imgHeight / 2;
            } else {
                showImgWidth = imgWidth;
                showImgHeight = imgHeight;
            }
        } else {
            if (imgHeight > 3000) {
                showImgWidth = imgWidth / 10;
                showImgHeight = imgHeight / 10;
            } else if (imgHeight > 2000 && imgHeight <= 3000) {
                showImgWidth = imgWidth / 8;
                showImgHeight = imgHeight / 8;
            } else if (imgHeight > 1000 && imgHeight <= 2000) {
                showImgWidth = imgWidth / 5;
                showImgHeight = imgHeight / 5;
            } else if (imgHeight > 500 && imgHeight <= 1000) {
                showImgWidth = imgWidth / 2;
                showImgHeight = imgHeight / 2;
            } else {
                showImgWidth = imgWidth;
                showImgHeight = imgHeight;
            }
        }
        //处理宽高太小的问题
        if (showImgWidth < 200 || showImgHeight < 200) {
            showImgWidth = showImgWidth * 2;
            showImgHeight = showImgHeight * 2;
        }
        if (message.isSelf()) {
            // For own messages the size goes on the container around the image; for others it goes
            // on the image view itself.
            RelativeLayout imageView = holder.getView(R.id.rl_img_right);
            ViewGroup.LayoutParams para = imageView.getLayoutParams();
            para.height = showImgHeight;
            para.width = showImgWidth;
            imageView.setLayoutParams(para);
            holder.setGone(R.id.ll_right, false);
            holder.setGone(R.id.ll_left, true);
            if (TextUtils.isEmpty(imgUrl)) {
                //自己发送图片未收到服务器返回的url，显示本地图片
                GlideUtil.setLocal(getContext(), imageElem.getPath(), holder.getView(R.id.iv_img_right));
            } else {
                //服务器已经返回下载地址，那么加载网络
                GlideUtil.setImage(getContext(), imgUrl, holder.getView(R.id.iv_img_right));
            }
            // The progress bar and percentage show only on the row given to setProgress while
            // isSend is set.
            if (isSend && holder.getLayoutPosition() == position) {
                holder.setGone(R.id.pb_percent, false);
                holder.setGone(R.id.tv_progress, false);
                holder.setText(R.id.tv_progress, progress + "%");
            } else {
                holder.setGone(R.id.pb_percent, true);
                holder.setGone(R.id.tv_progress, true);
            }
        } else {
            RoundedImageView imageView = holder.getView(R.id.iv_img_left);
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.height = showImgHeight;
            lp.width = showImgWidth;
            imageView.setLayoutParams(lp);
            holder.setGone(R.id.ll_right, true);
            holder.setGone(R.id.ll_left, false);
            // The left side loads only the URL, with no local-path fallback.
            GlideUtil.setImage(getContext(), imgUrl, imageView);
        }
    }

    /**
     * 加载视频消息
     */
    private void setVideoContent(BaseViewHolder holder, V2TIMMessage message) {
        V2TIMVideoElem videoElem = message.getVideoElem();
        int sWidth = videoElem.getSnapshotWidth();
        int sHeight = videoElem.getSnapshotHeight();
        // Zero snapshot sizes fall back to the shared width and height, as for images.
        if (sWidth == 0) {
            sWidth = width;
        }
        if (sHeight == 0) {
            sHeight = height;
        }
        int duration = videoElem.getDuration();
        //缩放图片
        if (sWidth > ArmsUtil.getScreenWidth(getContext()) * 2 / 3) {
            sWidth /= 2;
            sHeight /= 2;
        }
        // A tall snapshot such as 720x1280 passes the width check at exactly 720 but fails this
        // one, becoming 480x853 after integer division.
        if (sHeight > ArmsUtil.getScreenWidth(getContext()) * 2 / 3) {
            sWidth = sWidth * 2 / 3;
            sHeight = sHeight * 2 / 3;
        }
        // A one-element array lets the anonymous callback replace the value. It starts as the
        // local snapshot path; a non-empty URL from the callback overwrites it. The loads below
        // read whatever it holds at that moment; a received cover is loaded again from the URL.
        String[] snapPic = new String[1];
        snapPic[0] = videoElem.getSnapshotPath();
        videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                L.d("获取到的三图地址:" + s);
                if (!TextUtils.isEmpty(s)) {
                    snapPic[0] = s;
                    int pos = holder.getLayoutPosition();
                    // The holder may have been recycled for another message before the callback
                    // arrives, so the cover is loaded only if the row at its position is still
                    // this message; own rows are not reloaded here.
                    if (!message.isSelf() && pos >= 0 && pos < getData().size() && getData().get(pos) == message) {
                        GlideUtil.setImage(getContext(), s, holder.getView(R.id.iv_cover_left));
                    }
                }
            }

            // On error the cover keeps the local snapshot path.
            @Override
            public void onError(int i, String s) {

            }
        });
        if (message.isSelf()) {
            holder.setGone(R.id.ll_right, false);
            holder.setGone(R.id.ll_left, true);
            RoundedImageView imageView = holder.getView(R.id.iv_cover_right);
            // The right side keeps its layout size when the width is zero, while the left side
            // always applies the scaled size.
            if (sWidth != 0) {
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(imageView.getLayoutParams());
                lp.width = sWidth;
                lp.height = sHeight;
                imageView.setLayoutParams(lp);
            }
            holder.setText(R.id.tv_time_right, ArmsUtil.getVideoDuring(duration));
            // While this row is uploading, the cover loads through the local-file loader, the play
            // button is hidden and the percentage is shown.
            if (isSend && holder.getLayoutPosition() == position) {
                GlideUtil.setLocal(getContext(), snapPic[0], imageView);
                holder.setGone(R.id.pb_percent, false);
                holder.setGone(R.id.tv_progress, false);
                holder.setGone(R.id.ib_play, true);
                holder.setText(R.id.tv_progress, progress + "%");
            } else {
                // Outside an upload the cover loads as an image from whatever snapPic holds, local
                // path or URL, and the play button returns.
                GlideUtil.setImage(getContext(), snapPic[0], imageView);
                holder.setGone(R.id.pb_percent, true);
                holder.setGone(R.id.tv_progress, true);
                holder.setGone(R.id.ib_play, false);
            }
        } else {
            holder.setGone(R.id.ll_right, true);
            holder.setGone(R.id.ll_left, false);
            RoundedImageView imageView = holder.getView(R.id.iv_cover_left);
            // New params are built from the view's current ones and then given the scaled size.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageView.getLayoutParams());
            lp.width = sWidth;
            lp.height = sHeight;
            imageView.setLayoutParams(lp);
            GlideUtil.setImage(getContext(), snapPic[0], imageView);
            holder.setText(R.id.tv_time_left, ArmsUtil.getVideoDuring(duration));
        }
    }

}
