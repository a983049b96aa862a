package com.garromex.worker.mine.bean;

public class PayChannelBean {
}
