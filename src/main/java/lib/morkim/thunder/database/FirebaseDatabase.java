/*
 * Reads the latest version code and name from a Firebase location and hands them back
 * synchronously. A one-shot value listener fills a settable future, and the calling thread blocks
 * on that future until data arrives or the read is cancelled.
 */
package lib.morkim.thunder.database;

import android.content.Context;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Named;

import lib.morkim.thunder.model.app.Version;
import lib.morkim.thunder.usecase.app.CheckUpgrade;

public class FirebaseDatabase implements CheckUpgrade.RemoteDatabase {

    private Context context;
    private String url;

    public FirebaseDatabase(Context context, @Named("firebase.url") String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public Version loadLatestVersionCode() {
        final SettableFuture<Version> future = SettableFuture.create();

        Firebase.setAndroidContext(context);
        final Firebase f = new Firebase(url);
        // The listener removes itself after the first snapshot, so later changes at the location
        // do not fire it again.
        f.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                DataSnapshot versionCode = snapshot.child("version-code");
                // Either child value is null when the node lacks that key.
                Long code = (Long) versionCode.getValue();

                DataSnapshot versionName = snapshot.child("version-name");
                String name = (String) versionName.getValue();

                Version v = new Version();
                v.setCode(code);
                v.setName(name);
                future.set(v);
                f.removeEventListener(this);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                // Failing the future makes get below throw ExecutionException, which this method
                // turns into a null result.
                future.setException(new Exception());
            }
        });

        Version result;

        try {
            // Blocks with no timeout.
            result = future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            result = null;
        } catch (ExecutionException e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

}
