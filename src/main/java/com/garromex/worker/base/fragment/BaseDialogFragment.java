package com.garromex.worker.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base for the app's dialogs: a data-binding layout in a DialogFragment whose theme, window
 * attributes and cancelability the subclass gives.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    // 将ViewDataBinding作为父类的成员变量，避免子类重复书写
    public ViewDataBinding parents;
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
        setCancelable(canCancel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定布局文件
        parents = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return parents.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is shown, so its attributes are set here.
        if (getDialog() != null && getDialog().getWindow() != null) {
            setWindowAttributes(getDialog().getWindow());
        }
    }

    //提供layoutID抽象方法，让子类必须去实现
    protected abstract int getLayoutId();

    //弹窗主题
    protected abstract int getDialogStyle();

    //弹窗的宽高、位置
    protected abstract void setWindowAttributes(Window window);

    //初始化view
    protected abstract void initView();

    //点击外部或返回键能否关闭
    protected abstract boolean canCancel();
}
