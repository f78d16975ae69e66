/*
 * Pairs any value with a selection flag that starts false, so a list can mark some of its items;
 * switchSelected flips the flag and setSelected sets it directly.
 */
package com.vellaria.privatealbum.model;

public class SelectableWrapper<T> {
    private boolean isSelected = false;
    private T t;

    public SelectableWrapper(T t) {
        this.t = t;
    }

    public T getT() {
        return t;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setT(T t) {
        this.t = t;
    }

    public void switchSelected() {
        isSelected = !isSelected;
    }
}
