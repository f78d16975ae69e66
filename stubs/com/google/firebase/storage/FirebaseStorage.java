// Stand-in for Firebase Storage, which no registry serves. The bucket is a local folder:
// <app files dir>/firebase-storage/, so the object "themes/a/source.zip" is the file
// <app files dir>/firebase-storage/themes/a/source.zip.
package com.google.firebase.storage;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(Utils.getApp().getFilesDir(), "firebase-storage"), "");
    }
}
