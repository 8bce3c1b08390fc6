/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served by any registry
 * here): StorageReference, a path in the bucket folder (see FirebaseStorage).
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String s : pathString.split("/")) {
            if (s.isEmpty()) continue;
            if (p.length() > 0) p.append('/');
            p.append(s);
        }
        return new StorageReference(storage, p.toString());
    }

    /** The last part of the path. */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Starts copying the content behind the Uri to this object. */
    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this, uri);
        task.start();
        return task;
    }

    /** The address the web stand-in serves the object at; fails when no object is there. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        FirebaseStorage.inBackground("storage-download-url", () -> {
            if (file().isFile()) {
                Uri url = Uri.parse(FirebaseStorage.DOWNLOAD_BASE + Uri.encode(path, "/"));
                FirebaseStorage.onMain(() -> source.setResult(url));
            } else {
                Exception e = new FileNotFoundException("Object does not exist at location: " + path);
                FirebaseStorage.onMain(() -> source.setException(e));
            }
        });
        return source.getTask();
    }

    File file() {
        return new File(FirebaseStorage.bucket(), path);
    }
}
