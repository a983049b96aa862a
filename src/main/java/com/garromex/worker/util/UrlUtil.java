/*
 * Builds the full address of each remote API endpoint as a public static string by joining one
 * base address to a fixed path. The base is read from a JVM system property, with a default, and
 * every other field is computed from it once, when the class is initialized. The endpoints fall
 * into groups by path prefix, such as fpb, pay, infra, member, material, shop and im. A few paths
 * end in a slash (GRAB_ORDER, CHECK_AGAIN, END_SERVE_ORDER, CONFIRM_SETTLE, TRADE_CONFIRM), so
 * text a caller appends to them becomes the last path segment.
 */
package com.garromex.worker.util;

public class UrlUtil {
    public static String BASE = System.getProperty("garromex.api", "https://api.appserver.example"); // -Dgarromex.api=http://127.0.0.1:PORT for a local server

    //获取配置
    public static String CONFIG = BASE + "/app-ru-api/fpb/config-pub/get";
    //获取微信客服
    public static String WX_SERVICE = BASE + "/app-ru-api/fpb/recycle-user/service-qrcode/get";
    //刷新token
    public static String REFRESH_TOKEN = BASE + "/app-ru-api/fpb/recycle-user/auth/refresh-token";
    //一键登陆
    public static String ONE_KEY_LOGIN = BASE + "/app-ru-api/fpb/recycle-user/auth/nvs-login";
    //发送短信验证码
    public static String SMS_CODE = BASE + "/app-ru-api/fpb/recycle-user/auth/send-sms-code";
    //第三方登陆
    public static String SOCIAL_LOGIN = BASE + "/app-ru-api/fpb/recycle-user/auth/social-login";
    //绑定手机号
    public static String BIND_PHONE = BASE + "/app-ru-api/fpb/recycle-user/auth/social-bind-mobile";
    //获取支付方式
    public static String CASH_CHANNEL = BASE + "/app-ru-api/pay/channel/get-order-enable-code-list";
    //校验验证码
    public static String CHECK_CODE = BASE + "/app-ru-api/fpb/recycle-user/auth/validate-sms-code";
    //换绑手机号
    public static String MODIFY_PHONE = BASE + "/app-ru-api/fpb/recycle-user/update-mobile";
    //获取省市区
    public static String AREA_LIST = BASE + "/app-ru-api/system/area/tree";
    //分类列表
    public static String ALL_CATEGORY = BASE + "/app-ru-api/fpb/category/list";
    //获取用户信息
    public static String USERINFO = BASE + "/app-ru-api/fpb/recycle-user/get-info";
    //退出登陆
    public static String LOGOUT = BASE + "/app-ru-api/fpb/recycle-user/auth/logout";
    //帮助列表
    public static String QUESTION_LIST = BASE + "/app-ru-api/fpb/help/page";
    //我的钱包
    public static String MY_WALLET = BASE + "/app-ru-api/pay/wallet/get";
    //订单记录
    public static String ORDER_RECORD = BASE + "/app-ru-api/fpb/recycle-user/order/record";
    //订单详情
    public static String ORDER_DETAIL = BASE + "/app-ru-api/fpb/recycle-user/order/detail";
    //开启/关闭接单功能
    public static String ACCEPT_ORDER = BASE + "/app-ru-api/fpb/recycle-user/set-accept-order";
    //推广信息
    public static String PROMOTION_INFO = BASE + "/app-ru-api/fpb/invite-user-record/get-count";
    //推广记录
    public static String PROMOTION_RECORD = BASE + "/app-ru-api/fpb/invite-user-record/page";
    //版本升级
    public static String VERSION_INFO = BASE + "/app-ru-api/fpb/config-pub/version";
    //获取入驻信息
    public static String VERIFY_INFO = BASE + "/app-ru-api/fpb/recycle-user-auth/get";
    //生成签名
    public static String CON_SIGN = BASE + "/app-ru-api/infra/file/get-cos-sign";
    //设置经营范围和入驻区域
    public static String SET_RECYCLER = BASE + "/app-ru-api/fpb/recycle-user/set-user-addr-category";
    //提交入驻申请
    public static String SUBMIT_AUTH = BASE + "/app-ru-api/fpb/recycle-user-auth/create";
    //更新定位
    public static String UPDATE_POSITION = BASE + "/app-ru-api/fpb/recycle-user/update-position";
    //必修课程
    public static String MUST_TRAINING = BASE + "/app-ru-api/fpb/training-course/compulsory-list";
    //学习课程列表
    public static String TRAINING_LIST = BASE + "/app-ru-api/fpb/training-course/choice-page";
    //展示课程详情
    public static String TRAINING_INFO = BASE + "/app-ru-api/fpb/training-course/get";
    //提交课程进度
    public static String TRAINING_PROGRESS = BASE + "/app-ru-api/fpb/training-learning/save";
    //培训考试题目
    public static String TRAINING_EXAM = BASE + "/app-ru-api/fpb/training-question/page";
    //提交考试问题
    public static String SUBMIT_EXAM = BASE + "/app-ru-api/fpb/training-exam/save";
    //我的学习记录
    public static String STUDY_RECORD = BASE + "/app-ru-api/fpb/training-learning/page";
    //订单数量
    public static String ORDER_COUNT = BASE + "/app-ru-api/fpb/recycle-user/order/get-count";
    //订单大厅
    public static String ORDER_HALL = BASE + "/app-ru-api/fpb/recycle-user/order/waiting-accept";
    //我的订单
    public static String MY_ORDER = BASE + "/app-ru-api/fpb/recycle-user/order/page";
    //抢单
    public static String GRAB_ORDER = BASE + "/app-ru-api/fpb/recycle-user/order/accept/";
    //报价
    public static String QUOTE_ORDER = BASE + "/app-ru-api/fpb/recycle-user/order/quote";
    //定金包列表
    public static String EARNEST_LIST = BASE + "/app-ru-api/fpb/earnest-money-package/page";
    //支付方式
    public static String PAY_CHANNEL = BASE + "/app-ru-api/pay/channel/get-enable-code-list";
    //开启订金服务
    public static String EARNEST_ORDER = BASE + "/app-ru-api/fpb/earnest-money-order/create";
    //提交订单支付
    public static String PAY_ORDER = BASE + "/app-ru-api/pay/order/submit";
    //再次核对订单
    public static String CHECK_AGAIN = BASE + "/app-ru-api/fpb/recycle-user/order/settlement-rollback/";
    //增加金额
    public static String INCREASE_AMOUNT = BASE + "/app-ru-api/fpb/recycle-user/order/increase-amount";
    //操作订单
    public static String OPERATE_ORDER = BASE + "/app-ru-api/fpb/recycle-user/order/operate";
    //结束服务
    public static String END_SERVE_ORDER = BASE + "/app-ru-api/fpb/recycle-user/order/finish/";

