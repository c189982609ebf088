package com.facebook.ads;

/**
 * Adapter class for those implementing the {@link g}.
 */
public abstract class b implements g, p {

  /**
   * Every callback is empty, so subclasses override only the events they need.
   */
  @Override
  public void a(c ad) {
  }

  @Override
  public void b(c ad) {
  }

  @Override
  public void c(c ad) {
  }

  @Override
  public void d(c ad) {
  }

  @Override
  public void a(c ad, e error) {
  }

  @Override
  public void e(c ad) {
  }

}
