// Stand-in for Firebase Storage (a cloud store, not served): the activities only take a
// reference; nothing in the app uploads or downloads through it.
package com.google.firebase.storage;

public class FirebaseStorage {

	private static final FirebaseStorage INSTANCE = new FirebaseStorage();

	public static FirebaseStorage getInstance() {
		return INSTANCE;
	}

	public StorageReference getReference(String location) {
		return new StorageReference();
	}
}
