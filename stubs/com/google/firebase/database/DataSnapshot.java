// Stand-in for Firebase Realtime Database: the value read at a path; an empty node reads as null.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public <T> T getValue(Class<T> type) {
        return node == null || node.isJsonNull() ? null : new Gson().fromJson(node, type);
    }
}
