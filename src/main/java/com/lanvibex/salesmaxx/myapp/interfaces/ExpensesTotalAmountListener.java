/*
 * Single callback that delivers a computed total expense amount as a String, not a number.
 */
package com.lanvibex.salesmaxx.myapp.interfaces;

public interface ExpensesTotalAmountListener {
    void totalExpenseCalculated(String totalAmount);
}
