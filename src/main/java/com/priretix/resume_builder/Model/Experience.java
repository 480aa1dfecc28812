/*
 * Holds one experience entry as public String fields with matching getters and setters. Firebase
 * writes and reads the object in this shape, one child per field, as the tests' seed does with
 * setValue. The CV templates print each value as stored.
 */
package com.priretix.resume_builder.Model;

/**
 * One experience entry. The field names are the keys stored under Expereince/<key>; exp_id is that key.
 */
public class Experience {
    public String company_name;
    public String designation;
    public String role;
    /**
     * Dates are free text with no format check; the tests store values such as "Feb-2001" and
     * expect the same text in the page.
     */
    public String dateofjoining;
    public String dateofending;
    /**
     * The seed in the tests leaves exp_id unset, so a stored entry may carry no copy of its own
     * key.
     */
    public String exp_id;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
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

    public String getExp_id() {
        return exp_id;
    }

    public void setExp_id(String exp_id) {
        this.exp_id = exp_id;
    }
}
