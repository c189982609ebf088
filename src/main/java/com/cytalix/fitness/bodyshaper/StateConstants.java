/*
 * Three integer state constants, 1 to 3, with a private array listing them in ascending order.
 */
package com.cytalix.fitness.bodyshaper;

final class StateConstants {
  public static final int STATE_FIRST = 1;
  public static final int STATE_SECOND = 2;
  public static final int STATE_THIRD = 3;

  private static final int[] STATE_VALUES = {
      STATE_FIRST, STATE_SECOND, STATE_THIRD,
  };
}
