package com.facebook.ads;

/**
 * Callbacks for ad events.
 */
public interface g {

  /**
   * b gives all of these empty bodies for selective overriding.
   */
  void a(c ad);

  void a(c ad, e error);

  void b(c ad);

  void c(c ad);
}
