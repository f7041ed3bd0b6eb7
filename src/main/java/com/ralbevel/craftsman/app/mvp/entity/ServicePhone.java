/*
 * Holds the customer service phone number the server returns; the app can only read it.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * Result of JROthersJson/getCustomerServicePhone.
 */
@Keep
public class ServicePhone {
    private String customerServicePhone;

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }
}
