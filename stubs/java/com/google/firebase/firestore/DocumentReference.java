/*
 * Stand-in for the Firestore client (see FirebaseFirestore): get() reads the document from the
 * file on a background thread and answers through the real Task classes, so listeners run on the
 * main thread; an unreadable file fails the task.
 */
package com.google.firebase.firestore;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Map;

public class DocumentReference {
    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public Task<DocumentSnapshot> get() {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
            String file = System.getProperty("firestore.documents");
            if (file == null || !new File(file).exists()) {
                return new DocumentSnapshot(null);
            }
            try (Reader reader = new FileReader(file)) {
                JsonObject documents = new Gson().fromJson(reader, JsonObject.class)
                        .getAsJsonObject(collection);
                if (documents == null || !documents.has(id)) {
                    return new DocumentSnapshot(null);
                }
                // Numbers come back as Double, not as the Long that Firestore gives for whole
                // numbers.
                return new DocumentSnapshot(new Gson().fromJson(documents.get(id), Map.class));
            }
        });
    }
}
