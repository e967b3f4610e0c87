// Stand-in for Firebase Auth's AuthResult (a sign-in service, not served): the type alone.
package com.google.firebase.auth;

public interface AuthResult {
}
