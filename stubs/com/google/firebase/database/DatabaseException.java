/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not
 * served by any registry here): DatabaseException, thrown for a value of an unsupported type or
 * a failed conversion, and the failure of a write when the seed could not be read.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
