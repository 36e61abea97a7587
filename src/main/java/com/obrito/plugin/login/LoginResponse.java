/*
 * Holds a login reply: a success flag, arrays of OTP delivery methods and phone options, and the
 * name of the next step. The getters return the fields unchanged, so any of them can be null.
 * success is a boxed Boolean, so unboxing a null value throws.
 */
package com.obrito.plugin.login;

import com.obrito.plugin.digitalcard.models.OtpPhoneAndDeliveryMethods;

public class LoginResponse {

    public Boolean success;
    public OtpPhoneAndDeliveryMethods.MethodOrOption[] delivery_methods;
    public OtpPhoneAndDeliveryMethods.MethodOrOption[] phone_options;
    public String next_step;

    public LoginResponse() {
    }

    public OtpPhoneAndDeliveryMethods.MethodOrOption[] getDeliveryMethods() {
        return delivery_methods;
    }

    public String getNextStep() {
        return next_step;
    }

    public OtpPhoneAndDeliveryMethods.MethodOrOption[] getPhoneOptions() {
        return phone_options;
    }

    public Boolean getSuccess() {
        return success;
    }
}
