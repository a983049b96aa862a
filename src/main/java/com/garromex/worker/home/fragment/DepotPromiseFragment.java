/*
 * Loads the service promise term from the system term endpoint with type 1 and passes its content
 * to WebViewUtil.LoadWebView for display in the web view. The request starts in initData. On a
 * non-zero code or a failure nothing is shown, and the failure is only logged. onDestroy hands the
 * web view to WebViewUtil.removeWebView before the superclass teardown.
 */
package com.garromex.worker.home.fragment;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.fragment.BaseFragment;
import com.garromex.worker.databinding.FragmentDepotPromiseBinding;
import com.garromex.worker.home.bean.SystemTermBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.garromex.worker.util.WebViewUtil;

public class DepotPromiseFragment extends BaseFragment {

    private FragmentDepotPromiseBinding binding;
    private final String TAG = "DepotPromiseFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depot_promise;
    }

    @Override
    protected void initView() {
        binding = (FragmentDepotPromiseBinding) parents;
    }

    @Override
    public void initData() {
        getPromiseInfo();
    }

    @Override
    public void initEvent() {

    }

    /**
     * 获取服务承诺
     */
    private void getPromiseInfo() {
        RequestParams params = new RequestParams();
        params.put("type",1);//服务承诺
        MRequest request = MRequest.get(UrlUtil.SYSTEM_TERM,params);//请求详情
        HttpClient.get(request,new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG,"服务承诺获取成功" + o.toString());
                SystemTermBean termBean = JSON.parseObject(o.toString(), SystemTermBean.class);
                if (termBean.getCode() == 0) {
                    // The content string is loaded into wbContent through WebViewUtil rather than
                    // set as plain text.
                    WebViewUtil.LoadWebView(binding.wbContent,termBean.getData().getContent());//加载内容
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG,"服务承诺获取失败" + o.toString());
            }
        }));
    }

    @Override
    public void onDestroy() {
        // The cleanup runs before super.onDestroy, while binding still points at the view.
        WebViewUtil.removeWebView(binding.wbContent);
        super.onDestroy();
    }
}
