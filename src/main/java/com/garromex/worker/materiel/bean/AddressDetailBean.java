package com.garromex.worker.materiel.bean;

public class AddressDetailBean {
}
