/*
 * Shows a bottom-anchored dialog where the user picks a garment size and a delivery address for a
 * VIP reward, then posts both to the VIP reward endpoint. initView wires the size list, the
 * address picker and the confirm button. The address picker returns through an activity-result
 * launcher that fills the name, phone, area and address fields. submitInfo later reads those
 * fields together with the chosen size index and vipOrderId. On a zero response code the
 * registered OnSubmitClickListener is called; otherwise the server message is shown.
 */
package com.garromex.worker.mine.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.fragment.BaseDialogFragment;
import com.garromex.worker.databinding.LayoutVipRewardBinding;
import com.garromex.worker.materiel.activity.AddressListActivity;
import com.garromex.worker.materiel.bean.AddressBean;
import com.garromex.worker.mine.adapter.SizeAdapter;
import com.garromex.worker.mine.bean.SubmitRewardDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class VipRewardDialog extends BaseDialogFragment {

    private LayoutVipRewardBinding binding;
    private final String TAG = "VipRewardDialog";
    private OnSubmitClickListener listener;
    private ActivityResultLauncher<Intent> launcher;
    private SizeAdapter sizeAdapter;
    /**
     * Position of the chosen size in sizeAdapter; it starts at 0, so the first size is submitted
     * when none was tapped.
     */
    private int index;
    /**
     * This field and the three after it are set only by the address-picker result and stay null
     * until an address comes back.
     */
    private String areaId;
    private String address;
    private String name;
    private String phone;
    /**
     * Order id sent with the reward. It is also kept in the arguments Bundle so it can be restored
     * when the fragment is recreated through the no-argument constructor.
     */
    private int vipOrderId;

    public VipRewardDialog() {
    }

    /**
     * Writes the id to both the field and the arguments, because the framework recreates fragments
     * with the empty constructor and only the Bundle survives that.
     */
    public VipRewardDialog(int vipOrderId) {
        this.vipOrderId = vipOrderId;
        Bundle args = new Bundle();
        args.putInt("vipOrderId", vipOrderId);
        setArguments(args);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_vip_reward;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Dim_Theme;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        binding = (LayoutVipRewardBinding) parents;
        // Reads the id back from the arguments, which covers a recreated dialog whose field would
        // otherwise still be 0.
        if (getArguments() != null) vipOrderId = getArguments().getInt("vipOrderId");
        //定义选取地址页面返回启动器
        addressSelectIntent();
        binding.ibClose.setOnClickListener(v -> dismiss());
        sizeAdapter = new SizeAdapter();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        //是否允许换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴方向 默认水平
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvSize.setLayoutManager(flexboxLayoutManager);
        binding.rvSize.setAdapter(sizeAdapter);
        // Fixed list of sizes that index points into; for example, tapping the fourth chip sets
        // index to 3 and submits "XL".
        List<String> list = new ArrayList<>();
        list.add("S");
        list.add("M");
        list.add("L");
        list.add("XL");
        list.add("2XL");
        list.add("3XL");
        list.add("4XL");
        sizeAdapter.setList(list);
        sizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            // The adapter receives the position too, so it can mark the selected chip.
            sizeAdapter.setIndex(position);
        });
        //选择礼品发放地址
        binding.tvSelectAddress.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddressListActivity.class);
            // Opens the address list and waits for its answer through the launcher registered in
            // addressSelectIntent.
            launcher.launch(intent);
            ArmsUtil.jump(getActivity());
        });
        binding.tvConfirm.setOnClickListener(v -> submitInfo());
    }

    /**
     * registerForActivityResult must run before the fragment is started, which is why initView
     * calls this during setup rather than on click.
     */
    private void addressSelectIntent() {
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only result code 1 counts as a picked address; any other code, including
                    // RESULT_CANCELED (0) from a back press, leaves the previous selection in
                    // place.
                    if (result.getResultCode() == 1) {
                        Intent data = result.getData();
                        if (data != null) {
                            String addressStr = data.getStringExtra("address");
                            // The address arrives as a JSON string in the "address" extra and is
                            // parsed back into an AddressBean.
                            AddressBean addressBean = JSON.parseObject(addressStr, AddressBean.class);
                            if (addressBean != null) {
                                areaId = addressBean.getAreaId();
                                name = addressBean.getName();
                                phone = addressBean.getMobile();
                                // The submitted address joins the detail address and house number
                                // with no separator, so "Park Road 5" and "Room 2" become "Park
                                // Road 5Room 2". The label below shows only the detail part.
                                address = addressBean.getDetailAddress() + addressBean.getHouseNumber();
                                binding.tvAddress.setVisibility(View.VISIBLE);
                                binding.tvAddress.setText(addressBean.getDetailAddress());
                                // The select button's text is replaced with the recipient's name
                                // and phone, so it also confirms who was chosen.
                                binding.tvSelectAddress.setText(addressBean.getName() + " " + addressBean.getMobile());
                            }
                        }
                    }
                });
    }

    private void submitInfo() {
        // The loading indicator is dismissed in both the success and failure callbacks.
        WaitDialog.show("");
        // The size is looked up in sizeAdapter by index; the first argument is a fixed value sent
        // with every submission.
        SubmitRewardDio dio = new SubmitRewardDio("100cm*25cm", sizeAdapter.getItem(index), name, phone, areaId, address, vipOrderId);
        HttpClient.get(MRequest.post(UrlUtil.VIP_REWARD, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object call) {
                L.d(TAG, "提交VIP奖励信息成功" + call.toString());
                WaitDialog.dismiss();
                BaseResponseBean responseBean = JSON.parseObject(call.toString(), BaseResponseBean.class);
                // Only a code of 0 notifies the listener; the dialog itself does not dismiss here.
                if (responseBean.getCode() == 0) {
                    listener.onClick();
                } else {
                    ArmsUtil.makeText(context, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object exception) {
                L.d(TAG, "提交VIP奖励信息失败" + exception.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Called once the server accepts the reward submission.
     */
    public interface OnSubmitClickListener {
        void onClick();
    }
}
