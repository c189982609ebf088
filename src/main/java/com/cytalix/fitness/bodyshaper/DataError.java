package com.cytalix.fitness.bodyshaper;

/**
 * Why a registration was cancelled.
 */
public final class DataError {
}
