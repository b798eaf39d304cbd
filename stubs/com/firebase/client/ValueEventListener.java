// Stand-in for the legacy Firebase client (com.firebase.client.ValueEventListener): its server cannot be had and
// the served client speaks only that server's protocol; the stand-in Firebase answers it from an HTTP GET.
package com.firebase.client;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(FirebaseError error);
}
