/*
 * Stand-in for the Firestore client, which no registry here serves. It holds only what
 * SplashScreen calls. Documents are read from the JSON file that the system property
 * "firestore.documents" names, laid out as {"collection": {"document": {"field": value}}};
 * without that file no document exists.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Unlike Firestore, needs no initialized FirebaseApp.
     */
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
