/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served by any registry
 * here): OnProgressListener, called on the main looper.
 */
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
