/*
 * Dialog telling the user they are in the recycler app and offering the customer app or the
 * warehouse app, depending on type. type 0 selects the customer text and package; any other value
 * selects the warehouse ones. The download button opens the app market for that package and shows
 * a toast if no activity can handle the request. The message highlights the quoted app name in
 * orange.
 */
package com.garromex.worker.base.dialog;

import android.content.ActivityNotFoundException;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutDownloadTipBinding;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.MarketUtils;

public class DownloadTipDialog extends BaseDialogFragment {

    private final String url ="http://www.app-download.example/salespersonDown.html";
    private int type;

    /**
     * The no-arg constructor leaves type at 0, so the dialog shows the customer variant.
     */
    public DownloadTipDialog() {
    }

    public DownloadTipDialog(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_download_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置弹窗高度
        // 调整对话框位置
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        LayoutDownloadTipBinding binding = (LayoutDownloadTipBinding) parents;
        String content = "";
        // len is the length of the highlighted part, counted from the opening quotation mark to
        // the closing one.
        int len=8;
        if(type==0){
            content = "当前是回收端，如需使用用户端请下载“废品宝App”。";
            len=8;
        }else {
            content = "当前是回收端，如需使用仓库端请下载“废品宝仓库端App”。";
            len=11;
        }
        SpannableString spannableString=new SpannableString(content);
        // Both messages put the opening quotation mark at index 17, because 用户端 and 仓库端 are the
        // same length. For type 0, the span covers indices 17 to 25: the quoted name is 6
        // characters plus 2 quotation marks, which is 8. For other types, 17 to 28 covers a name
        // of 9 characters plus 2 marks, which is 11.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c_FF7A00))
                ,17,len+17,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
        binding.ibClose.setOnClickListener(view -> dismiss());
        binding.btnDownload.setOnClickListener(view -> {
            try {
                if (type == 0) {
                    MarketUtils.openAppMarket(getContext(), "com.garromex.customer");
                } else {
                    MarketUtils.openAppMarket(getContext(), "com.garromex.warehouse");
                }
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException is caught; it is thrown when no app on the device
                // can open the market link.
                ArmsUtil.makeText(getContext(), "跳转失败,请自行在应用商店,搜索对应平台下载.");
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
