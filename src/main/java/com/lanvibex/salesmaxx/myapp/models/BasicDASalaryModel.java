/*
 * Holds basic salary, DA amount, total amount and a notification date, all as Strings.
 * total_amount is stored on its own and never computed from the other two, so callers must set it
 * themselves.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class BasicDASalaryModel {
    /**
     * These fields have package access, so classes in this package can read them without the
     * accessors.
     */
    String basic_salary;
    String da_amount;
    String total_amount;
    String mw_notification_date;

    public String getMw_notification_datae() {
        return mw_notification_date;
    }

    public void setMw_notification_date(String mw_notification_date) {
        this.mw_notification_date = mw_notification_date;
    }


    public String getBasicSalary() {
        return basic_salary;
    }

    public void setBasicSalary(String basic_salary) {
        this.basic_salary = basic_salary;
    }

    public String getDAAmount() {
        return da_amount;
    }

    public void setDAAmount(String da_amount) {
        this.da_amount = da_amount;
    }

    public String getTotalAmount() {
        return total_amount;
    }

    public void setTotalAmount(String total_amount) {
        this.total_amount = total_amount;
    }
}
