/*
 * Lets a recycler account pick an intended work address and its recycling categories, then saves
 * both to the server before moving to the home screen. Picks are made on two child screens opened
 * through activity-result launchers, and their callbacks fill the shared address fields and the
 * category id list. On submit, checkParams requires an address and at least one category before
 * submitAddressCategory posts them. A short FAQ list is also loaded on start. jumpPage decides
 * where to go next: it either returns to the calling home screen or opens a new screen.
 */
package com.garromex.worker.login.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivitySetRecyclerBinding;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.bean.AllCategoryBean;
import com.garromex.worker.login.bean.SetCategoryDio;
import com.garromex.worker.mine.activity.QuestionActivity;
import com.garromex.worker.mine.adapter.QuestionAdapter;
import com.garromex.worker.mine.bean.QuestionBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class SetRecyclerActivity extends BaseActivity {

    private final String TAG = "SetRecyclerActivity";
    private ActivitySetRecyclerBinding binding;
    private QuestionAdapter questionAdapter;
    private String address;
    private String areaId;
    private String longitude;
    private String latitude;
    /**
     * Category ids from the latest category pick. Each new pick replaces the whole list, and an
     * empty list blocks submission.
     */
    private final List<Integer> categoryId = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> categoryLauncher;
    /**
     * True when the caller passed the fromHome extra. jumpPage then returns a result and finishes
     * instead of opening a new screen.
     */
    private boolean fromHome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_recycler;
    }

    @Override
    protected void initView() {
        // The base class keeps the inflated view binding in parents, cast here to this layout's
        // binding type.
        binding = (ActivitySetRecyclerBinding) parents;
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        initQuestion();
        getQuestion();
        // The activity result API requires launchers to be registered before the activity is
        // started, so both are set up here and not inside the click handlers that use them.
        selectAddressIntent();
        selectCategoryIntent();
    }

    private void initQuestion() {
        questionAdapter = new QuestionAdapter();
        binding.rvQuestion.setAdapter(questionAdapter);
    }

    private void getQuestion() {
        RequestParams params = new RequestParams();
        // Asks for the first page of up to six questions of type 2. Only a response with code 0
        // fills the adapter; anything else leaves the list empty.
        params.put("pageNo", 1);
        params.put("pageSize", 6);
        params.put("type", 2);
        HttpClient.get(MRequest.get(UrlUtil.QUESTION_LIST, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object model) {
                L.d(TAG, "常见问题列表获取成功" + model.toString());
                QuestionBean bean = JSON.parseObject(model.toString(), QuestionBean.class);
                if (bean.getCode() == 0) {
                    questionAdapter.setList(bean.getData().getList());
                }
            }

            @Override
            public void onFailure(Object model) {
                L.d(TAG, "常见问题列表获取失败" + model.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        // Back goes home with state 1, so this screen finishes when it opens HomeActivity.
        binding.ibBack.setOnClickListener(v -> jumpPage(HomeActivity.class, 1));
        binding.nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            float scale = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Background alpha grows with scroll distance. At scrollY 100 it is 0.5, and it
                // reaches 1 at 200 pixels.
                scale = (float) scrollY / 200f;
                binding.viewBg.setAlpha(scale);
            }
        });
        // State 0 keeps this screen on the back stack beneath the full question list.
        binding.tvMore.setOnClickListener(v -> jumpPage(QuestionActivity.class, 0));
        binding.tvAddress.setOnClickListener(v -> {
            Intent intent = new Intent(SetRecyclerActivity.this, SelectAddressActivity.class);
            launcher.launch(intent);
            ArmsUtil.jump(SetRecyclerActivity.this);
        });

        binding.tvCategory.setOnClickListener(v ->
        {
            Intent intent = new Intent(SetRecyclerActivity.this, SelectRecyclerActivity.class);
            categoryLauncher.launch(intent);
            ArmsUtil.jump(SetRecyclerActivity.this);
        });

        binding.tvJoin.setOnClickListener(v -> checkParams());

    }

    private void checkParams() {
        // The address is checked first, so when both fields are missing only the address prompt
        // appears.
        if (TextUtils.isEmpty(address)) {
            ArmsUtil.makeText(this, "请选择意向工作地址");
            return;
        }

        if (categoryId.isEmpty()) {
            ArmsUtil.makeText(this, "请选择回收类目");
            return;
        }

        submitAddressCategory();
    }

    private void submitAddressCategory() {
        WaitDialog.show("");
        // The area id, coordinates and category ids come from the two result callbacks. Only
        // address and category emptiness are checked before sending.
        SetCategoryDio bean = new SetCategoryDio(areaId, address, longitude, latitude, categoryId);
        HttpClient.get(MRequest.post(UrlUtil.SET_RECYCLER, bean), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object model) {
                L.d(TAG, "设置回收员地址类目成功" + model.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(model.toString(), BaseResponseBean.class);
                // Code 0 counts as saved and leads to the home screen. Any other code shows the
                // server message and keeps the user here.
                if (bean.getCode() == 0) {
                    jumpPage(HomeActivity.class, 1);
                } else {
                    ArmsUtil.makeText(SetRecyclerActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object model) {
                L.d(TAG, "设置回收员地址类目失败" + model.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void jumpPage(Class<?> cls, int state) {
        // From home, the target class is ignored: result code 1 is set and this screen closes,
        // handing control back to the existing home screen.
        if (fromHome) {
            setResult(1);
            finish();
        } else {
            Intent intent = new Intent(this, cls);
            startActivity(intent);
            ArmsUtil.jump(this);
            // Only state 1 removes this screen once the target has started.
            if (state == 1) finish();
        }
    }

    /**
     * 设置意向地点回调
     */
    private void selectAddressIntent() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 1 updates the address. A cancelled pick (RESULT_CANCELED,
                    // 0) leaves the earlier values in place.
                    if (result.getResultCode() == 1) {
                        Intent data = result.getData();
                        if (data != null) {
                            areaId = data.getStringExtra("areaId");
                            address = data.getStringExtra("address");
                            longitude = data.getStringExtra("longitude");
                            latitude = data.getStringExtra("latitude");
                            binding.tvAddress.setText(address);
                        }
                    }
                });
    }

    /**
     * 设置回收类目回调
     */
    private void selectCategoryIntent() {
        categoryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == 1) {
                        Intent data = result.getData();
                        if (data != null) {
                            String category = "";
                            List<AllCategoryBean.Data> categoryList = JSON.parseArray(data.getStringExtra("category"), AllCategoryBean.Data.class);
                            // 新的选择替换之前选择的类目
                            categoryId.clear();
                            // A missing or unparsable category extra gives null, and an empty list
                            // leaves both the ids and the label empty.
                            if (categoryList != null && !categoryList.isEmpty()) {
                                for (AllCategoryBean.Data bean : categoryList) {
                                    categoryId.add(bean.getId());
                                    if (TextUtils.isEmpty(category)) {
                                        category = bean.getTitle();
                                    } else {
                                        // Titles are joined with commas, so picks titled A and B
                                        // give the label "A,B" and both ids in order.
                                        category = category + "," + bean.getTitle();
                                    }
                                }
                            }
                            // An empty pick restores the placeholder label, and the cleared id
                            // list makes checkParams reject submission.
                            if(TextUtils.isEmpty(category)){
                                binding.tvCategory.setText("请选择");
                            }else {
                                binding.tvCategory.setText(category);
                            }
                        }
                    }
                });
    }
}
