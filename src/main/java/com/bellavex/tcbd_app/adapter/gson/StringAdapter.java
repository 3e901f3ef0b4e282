/*
 * Reads String values so that they are never null: a JSON null, an empty string or the text "null"
 * all come back as one fixed placeholder. Writing passes the value through unchanged.
 */
package com.bellavex.tcbd_app.adapter.gson;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay on it.
            reader.nextNull();
            return "无";
        }
        String value= reader.nextString();

        return  TextUtils.isEmpty(value) || "null".equals(value) ? "无" : value;
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        writer.value(value);
    }
}
