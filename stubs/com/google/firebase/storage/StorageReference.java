// Stand-in for Firebase Storage's StorageReference: the object at <files dir>/storage/<path>.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        return new StorageReference((path + "/" + pathString).replaceAll("^/+|/+$", "").replaceAll("/+", "/"));
    }

    /** Copies the bytes behind uri into this object; the task fails when they cannot be read. */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        TaskCompletionSource<UploadTask.TaskSnapshot> upload = new TaskCompletionSource<>();
        Context context = ActivityThread.currentApplication();
        File file = file(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            upload.setResult(new UploadTask.TaskSnapshot());
        } catch (Exception e) {
            upload.setException(e);
        }
        return new UploadTask(upload.getTask());
    }

    /** A file:// Uri of the stored object; fails when nothing was uploaded here. */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        File file = file(ActivityThread.currentApplication());
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file)) : Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }

    private File file(Context context) {
        return new File(new File(context.getFilesDir(), "storage"), path);
    }
}
