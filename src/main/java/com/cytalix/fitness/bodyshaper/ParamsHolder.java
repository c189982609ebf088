/*
 * Abstract self-typed base that carries a JsonParams instance for subclasses.
 */
package com.cytalix.fitness.bodyshaper;

public abstract class  ParamsHolder<T extends ParamsHolder> {
    JsonParams params;
}
