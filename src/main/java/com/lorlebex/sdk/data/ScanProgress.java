/*
 * Holds an integer progress value and a completion flag, starting at 0 and false. The class is
 * abstract, so only subclasses can be instantiated.
 */
package com.lorlebex.sdk.data;

public abstract class ScanProgress {
    private int progress;
    private boolean complete;

    public int getProgress() {
        return progress;
    }

    public boolean getComplete() {
        return complete;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
