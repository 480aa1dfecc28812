/*
 * Holds one education entry as five public strings with plain getters and setters. No value is
 * parsed or validated, so the joining and ending dates are free text. The fields are public, so
 * they can also be used without the accessors.
 */
package com.priretix.resume_builder.Model;

public class Education {
    public String institute_name;
    public String subject;
    public String dateofjoining;
    public String dateofending;
    /**
     * Identifier for this entry; it is null until a caller sets it.
     */
    public String edu_id;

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

    public String getEdu_id() {
        return edu_id;
    }

    public void setEdu_id(String edu_id) {
        this.edu_id = edu_id;
    }
}
