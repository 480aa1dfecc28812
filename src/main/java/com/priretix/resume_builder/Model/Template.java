/*
 * Pairs a template identifier with a path string, both public and both reachable through unchecked
 * getters and setters.
 */
package com.priretix.resume_builder.Model;

public class Template {

   public String temp_id;
    public String temp_path;

    public String getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public String getTemp_path() {
        return temp_path;
    }

    public void setTemp_path(String temp_path) {
        this.temp_path = temp_path;
    }
}
