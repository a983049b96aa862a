/*
 * Shows a paged list of common questions in QuestionAdapter and loads page 1 when the view is
 * created. Pull-to-refresh resets the page to 1 and replaces the list, while load-more advances
 * the page and appends. Each request keeps its own page number, so late responses and failures are
 * handled against the current page.
 */
package com.garromex.worker.mine.activity;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityQuestionBinding;
import com.garromex.worker.mine.adapter.QuestionAdapter;
import com.garromex.worker.mine.bean.QuestionBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

public class QuestionActivity extends BaseActivity {
    private ActivityQuestionBinding binding;
    private final String TAG = "QuestionActivity";
    /**
     * The next page to request, starting at 1 and shared by refresh, load-more and the request
     * callbacks.
     */
    private int page = 1;
    private QuestionAdapter questionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initView() {
        // The base class field parents is cast to this screen's generated binding.
        binding = (ActivityQuestionBinding) parents;
        // The adapter is attached before the first request, because the response callback writes
        // into it.
        initQuestion();
        getQuestion();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> {
            finish();
        });
        binding.faqRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getQuestion();
            // The refresh and load-more indicators stop right away, before the response arrives.
            refreshLayout.finishRefresh();
        });
        binding.faqRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getQuestion();
            refreshLayout.finishLoadMore();
        });
    }

    /**
     * 初始化常见问题
     */
    private void initQuestion() {
        questionAdapter = new QuestionAdapter();
        binding.rvQuestion.setAdapter(questionAdapter);
    }

    /**
     * 获取常见问题
     */
    private void getQuestion() {
        RequestParams params = new RequestParams();
        // Captures the page this request is for, since page may change before the response
        // arrives.
        final int requestPage = page;
        params.put("pageNo", requestPage);
        params.put("pageSize", 14);
        params.put("type", 2);
        HttpClient.get(MRequest.get(UrlUtil.QUESTION_LIST, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "常见问题列表获取成功" + result.toString());
                QuestionBean questionBean = JSON.parseObject(result.toString(), QuestionBean.class);
                if (questionBean.getCode() == 0) {
                    // A later-page response is appended only if no refresh has reset page below
                    // it. For example, after loading page 3, a refresh sets page to 1, so a late
                    // page-3 response (3 > 1) is dropped while the page-1 response replaces the
                    // list.
                    if (requestPage > 1) {
                        if (requestPage <= page) {
                            questionAdapter.addData(questionBean.getData().getList());
                        }
                    } else {
                        questionAdapter.setList(questionBean.getData().getList());
                    }
                }
            }

            @Override
            public void onFailure(Object result) {
                // A failure is logged, the list keeps its current items, and a failed later page
                // can be requested again.
                L.d(TAG, "常见问题列表获取失败" + result.toString());
                // For example, if page 3 fails while page is still 3, page goes back to 2 and the
                // next load-more asks for page 3 again.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }

            }
        }, this));
    }
}