    //可收品类
    public static String RECYCLER_CATEGORY = BASE + "/app-ru-api/fpb/recycle-user-category/list";
    //品类商品分页
    public static String CATEGORY_PRICE = BASE + "/app-ru-api/fpb/recycle-user-goods/page";
    //核对订单
    public static String CHECK_ORDER = BASE + "/app-ru-api/fpb/recycle-user/order/settlement";
    //我的优惠券
    public static String MY_COUPON = BASE + "/app-ru-api/fpb/promotion/coupon/page";
    //订单支付详情
    public static String ORDER_PAY_INFO = BASE + "/app-ru-api/fpb/recycle-user/order/create-pay";
    //更新头像
    public static String MODIFY_AVATAR = BASE + "/app-ru-api/fpb/recycle-user/update-avatar";
    //获取是否可更改头像
    public static String AVATAR_STATUS = BASE + "/app-ru-api/fpb/recycle-user/get-avatar-status";
    //修改基本介绍
    public static String MODIFY_INTRO = BASE + "/app-ru-api/fpb/recycle-user/update";
    //修改所在位置
    public static String MODIFY_ADDRESS = BASE + "/app-ru-api/fpb/recycle-user/update-addr";
    //保存品类
    public static String SAVE_CATEGORY = BASE + "/app-ru-api/fpb/recycle-user-category/save";
    //钱包流水记录
    public static String WALLET_RECORD = BASE + "/app-ru-api/pay/wallet-transaction/page";
    //结算账户列表
    public static String SETTLEMENT_LIST = BASE + "/app-ru-api/fpb/settlement-account/list";
    //添加账户
    public static String ADD_ACCOUNT = BASE + "/app-ru-api/fpb/settlement-account/create";
    //账户详情
    public static String ACCOUNT_INFO = BASE + "/app-ru-api/fpb/settlement-account/get";
    //更新账户
    public static String UPDATE_ACCOUNT = BASE + "/app-ru-api/fpb/settlement-account/update";
    //删除账户
    public static String DEL_ACCOUNT = BASE + "/app-ru-api/fpb/settlement-account/delete";
    //获取配置值
    public static String CONFIG_VALUE = BASE + "/app-ru-api/infra/config/get-value-by-key";
    //获取配置值列表
    public static String CONFIG_VALUES = BASE + "/app-ru-api/infra/config/get-value-by-keys";
    //绑定第三方账号
    public static String BIND_SOCIAL = BASE + "/app-ru-api/member/social-user/bind";
    //提现
    public static String WALLET_WITHDRAW = BASE + "/app-ru-api/pay/wallet-withdraw/create";
    //提现记录
    public static String WITHDRAW_RECORD = BASE + "/app-ru-api/pay/wallet-withdraw/page";
    //退回定金
    public static String RETURN_EARNEST = BASE + "/app-ru-api/fpb/earnest-money-record/refund";
    //定金包记录
    public static String EARNEST_RECORD = BASE + "/app-ru-api/fpb/earnest-money-record/page";
    //地址搜索
    public static String ADDRESS_SEARCH = BASE + "/app-ru-api/fpb/tianditu/search";
    //待完成任务
    public static String TASK_LIST = BASE + "/app-ru-api/fpb/invite-user-task/list";
    //地址反查
    public static String GEOCODER = BASE + "/app-ru-api/fpb/tianditu/geocoder";
    //附近回收点
    public static String NEAR_DEPOT = BASE + "/app-ru-api/fpb/recycle-bin/nearby";
    //回收点详情
    public static String DEPOT_INFO = BASE + "/app-ru-api/fpb/recycle-bin/get-info";
    //回收点品类
    public static String DEPOT_CATEGORY = BASE + "/app-ru-api/fpb/recycle-bin-category/list";
    //回收点品类商品
    public static String DEPOT_GOODS = BASE + "/app-ru-api/fpb/recycle-bin-goods/page";
    //系统协议
    public static String SYSTEM_TERM = BASE + "/app-ru-api/fpb/system-terms/get";
    //加入回收点
    public static String ADD_FOLLOW = BASE + "/app-ru-api/fpb/recycle-bin-follow/add";
    //取消加入回收点
    public static String CANCEL_FOLLOW = BASE + "/app-ru-api/fpb/recycle-bin-follow/delete";
    //我加入的回收点
    public static String MY_FOLLOW = BASE + "/app-ru-api/fpb/recycle-bin-follow/my-follower";
    //创建配送单
    public static String CREATE_DELIVER = BASE + "/app-ru-api/fpb/recycle-bin-order/create";
    //我的配送单
    public static String DELIVER_ORDER = BASE + "/app-ru-api/fpb/recycle-bin-order/page";
    //取消配送单
    public static String CANCEL_DELIVER = BASE + "/app-ru-api/fpb/recycle-bin-order/cancel";
    //配送单详情
    public static String DELIVER_INFO = BASE + "/app-ru-api/fpb/recycle-bin-order/get";
    //违规记录
    public static String VIOLATE_LIST = BASE + "/app-ru-api/fpb/violation-record/page";
    //申诉说明
    public static String POST_EXPLAIN = BASE + "/app-ru-api/fpb/violation-record/appeal";
    //我的评价
    public static String MY_EVALUATE = BASE + "/app-ru-api/fpb/recycle-user/order/comment/page";
    //成交单数统计
    public static String COMPLETE_COUNT = BASE + "/app-ru-api/fpb/recycle-user/order/complete-count";
    //修改价格
    public static String EDIT_PRICE = BASE + "/app-ru-api/fpb/recycle-user-goods/edit-price";
    //会员套餐
    public static String VIP_LIST = BASE + "/app-ru-api/fpb/vip-package/page";
    //开通会员
    public static String VIP_ORDER = BASE + "/app-ru-api/fpb/vip-order/create";
    //获取奖励
    public static String VIP_REWARD = BASE + "/app-ru-api/fpb/vip-first-charge-reward-record/create";
    //物料列表
    public static String MATERIAL_SPU = BASE + "/app-ru-api/material/spu/page";
    //物料详情
    public static String SPU_INFO = BASE + "/app-ru-api/material/spu/get-detail";
    //新增地址
    public static String CREATE_ADDRESS = BASE + "/app-ru-api/member/address/create";
    //地址列表
    public static String ADDRESS_LIST = BASE + "/app-ru-api/member/address/list";
    //地址详情
    public static String ADDRESS_DETAIL = BASE + "/app-ru-api/member/address/get";
    //修改地址
    public static String EDIT_ADDRESS = BASE + "/app-ru-api/member/address/update";
    //删除地址
    public static String DEL_ADDRESS = BASE + "/app-ru-api/member/address/delete";
    //创建购货订单
    public static String CREATE_GOODS_ORDER = BASE + "/app-ru-api/material/order/create";
    //购货订单分页
    public static String MATERIAL_ORDER = BASE + "/app-ru-api/material/order/page";
    //购货订单详情
    public static String MATERIAL_ORDER_INFO = BASE + "/app-ru-api/material/order/get-detail";
    //确认收货
    public static String CONFIRM_RECEIVE = BASE + "/app-ru-api/material/order/receive";
    //取消购货订单
    public static String CANCEL_MATERIAL_ORDER = BASE + "/app-ru-api/material/order/cancel";
    //分享二维码
    public static String QR_CODE = BASE + "/app-ru-api/fpb/recycle-user/qrcode";
    //清除别名
    public static String DEL_ALIAS = BASE + "/app-ru-api/fpb/recycle-user/jpush-alias";
    //领取奖励
    public static String RECEIVE_REWARD = BASE + "/app-ru-api/fpb/invite-user-task/claim-reward";
    //账户结算
    public static String CONFIRM_SETTLE = BASE + "/app-ru-api/fpb/recycle-bin-order/confirm/";
    //创建店铺
    public static String CREATE_SHOP = BASE + "/app-ru-api/shop/manage/shop/create";
    //店铺信息
    public static String SHOP_INFO = BASE + "/app-ru-api/shop/manage/shop/get";
    //删除商品
    public static String DEL_GOODS = BASE + "/app-ru-api/shop/manage/product-spu/delete";
    //更新商品
    public static String UPDATE_GOODS = BASE + "/app-ru-api/shop/manage/product-spu/update";
    //自提确认
    public static String TRADE_CONFIRM = BASE + "/app-ru-api/shop/manage/trade-order/confirm/";
    //修改上下架
    public static String GOODS_STATUS = BASE + "/app-ru-api/shop/manage/product-spu/update-status";
    //我的商品订单
    public static String MY_GOODS_ORDER = BASE + "/app-ru-api/shop/manage/trade-order/page";
    //创建商品
    public static String CREATE_GOODS = BASE + "/app-ru-api/shop/manage/product-spu/create";
    //我的商品
    public static String MY_GOODS = BASE + "/app-ru-api/shop/manage/product-spu/page";
    //商品详情
    public static String MY_GOODS_INFO = BASE + "/app-ru-api/shop/manage/product-spu/get";
    //编辑店铺
    public static String EDIT_SHOP = BASE + "/app-ru-api/shop/manage/shop/update";
    //店铺统计
    public static String SHOP_COUNT = BASE + "/app-ru-api/shop/manage/trade-order/get-count";
    //商品一级分类
    public static String GOODS_CATEGORY = BASE + "/app-ru-api/shop/product-category/list";
    //根据核销码提货
    public static String TRADE_ORDER = BASE + "/app-ru-api/shop/manage/trade-order/pick-up-by-verify-code";
    //商品订单详情
    public static String GOODS_ORDER_INFO = BASE + "/app-ru-api/shop/manage/trade-order/get-detail";
    //免费接单次数
    public static String FREE_COUNT = BASE + "/app-ru-api/fpb/recycle-user/get-free-accept";
    //完成率
    public static String COMPLETE_RATE = BASE + "/app-ru-api/fpb/recycle-user/get-free-accept-count";
    //新增免费接单次数
    public static String ADD_FREE_COUNT = BASE + "/app-ru-api/fpb/recycle-user/set-free-accept";
    //上报距离
    public static String REPORT_DISTANCE = BASE + "/app-ru-api/fpb/recycle-user/order/set-order-distance";
    //我的机会点
    public static String MY_POINT = BASE + "/app-ru-api/fpb/opp-points/get";
    //机会点套餐
    public static String POINT_LIST = BASE + "/app-ru-api/fpb/opp-points-recharge-package/list";
    //机会点记录
    public static String POINT_RECORD = BASE + "/app-ru-api/fpb/opp-points-transaction/page";
    //创建充值记录
    public static String CREATE_POINT = BASE + "/app-ru-api/fpb/opp-points-recharge/create";
    //创建购买机会点订单并支付
    public static String BUY_POINT_ORDER = BASE + "/app-ru-api/fpb/recycle-user/order/pay-opportunity";
    //邀请信息
    public static String INVITE_INFO = BASE + "/app-ru-api/fpb/vendor-invite-user-bind/get";
    //邀请人信息
    public static String VENDOR_INFO = BASE + "/app-ru-api/fpb/vendor/get";
    //绑定邀请人
    public static String BIND_VENDOR = BASE + "/app-ru-api/fpb/vendor-invite-user-bind/bind-vendor";
    //转单配送
    public static String TRAN_SEND = BASE + "/app-ru-api/fpb/recycle-user/composite-dispatch";
    //配送信息
    public static String MATCH_INFO = BASE + "/app-ru-api/fpb/order-dispatch-record/get-count";
    //配送记录
    public static String MATCH_RECORD = BASE + "/app-ru-api/fpb/order-dispatch-record/page";
    //注销账户
    public static String CANCEL_ACCOUNT = BASE + "/app-ru-api/fpb/recycle-user/auth/del-account";
    //质检时获取商品列表
    public static String SELECT_GOODS = BASE + "/app-ru-api/fpb/recycle-user/order/goods-list";
    //获取IM应用id
    public static String IM_ID = BASE + "/app-ru-api/im/get-client-config";
    //获取用户签名
    public static String IM_SIGN = BASE + "/app-ru-api/im/generate-user-sig";
    //获取客服id
    public static String SERVICE_ID = BASE + "/app-ru-api/fpb/cs-account/get";
    //获取聊天头像昵称信息
    public static String CHAT_INFO = BASE + "/app-ru-api/fpb/im-user/get-base";
    //获取人脸校验的链接
    public static String FACE_VERIFY = BASE + "/app-ru-api/fpb/labor-position/get-alipay-path";
    //评价列表
    public static String COMMENT_LIST = BASE + "/app-ru-api/fpb/recycle-user/comment/page";
    //确认上门时间
    public static String CONFIRM_TIME = BASE + "/app-ru-api/fpb/recycle-user/order/confirm-booking-time";
    //创建仓库
    public static String CREATE_DEPOT = BASE + "/app-ru-api/fpb/recycle-bin/create";
    //附近仓库列表
    public static String DEPOT_LIST = BASE + "/app-ru-api/fpb/recycle-bin/list";
    //申请加入仓库
    public static String JOIN_DEPOT = BASE + "/app-ru-api/fpb/recycle-bin-apply/create";
    //是否已加入仓库
    public static String JOIN_DEPOT_STATUS = BASE + "/app-ru-api/fpb/recycle-bin-apply/get-join-status";
    //账号密码登录
    public static String LOGIN = BASE + "/app-ru-api/fpb/recycle-user/auth/login";
    //重置密码
    public static String MODIFY_PSD = BASE + "/app-ru-api/fpb/recycle-user/auth/reset-password";
    //消息列表
    public static String MSG_LIST = BASE + "/app-ru-api/fpb/recycle-user-message/page";
    //消息全部已读
    public static String SET_READ = BASE + "/app-ru-api/fpb/recycle-user-message/read-all";
    //物品报价列表
    public static String PRICE_LIST = BASE + "/app-ru-api/fpb/recycle-user-goods/price-page";
    //注册
    public static String REGISTER = BASE + "/app-ru-api/fpb/recycle-user/auth/register";
    //会员任务进度
    public static String TASK_INFO = BASE + "/app-ru-api/fpb/invite-user-task/get-schedule";
    //提交实名认证
    public static String VERIFY = BASE + "/app-ru-api/fpb/recycle-user-auth/submit";
}
