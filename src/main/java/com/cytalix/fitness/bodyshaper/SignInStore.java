/*
 * Process-wide store that reads saved Google sign-in data from one shared-preferences file.
 * getInstance creates the single instance under a static lock. getDefaultSignInAccount reads the
 * default account key, fetches the entry stored under "googleSignInAccount:" plus that key, and
 * parses it. Every preferences read holds the per-instance lock. A missing default key, an empty
 * key, a missing entry or unparseable JSON each give null.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class SignInStore {

  @GuardedBy("sLk")
  private static SignInStore instance;
  private static final Lock instanceLock = new ReentrantLock();
  private final Lock preferencesLock = new ReentrantLock();


  @GuardedBy("mLk")
  private final SharedPreferences preferences;

  private SignInStore(Context context) {
    preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  public static SignInStore getInstance(Context context) {
    Preconditions.checkNotNull(context);
    instanceLock.lock();
    try {
      if (instance == null) {
        // Holds the application context rather than the caller's context; the context passed to
        // later calls is ignored once the instance exists.
        instance = new SignInStore(context.getApplicationContext());
      }
      return instance;
    } finally {
      instanceLock.unlock();
    }
  }

  /**
   * Joins with a colon; e.g. ("googleSignInAccount", "abc") gives "googleSignInAccount:abc", and
   * the capacity is both lengths plus one for the colon.
   */
  private static String buildKey(String prefix, String suffix) {
    int totalLength = ((String.valueOf(prefix).length() + 1) + String.valueOf(suffix).length());
    return new StringBuilder(totalLength).append(prefix).append(":").append(suffix).toString();
  }

  @Nullable
  private final GoogleSignInAccount loadSignInAccount(String accountKey) {
    String serializedAccount;

    // A null or empty key means no default account was saved, so no lookup is made.
    if (TextUtils.isEmpty(accountKey)) {
      return null;
    }

    serializedAccount = getString(buildKey("googleSignInAccount", accountKey));

    if (serializedAccount != null) {
      try {
        // A JSONException from parsing a corrupt stored entry is turned into null rather than
        // thrown.
        return GoogleSignInAccount.zaa(serializedAccount);
      } catch (JSONException e) {
        return null;
      }
    }

    return null;
  }

  @Nullable
  public GoogleSignInAccount getDefaultSignInAccount() {
    return loadSignInAccount(getString("defaultGoogleSignInAccount"));
  }

  @Nullable
  protected String getString(String key) {
    preferencesLock.lock();
    try {
      return preferences.getString(key, null);
    } finally {
      preferencesLock.unlock();
    }
  }
}
