/*
 * Two constants telling apart the enrollment and phone-change code flows.
 */
package com.fenbenix.chevron.viewModel.common;

public enum CodeFlowType {
    ENROLLMENT,
    CHANGE_PHONE
}
