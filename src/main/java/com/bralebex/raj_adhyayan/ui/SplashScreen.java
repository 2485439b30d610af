/*
 * Startup screen that subscribes to a messaging topic and reads document "3" of the Firestore
 * collection "app_urls". It copies that document's base_url into the static APIClient.BASE_URL and
 * its app_id into AppData. After a 1 second delay it opens Dashboard with the launching intent's
 * extras and finishes. The other screens build request and PDF URLs from BASE_URL and APP_ID, so
 * this read has to finish first.
 */
package com.bralebex.raj_adhyayan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bralebex.raj_adhyayan.ApiServices.APIClient;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;

public class SplashScreen extends AppCompatActivity {
    FirebaseFirestore db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The success listener is empty and no failure listener is added, so the subscription
        // result never affects navigation.
        FirebaseMessaging.getInstance().subscribeToTopic("rajsthan_adhyayan_news")
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        // successful subscribe.
                    }
                });

        //For Getting Firebase Config
        FirebaseApp.initializeApp(getApplicationContext());
        // Configuration is read only after FirebaseApp.initializeApp has been called above.
        getFireDataBase();
    }

    private void getFireDataBase() {
        db = FirebaseFirestore.getInstance();

        DocumentReference docRef = db.collection("app_urls").document("3");
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                // A failed read calls getFireDataBase again at once, with no delay or limit, so
                // the splash stays until a read succeeds.
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        Log.d("FIREBASE_DB", "DocumentSnapshot data: " + document.getData());
                        // BASE_URL is a static shared by the whole process; later screens append
                        // paths such as "public/uploads/pdf/" to it, so it needs a trailing slash.
                        APIClient.BASE_URL = document.getString("base_url");
                        AppData.Save(getApplicationContext(), AppData.APP_ID, document.getString("app_id"));
                        goToNext();
                    } else {
                        Log.d("FIREBASE_DB", "No such document");
                        // If the document does not exist, a fixed base URL is used and the app
                        // still moves on to Dashboard.
                        APIClient.BASE_URL = "https://content.example/";
                        AppData.Save(getApplicationContext(), AppData.APP_ID, document.getString("app_id"));
                        goToNext();
                    }
                } else {
                    Log.d("FIREBASE_DB", "get failed with ", task.getException());
                    getFireDataBase();
                }
            }
        });
    }

    private void goToNext() {
        // Navigation waits 1000 ms after the config is stored. putExtras copies every extra of the
        // launching intent to Dashboard, and finish removes the splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(), Dashboard.class).putExtras(getIntent()));
                finish();
            }
        }, 1000);
    }
}
