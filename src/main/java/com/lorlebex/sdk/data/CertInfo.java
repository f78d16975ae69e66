package com.lorlebex.sdk.data;

/**
 * Details of one signing certificate: issuer, validity in seconds since the epoch, and the serial
 * number in lowercase hex.
 */
public class CertInfo {
    private String issuer;
    private long notBefore;
    private long notAfter;
    private String serialNumber;

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setNotBefore(long notBefore) {
        this.notBefore = notBefore;
    }

    public void setNotAfter(long notAfter) {
        this.notAfter = notAfter;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
