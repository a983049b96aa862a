/*
 * Receives JPush SDK callbacks for custom messages, arrived and opened notifications, and alias
 * operation results, and logs each payload as JSON through L.d. Only an arrived notification
 * reaches the rest of the app, as a MessageEvent on the default EventBus, so subscribers learn of
 * it without using the push SDK themselves. Each override calls the superclass handler before its
 * own work, so the SDK's default processing still runs.
 */
package com.garromex.worker.base.push;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.order.event.MessageEvent;
import com.garromex.worker.util.L;

import org.greenrobot.eventbus.EventBus;

public class MyJPushService extends JPushMessageService {

    private final String TAG = "MyJPushService";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // 自定义消息的处理
        L.d(TAG, "[onMessage] " + JSON.toJSONString(customMessage));
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        // 是Notification的处理
        L.d(TAG, "[onNotifyMessageArrived] " + JSON.toJSONString(notificationMessage));
        // Every arrived notification posts a MessageEvent with the notification's extras to the
        // default EventBus. Custom messages and opened notifications post nothing.
        EventBus.getDefault().post(new MessageEvent(notificationMessage.notificationExtras));
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        // 通知被点击的处理
        L.d(TAG, "[onNotifyMessageOpened] " + JSON.toJSONString(notificationMessage));
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The alias result is only logged here, whether the operation succeeded or failed.
        super.onAliasOperatorResult(context, jPushMessage);
        // 处理设置别名回调结果
        L.d(TAG, "[onAliasOperatorResult] " + JSON.toJSONString(jPushMessage));
    }
}
