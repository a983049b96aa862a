/*
 * Runs a promotion screen. On start it requests the QR code and the task list and sets up a
 * horizontal task list. Each request fills views only when the parsed JSON reply has code 0.
 * Tapping a task's receive view claims that task's reward, and on success the list is requested
 * again so it reflects the claim. Other controls fade a background view while scrolling, save or
 * share the poster area, share through ArmsUtil, or open the promotion and coupon screens.
 * initView assigns binding before any request and creates the adapter before the task list is
 * requested.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityMyClientBinding;
import com.garromex.worker.mine.adapter.TaskAdapter;
import com.garromex.worker.mine.bean.QrCodeBean;
import com.garromex.worker.mine.bean.TaskListBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class MyClientActivity extends BaseActivity {

    private final String TAG="MyClientActivity";
    private ActivityMyClientBinding binding;
    private TaskAdapter taskAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_client;
    }

    @Override
    protected void initView() {
        binding=(ActivityMyClientBinding) parents;
        //获取二维码
        getQrCode();
        //初始化任务
        initTask();
        //获取任务列表
        getTaskList();
    }


    //region 获取推广二维码

    //获取二维码
    private void getQrCode(){

        HttpClient.get(MRequest.get(UrlUtil.QR_CODE), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG,"获取推广二维码成功"+obj.toString());
                // Parses the raw reply text; a code other than 0 leaves both QR views unchanged.
                QrCodeBean qrCodeBean=JSON.parseObject(obj.toString(), QrCodeBean.class);
                if (qrCodeBean.getCode()==0){
                    GlideUtil.setImage(MyClientActivity.this,qrCodeBean.getData().getQrcode(),binding.ivQrcodeShow);
                    // Uses the same URL as the line above, but this copy gets 20-pixel rounded
                    // corners from Glide.
                    Glide.with(MyClientActivity.this).load(qrCodeBean.getData().getQrcode()).transform(new RoundedCorners(20)).into(binding.ivQr);
                }
            }

            @Override
            public void onFailure(Object obj) {
                L.d(TAG,"获取推广二维码失败"+obj.toString());
            }
        }));

    }

    //endregion

    //region 初始化任务

    private void initTask(){
        taskAdapter =new TaskAdapter();
        binding.rvTask.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        binding.rvTask.setAdapter(taskAdapter);

        // Only taps on tv_receive reach the child listener. Position indexes the adapter's current
        // list, so the id sent is the tapped task's.
        taskAdapter.addChildClickViewIds(R.id.tv_receive);
        taskAdapter.setOnItemChildClickListener((adapter,view,position)->receiveReward(taskAdapter.getData().get(position).getId()));

    }

    //领取礼包
    private void receiveReward(int id){
        // Both callbacks dismiss this dialog, so it stays up only while the request runs.
        WaitDialog.show("");
        RequestParams params=new RequestParams();
        params.put("taskId",id);

        HttpClient.get(MRequest.get(UrlUtil.RECEIVE_REWARD,params),new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG,"获取推广二维码成功"+obj.toString());
                WaitDialog.dismiss();
                BaseResponseBean baseResponseBean=JSON.parseObject(obj.toString(),BaseResponseBean.class);
                if (baseResponseBean.getCode()==0){
                    ArmsUtil.makeText(MyClientActivity.this,"领取成功");
                    // Reloads the list so the claimed task shows its new state. A nonzero code
                    // shows the server's msg instead.
                    getTaskList();
                }else {
                    ArmsUtil.makeText(MyClientActivity.this,baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object obj) {
                L.d(TAG,"获取推广二维码失败"+obj.toString());
                WaitDialog.dismiss();

                ArmsUtil.makeText(MyClientActivity.this,"领取失败");
            }
        }));

    }

    //region 获取任务列表
    private void getTaskList(){

        HttpClient.get(MRequest.get(UrlUtil.TASK_LIST),new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG,"获取任务列表成功"+obj.toString());
                TaskListBean taskListBean= JSON.parseObject(obj.toString(), TaskListBean.class);
                if (taskListBean.getCode()==0){
                    // Nonzero codes keep the current list.
                    taskAdapter.setList(taskListBean.getData());
                }

                // Set after the first reply whatever its code, and only once. The empty_task
                // layout then shows whenever the list has no items.
                if (!taskAdapter.hasEmptyView()){
                    taskAdapter.setEmptyView(R.layout.empty_task);
                }

            }

            @Override
            public void onFailure(Object obj) {
                L.d(TAG,"获取任务列表失败"+obj.toString());
            }
        }));

    }

    //endregion

    //endregion


    //region 事件

    @Override
    protected void initEvent() {

        binding.ibBack.setOnClickListener(v->finish());

        binding.nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Kept between calls, but each call overwrites it from scrollY alone.
            float scale=0;

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the new vertical scroll offset. Alpha is offset / 100, so 50 px gives 0.5
                // and 100 px gives full opacity.
                scale=(scrollY/100f);
                binding.viewBg.setAlpha(scale);
            }
        });

        // Passes rlPoster, so only the poster area is used for saving here and for sharing below.
        binding.tvSave.setOnClickListener(v-> ArmsUtil.saveBitmapFromView2(binding.rlPoster,MyClientActivity.this,true));

        binding.tvShare.setOnClickListener(v->ArmsUtil.shareViewToWx(MyClientActivity.this,binding.rlPoster));

        // The session and moment buttons call the same helper and differ only in the argument, 1
        // or 2.
        binding.tvSession.setOnClickListener(v->ArmsUtil.shareProgramToWx(MyClientActivity.this,1));

        binding.tvMoment.setOnClickListener(v->ArmsUtil.shareProgramToWx(MyClientActivity.this,2));

        binding.tvPromotion.setOnClickListener(v->jumpPage(PromotionActivity.class));

        binding.tvCoupon.setOnClickListener(v->jumpPage(MyCouponActivity.class));

    }

    private void jumpPage(Class<?> clazz){
        startActivity(new Intent(this,clazz));
        ArmsUtil.jump(this);
    }

    //endregion


}
