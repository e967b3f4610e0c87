// Stand-in for Firebase Storage's StorageReference (a cloud store, not served): the type alone.
package com.google.firebase.storage;

public class StorageReference {
}
