/*
 * Wraps one public dates string with a plain getter and setter.
 */
package com.priretix.resume_builder.Model;

public class Sample {
    public String dates;

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }
}
