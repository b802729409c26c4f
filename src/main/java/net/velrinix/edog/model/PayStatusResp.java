package net.velrinix.edog.model;

/** Pay status: {"status": 0}. */
public class PayStatusResp {
    /** 0 unpaid, 1 paid. */
    public int status;
}
