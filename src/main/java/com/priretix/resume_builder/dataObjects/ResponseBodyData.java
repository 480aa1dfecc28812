package com.priretix.resume_builder.dataObjects;

/**
 * Response body of the account API: a status word and a data object whose fields depend on the
 * call (generatedCode for signup/email, result for register/user, status for
 * forget/verification/email).
 */
public class ResponseBodyData {

    public String status;
    public Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String generatedCode;
        public String status;
        public Result result;

        public String getGeneratedCode() {
            return generatedCode;
        }

        public String getStatus() {
            return status;
        }

        public Result getResult() {
            return result;
        }
    }
}
