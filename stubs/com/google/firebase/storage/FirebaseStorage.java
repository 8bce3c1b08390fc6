/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served by any registry
 * here): FirebaseStorage with the members the app calls. The bucket is the folder the stand-in
 * web server serves as http://127.0.0.1/files/, that is <stubs.dir>/sites/127.0.0.1/files
 * (system property "stubs.dir", default "stubs"); an object's download URL is the address the
 * server gives its file.
 */
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    static final String DOWNLOAD_BASE = "http://127.0.0.1/files/";

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    static File bucket() {
        return new File(System.getProperty("stubs.dir", "stubs"), "sites/127.0.0.1/files");
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void inBackground(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
