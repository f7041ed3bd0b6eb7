package com.ralbevel.craftsman.app.eventbus;

/**
 * Carries the new mobile number after it has been changed.
 */
public class AlterPhoneEvent {

    private String phone;

    public AlterPhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
