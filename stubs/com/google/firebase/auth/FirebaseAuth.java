// Stand-in for Firebase Auth (a sign-in service, not served): the activities only get the
// instance; nothing in the app signs in.
package com.google.firebase.auth;

public class FirebaseAuth {

	private static final FirebaseAuth INSTANCE = new FirebaseAuth();

	public static FirebaseAuth getInstance() {
		return INSTANCE;
	}
}
