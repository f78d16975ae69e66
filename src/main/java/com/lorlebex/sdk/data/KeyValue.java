/*
 * Plain mutable pair of two strings. Both are given at construction and either can be replaced
 * later, with no checks for null or repeated keys.
 */
package com.lorlebex.sdk.data;

public class KeyValue {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
