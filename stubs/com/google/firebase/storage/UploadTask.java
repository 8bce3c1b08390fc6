/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served by any registry
 * here): UploadTask. It is not a com.google.android.gms.tasks.Task; it has only the listener
 * methods the app calls.
 *
 * A background thread reads the content behind the Uri through the application's ContentResolver
 * and writes it to the object's file in chunks, reporting the bytes written after each chunk,
 * then success. Listener state lives on the main looper: a listener added late gets the latest
 * progress (while the upload runs) or the success it missed. A failure is only logged, as the app
 * registers no failure listener.
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class UploadTask {

    private static final int CHUNK = 16 * 1024;

    private final StorageReference reference;
    private final Uri source;

    // Touched on the main looper only.
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private TaskSnapshot progress;
    private TaskSnapshot result;
    private boolean failed;

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public StorageReference getStorage() {
            return reference;
        }
    }

    UploadTask(StorageReference reference, Uri source) {
        this.reference = reference;
        this.source = source;
    }

    // Posted, so listeners the caller adds right after putFile are in place before the first report.
    void start() {
        FirebaseStorage.onMain(() -> FirebaseStorage.inBackground("storage-upload", this::upload));
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        FirebaseStorage.onMain(() -> {
            progressListeners.add(listener);
            if (progress != null && result == null && !failed) listener.onProgress(progress);
        });
        return this;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        FirebaseStorage.onMain(() -> {
            successListeners.add(listener);
            if (result != null) listener.onSuccess(result);
        });
        return this;
    }

    private void upload() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            byte[] data;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                if (in == null) throw new FileNotFoundException("no content for " + source);
                data = in.readAllBytes();
            }
            File target = reference.file();
            target.getParentFile().mkdirs();
            File part = new File(target.getPath() + ".part");
            try (OutputStream out = new FileOutputStream(part)) {
                int done = 0;
                do {
                    int n = Math.min(CHUNK, data.length - done);
                    out.write(data, done, n);
                    done += n;
                    TaskSnapshot snapshot = new TaskSnapshot(done, data.length);
                    FirebaseStorage.onMain(() -> reportProgress(snapshot));
                } while (done < data.length);
            }
            Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            TaskSnapshot snapshot = new TaskSnapshot(data.length, data.length);
            FirebaseStorage.onMain(() -> reportSuccess(snapshot));
        } catch (Exception e) {
            Log.w("UploadTask", "upload of " + source + " failed", e);
            FirebaseStorage.onMain(() -> failed = true);
        }
    }

    private void reportProgress(TaskSnapshot snapshot) {
        progress = snapshot;
        for (OnProgressListener<? super TaskSnapshot> l : new ArrayList<>(progressListeners)) {
            l.onProgress(snapshot);
        }
    }

    private void reportSuccess(TaskSnapshot snapshot) {
        result = snapshot;
        for (OnSuccessListener<? super TaskSnapshot> l : new ArrayList<>(successListeners)) {
            l.onSuccess(snapshot);
        }
    }
}
