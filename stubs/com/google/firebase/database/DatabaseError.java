// Replacement for the Firebase Realtime Database error type. The tree kept in this process never
// refuses a read, so nothing creates one yet; listeners take it in onCancelled.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
