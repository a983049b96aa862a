/*
 * Follows the same setup order as the other base screen: dark status-bar text, the layout from
 * getLayoutId bound into parents, optional bottom inset padding, initView, initEvent, then a back
 * handler that calls the listener or finishes. It does not override touch dispatch, so tapping
 * outside a field leaves the soft keyboard open.
 */
package com.garromex.worker.base.activity;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseTouchActivity extends AppCompatActivity {
    // 将ViewDataBinding作为父类的成员变量，避免子类重复书写
    public ViewDataBinding parents;
    /**
     * Holds one listener at a time; while it is null, back finishes the activity.
     */
    private OnBackClickListener listener;

    public void addOnBackClickListener(OnBackClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置沉浸式
        ImmersionBar.with(BaseTouchActivity.this)
                //黑字就设置为true，白字就设置为false
                .statusBarDarkFont(true)
                .init();
        //绑定布局文件
        parents = DataBindingUtil.setContentView(this, getLayoutId());
        if (needPadding()) {
            ViewCompat.setOnApplyWindowInsetsListener(parents.getRoot(), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Pads only the bottom by the system-bar inset, leaving the top under the status
                // bar.
                v.setPadding(0, 0, 0, systemBars.bottom);
                return insets;
            });
        }
        //初始化控件
        initView();
        //初始化事件
        initEvent();
        //处理返回键
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (listener != null) {
                    listener.onBackClick();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Subclasses return false to skip the inset listener and draw under the navigation bar.
     */
    protected boolean needPadding() {
        return true;
    }

    //提供layoutID抽象方法，让子类必须去实现
    protected abstract int getLayoutId();

    //初始化view
    protected abstract void initView();

    //初始化事件
    protected abstract void initEvent();

    //点击回退事件回调
    public interface OnBackClickListener {
        void onBackClick();
    }
}
