package com.garromex.worker.mine.bean;

public class WithdrawDio {
}
