/*
 * Holds a flat set of counters and two money totals as a plain bean, with one getter and one
 * setter per field and no logic tying the fields to each other. Nothing here computes or checks a
 * value: each getter returns exactly what was last set, or zero for a fresh instance. The class is
 * annotated to be kept through code shrinking, so its field names are not renamed for whatever
 * fills it by name.
 */
package com.ralbevel.craftsman.module.main;

import android.support.annotation.Keep;

@Keep
public class MainCountInfoData {
    private int    unReadCount ;
    /**
     * Both amounts are doubles, so summed currency values read back with binary floating-point
     * rounding; the monthly and overall totals are stored separately and neither is derived from
     * the other.
     */
    private double monthAccptAmount;
    private double allAccptAmount;
    private int    monthAccptCount;
    private int    allAccptCount;
    private int    waitAccptCount;
    private int    waitStartCount;
    private int    doingCount;
    private int    waitCheckCount;
    private int    rejectCount;
    private int    complateCount;
    /**
     * No setter checks its argument, so negative counts are stored as given, and allCount is held
     * on its own rather than computed from the per-state counts above.
     */
    private int    allCount;

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public double getMonthAccptAmount() {
        return monthAccptAmount;
    }

    public void setMonthAccptAmount(double monthAccptAmount) {
        this.monthAccptAmount = monthAccptAmount;
    }

    public double getAllAccptAmount() {
        return allAccptAmount;
    }

    public void setAllAccptAmount(double allAccptAmount) {
        this.allAccptAmount = allAccptAmount;
    }

    public int getMonthAccptCount() {
        return monthAccptCount;
    }

    public void setMonthAccptCount(int monthAccptCount) {
        this.monthAccptCount = monthAccptCount;
    }

    public int getAllAccptCount() {
        return allAccptCount;
    }

    public void setAllAccptCount(int allAccptCount) {
        this.allAccptCount = allAccptCount;
    }

    public int getWaitAccptCount() {
        return waitAccptCount;
    }

    public void setWaitAccptCount(int waitAccptCount) {
        this.waitAccptCount = waitAccptCount;
    }

    public int getWaitStartCount() {
        return waitStartCount;
    }

    public void setWaitStartCount(int waitStartCount) {
        this.waitStartCount = waitStartCount;
    }

    public int getDoingCount() {
        return doingCount;
    }

    public void setDoingCount(int doingCount) {
        this.doingCount = doingCount;
    }

    public int getWaitCheckCount() {
        return waitCheckCount;
    }

    public void setWaitCheckCount(int waitCheckCount) {
        this.waitCheckCount = waitCheckCount;
    }

    public int getRejectCount() {
        return rejectCount;
    }

    public void setRejectCount(int rejectCount) {
        this.rejectCount = rejectCount;
    }

    public int getComplateCount() {
        return complateCount;
    }

    public void setComplateCount(int complateCount) {
        this.complateCount = complateCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
