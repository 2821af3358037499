/*
 * Supplies FirebaseAuthHelper objects to Dagger by handing a FirebaseAuth from a Provider to the
 * helper's constructor. The Provider is read on each get, so two helpers share a FirebaseAuth only
 * if the Provider returns the same one each time.
 */
package com.welvilor.campfire.ca.tools;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAuthHelper_Factory implements Factory<FirebaseAuthHelper> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public FirebaseAuthHelper_Factory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public FirebaseAuthHelper get() {
    return provideInstance(firebaseAuthProvider);
  }

  public static FirebaseAuthHelper provideInstance(
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseAuthHelper(firebaseAuthProvider.get());
  }

  public static FirebaseAuthHelper_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new FirebaseAuthHelper_Factory(firebaseAuthProvider);
  }

  public static FirebaseAuthHelper newFirebaseAuthHelper(FirebaseAuth firebaseAuth) {
    return new FirebaseAuthHelper(firebaseAuth);
  }
}
