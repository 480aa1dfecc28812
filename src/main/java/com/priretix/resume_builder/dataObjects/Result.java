/*
 * Holds a single insertId string, reachable through the public field or its getter and setter.
 */
package com.priretix.resume_builder.dataObjects;

public class Result {

    public String insertId;

    public String getInsertId() {
        return insertId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

}
