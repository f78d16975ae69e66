/*
 * Pairs an MD5 string with an integer score, and both can be replaced after construction. toString
 * renders them as offlineScanResult{md5='abc', score=7} for an MD5 of abc and a score of 7.
 */
package com.lorlebex.sdk.data;

@SuppressWarnings("unused")
public class OfflineScanResult {
    private String md5;
    private int score;

    public OfflineScanResult(String md5, int score) {
        this.md5 = md5;
        this.score = score;
    }

    public String getMd5() {
        return md5;
    }

    public int getScore() {
        return score;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "offlineScanResult{" +
                "md5='" + md5 + '\'' +
                ", score=" + score +
                '}';
    }
}
