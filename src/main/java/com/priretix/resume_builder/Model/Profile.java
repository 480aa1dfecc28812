/*
 * Holds the user's profile as public String fields with getters and setters. Firebase writes the
 * object as one node, and the CV screen reads it back to fill a template's header. The tests write
 * two shapes of it: a full profile and a sign-up profile that sets only name, email, contact and
 * status.
 */
package com.priretix.resume_builder.Model;

/**
 * The user's profile. The field names are the keys stored under Profile/1.
 */
public class Profile {
    public String name;
    public String email;
    public String contact;
    public String address;
    /**
     * dob is free text; the tests store "01/02/1990".
     */
    public String dob;
    /**
     * profile is the free-text summary; a template must print it whole, even when it contains
     * words like Email or Address.
     */
    public String profile;
    public String designation;
    /**
     * This is a string flag, not a boolean. The tests store "1" for a full profile and "0" for one
     * saved at sign-up, and a template must render with either.
     */
    public String profile_status;
    public String Profile_Picture;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getProfile_status() {
        return profile_status;
    }

    public void setProfile_status(String profile_status) {
        this.profile_status = profile_status;
    }

    public String getProfile_Picture() {
        return Profile_Picture;
    }

    public void setProfile_Picture(String Profile_Picture) {
        this.Profile_Picture = Profile_Picture;
    }
}
