/*
 * Consumer of AppCompatActivity whose accept hands the activity to nl7G85qKlO2YrixBDqDLot70J.
 */
package com.salesforce.android.knowledge.ui.internal.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.service.common.utilities.functional.Consumer;

class FragmentLoader$1 implements Consumer<AppCompatActivity> {
    @Override
    public final void accept(AppCompatActivity value) {
        nl7G85qKlO2YrixBDqDLot70J(value);
    }

    /**
     * This method takes Object, so passing anything that is not an AppCompatActivity fails at the
     * cast.
     */
    public final void nl7G85qKlO2YrixBDqDLot70J(Object value) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) value;
        throw null;
    }
}
