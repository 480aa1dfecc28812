/*
 * Holds one certification entry as five public strings, each with a plain getter and setter.
 * Nothing converts or checks the values, so dates stay in whatever text form the caller supplies.
 * Because the fields are public, callers can also read or write them directly.
 */
package com.priretix.resume_builder.Model;

public class Certification {
    public String institute_name;
    public String subject;
    public String dateofjoining;
    public String dateofending;
    /**
     * Identifier for the entry; the class never assigns it, so it stays null until a caller sets
     * it.
     */
    public String certification_id;

    public String getInstitute_name() {
        return institute_name;
    }

    public void setInstitute_name(String institute_name) {
        this.institute_name = institute_name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDateofjoining() {
        return dateofjoining;
    }

    public void setDateofjoining(String dateofjoining) {
        this.dateofjoining = dateofjoining;
    }

    public String getDateofending() {
        return dateofending;
    }

    public void setDateofending(String dateofending) {
        this.dateofending = dateofending;
    }

    public String getCertification_id() {
        return certification_id;
    }

    public void setCertification_id(String certification_id) {
        this.certification_id = certification_id;
    }
}
