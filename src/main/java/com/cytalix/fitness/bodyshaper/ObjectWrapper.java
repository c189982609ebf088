/*
 * Wraps any object as an IObjectWrapper binder so it can pass through binder-typed APIs, and
 * unwraps it again. unwrap returns the value directly when given an ObjectWrapper. For any other
 * wrapper it inspects the binder's class by reflection and requires exactly one non-synthetic
 * declared field whose accessible flag is not yet set. It then reads that field from the binder.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.IBinder;

import java.lang.reflect.Field;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
  private final T value;

  private ObjectWrapper(T t) {
    this.value = t;
  }

  public static <T> IObjectWrapper wrap(T t) {
    return new ObjectWrapper<>(t);
  }

  public static <T> T unwrap(IObjectWrapper iObjectWrapper) {
    if (iObjectWrapper instanceof ObjectWrapper) {
      return (T) ((ObjectWrapper) iObjectWrapper).value;
    }
    IBinder asBinder = iObjectWrapper.asBinder();
    Field[] declaredFields = asBinder.getClass().getDeclaredFields();
    Field field = null;
    int fieldCount = 0;
    for (Field candidate : declaredFields) {
      if (!candidate.isSynthetic()) {
        fieldCount++;
        field =  candidate;
      }
    }
    // The message reports declaredFields.length, which counts synthetic fields too, so it can
    // differ from fieldCount.
    if (fieldCount != 1) {
      int length = declaredFields.length;
      StringBuilder sb = new StringBuilder(64);
      sb.append("Unexpected number of IObjectWrapper declared fields: ").append(length);
      throw new IllegalArgumentException(sb.toString());
    } else if (field.isAccessible()) {
      throw new IllegalArgumentException("IObjectWrapper declared field not private!");
    } else {
      field.setAccessible(true);
      try {
        return (T) field.get(asBinder);
      } catch (NullPointerException e) {
        throw new IllegalArgumentException("Binder object is null.", e);
      } catch (IllegalAccessException e) {
        throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
      }
    }
  }

}
