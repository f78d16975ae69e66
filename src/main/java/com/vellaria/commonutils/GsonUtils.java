/*
 * Holds two shared Gson instances, built once: one writes null fields and one omits them. Every
 * parsing method uses the null-serializing instance, which makes no difference when reading, since
 * that option only shapes output. toJson and getDefaultGson also pick that instance, while
 * toJsonConfigured and getGson let the caller choose.
 */
package com.vellaria.commonutils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON serialization helpers.
 *
 */
public final class GsonUtils {

    private GsonUtils() {
        // Throwing here also blocks creation through reflection, not just through ordinary code.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Creates a Gson instance, optionally serializing nulls.
     */
    private static Gson createGson(boolean includeNulls) {
        GsonBuilder builder = new GsonBuilder();
        if (includeNulls) {
            builder.serializeNulls();
        }
        return builder.create();
    }

    private static final Gson NULL_SERIALIZING_GSON = createGson(true);
    private static final Gson GSON = createGson(false);

    public static <T> T fromJsonReader(Reader jsonReader, Class<T> typeCls){
        return NULL_SERIALIZING_GSON.fromJson(jsonReader, typeCls);
    }

    public static <T> T fromJsonReaderType(Reader jsonReader, Type type){
        return NULL_SERIALIZING_GSON.fromJson(jsonReader, type);
    }

    public static <T> T fromJsonString(String jsonStr, Class<T> clz){
        return NULL_SERIALIZING_GSON.fromJson(jsonStr, clz);
    }

    public static <T> T fromJsonStringType(String jsonStr, Type type){
        return NULL_SERIALIZING_GSON.fromJson(jsonStr, type);
    }

    /**
     * Parses a JSON array string into a List.
     */
    public static <T> List<T> fromJsonList(String jsonStr, Class<T[]> typeCls) {
        // Null or empty input and malformed JSON both produce a new empty list instead of an
        // exception.
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                T[] arr = NULL_SERIALIZING_GSON.fromJson(jsonStr, typeCls);
                // Arrays.asList is fixed-size and backed by the array, so copying it into an
                // ArrayList gives the caller a list that can grow.
                return new ArrayList<>(Arrays.asList(arr));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns the default Gson instance.
     */
    public static Gson getDefaultGson(){
        return getGson(true);
    }

    /**
     * Returns a Gson instance with or without null serialization.
     */
    public static Gson getGson(boolean includeNulls){
        return includeNulls?NULL_SERIALIZING_GSON:GSON;
    }

    /**
     * Serializes an object to JSON.
     */
    public static String toJson(Object object){
        return toJsonConfigured(object, true);
    }

    /**
     * Serializes an object to JSON with explicit null handling.
     */
    public static String toJsonConfigured(Object object,  boolean includeNulls){
        // For an object whose field "name" is null, true gives {"name":null} while false gives {}.
        Gson g = includeNulls ? NULL_SERIALIZING_GSON : GSON;
        return g.toJson(object);
    }

}
