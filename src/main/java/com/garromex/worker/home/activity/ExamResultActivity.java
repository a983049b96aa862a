/*
 * Shows an exam result from the counts passed in the launching intent. When every answer is
 * correct, it shows the pass image and reports completion to the server. Otherwise it shows the
 * miss image, relabels the operate button and lists the missed questions with their recorded
 * answers resolved to option text. The close button, the operate button and back all leave through
 * exit, which sets result code 1 before finishing.
 */
package com.garromex.worker.home.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.databinding.ActivityExamResultBinding;
import com.garromex.worker.home.adapter.AnswerAdapter;
import com.garromex.worker.home.bean.ExamListBean;
import com.garromex.worker.home.bean.SubmitExamDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;

import java.util.List;

public class ExamResultActivity extends BaseActivity {
    private ActivityExamResultBinding binding;
    private final String TAG = "ExamResultActivity";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void initView() {
        binding = (ActivityExamResultBinding) parents;
        int id = getIntent().getIntExtra("id", 0);
        // The extras default to 0. If both count and total are missing, correct equals total, so
        // the screen shows a pass and submits the exam with id 0.
        int correct = getIntent().getIntExtra("count", 0);
        int total = getIntent().getIntExtra("total", 0);
        String fail = getIntent().getStringExtra("fail");
        binding.tvCorrect.setText(correct + "题");
        // The missed count is derived: count 8 and total 10 shows 2 in tvMiss.
        binding.tvMiss.setText((total - correct) + "题");
        if (correct == total) {
            // INVISIBLE hides the missed list but, unlike GONE, keeps its space in the layout.
            binding.llDismiss.setVisibility(View.INVISIBLE);
            binding.ivResult.setImageResource(R.mipmap.ic_exam_pass_bg);
            binding.tvOperate.setText("完成");
            submitExam(id);
        } else {
            binding.llDismiss.setVisibility(View.VISIBLE);
            binding.ivResult.setImageResource(R.mipmap.ic_exam_miss_bg);
            binding.tvOperate.setText("再考一次");
            initDismiss(fail);
        }

        addOnBackClickListener(this::exit);
    }

    private void initDismiss(String fail) {
        // fail is parsed as a JSON array of Exam objects. A null or empty string hides the list
        // instead.
        if (!TextUtils.isEmpty(fail)) {
            binding.llDismiss.setVisibility(View.VISIBLE);
            List<ExamListBean.Data.Exam> data = JSON.parseArray(fail, ExamListBean.Data.Exam.class);
            for (int i = 0; i < data.size(); i++) {
                // 有问题的bean对象
                ExamListBean.Data.Exam exam = data.get(i);
                List<String> select = exam.getSelect();
                // Each question's select list is cleared and refilled in place from its answer
                // entries, which are read as 1-based option numbers. For example, answer ["2","4"]
                // with four options yields the text of options 2 and 4. Entries that are not
                // numbers or fall outside the options, such as "0", throw an exception and are
                // skipped.
                select.clear();
                for (String a : exam.getAnswer()) {
                    try {
                        int index = Integer.parseInt(a);
                        select.add(exam.getOptions().get(index - 1));
                    } catch (Exception ignored) {
                    }
                }
            }
            AnswerAdapter adapter = new AnswerAdapter();
            binding.rvDismiss.setAdapter(adapter);
            adapter.setList(data);
        } else {
            binding.llDismiss.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Completion is reported only on a full pass. The reply is only logged and changes nothing on
     * screen.
     */
    private void submitExam(int id) {
        SubmitExamDio dio = new SubmitExamDio(id);
        HttpClient.get(MRequest.post(UrlUtil.SUBMIT_EXAM, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "考试完成成功" + o.toString());
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "考试完成失败" + o.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibClose.setOnClickListener(v -> {
            exit();
        });
        binding.tvOperate.setOnClickListener(v -> {
            exit();
        });
    }

    private void exit() {
        // Result code 1 is set on every close path that goes through here, so the caller can react
        // when the screen closes.
        setResult(1);
        finish();
    }
}
