/*
 * Mutable holder for the item being bought: the game fills it through setters and passes it to
 * Sdk.pay, and the success and failure results of PayCallback carry a Goods back. Nothing is
 * checked, so any field never set stays null or zero.
 */
package com.norneren.sdk;

/**
 * 支付的物品
 */
public class Goods {
    private int id;
    private float price;
    private String payCode;
    private String name;
    private String description;
    /**
     * 透传参数, 没有设置时为null
     */
    private String attchParam;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAttchParam() {
        return attchParam;
    }
}
