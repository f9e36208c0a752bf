/*
 * Common response status with two levels: responseCode for the server layer and resultCode for the
 * business result, each passing only when it equals SUCCESS.
 */
package com.branotra.buyyer.data.service.snrd;

public class BaseSNRDResponse {
    private String responseCode;
    private String responseMsg;
    private String resultTime;
    private String resultCode;
    private String resultMsg;
    public BaseSNRDResponse() {

    }

    public String getErrorMsg(){
        // When the server level failed, responseMsg is the error text; otherwise resultMsg is
        // returned.
        return isServerError()?responseMsg:resultMsg;
    }
    public boolean isSucess(){
        return !isServerError() && "SUCCESS".equals(resultCode);
    }

    /**
     * A missing responseCode also counts as a server error.
     */
    public boolean isServerError(){
        return !"SUCCESS".equals(responseCode);
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResultTime() {
        return resultTime;
    }

    public String getResponseMsg() {
        return responseMsg;
    }
}
