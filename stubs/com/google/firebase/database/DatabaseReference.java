// Replacement for a Firebase Realtime Database reference: a path in the tree that
// FirebaseDatabase keeps in this process.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path = new ArrayList<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                this.path.add(key);
            }
        }
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, String.join("/", path) + "/" + pathString);
    }

    /** Stores a copy of the value here: a map becomes a node of children, anything else its text. */
    public void setValue(Object value) {
        database.write(path, copy(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration registration = new Registration(this, listener);
        synchronized (database) {
            database.registrations.add(registration);
        }
        database.dispatch(registration);
        return listener;
    }

    /** Stops the listener that was added at this path; a change it was not yet told of is dropped. */
    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.registrations.removeIf(registration -> registration.listener == listener && registration.reference.path.equals(path));
        }
    }

    DataSnapshot snapshot() {
        return new DataSnapshot(copy(database.read(path)));
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        return value == null ? null : String.valueOf(value);
    }

    static class Registration {
        final DatabaseReference reference;
        final ValueEventListener listener;

        Registration(DatabaseReference reference, ValueEventListener listener) {
            this.reference = reference;
            this.listener = listener;
        }

        /** True when a write at the given path changes what this listener's node holds. */
        boolean overlaps(List<String> written) {
            int common = Math.min(written.size(), reference.path.size());
            return written.subList(0, common).equals(reference.path.subList(0, common));
        }
    }
}
