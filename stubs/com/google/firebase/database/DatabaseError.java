/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not
 * served by any registry here): DatabaseError, given to onCancelled when the seed of the
 * in-memory tree could not be read.
 */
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
