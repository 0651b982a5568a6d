// Stand-in for Firebase Realtime Database's GenericTypeIndicator: subclassed to carry a type argument.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
