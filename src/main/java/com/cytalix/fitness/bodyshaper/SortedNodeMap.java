/*
 * Wraps a TreeMap so that each change copies the whole tree and returns a new wrapper, leaving the
 * receiver untouched. Lookups and iteration go straight to the held map, and iteration is
 * read-only.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Persistent sorted map: insert and remove return a new map and leave this one as it was.
 * Entries iterate in key order.
 */
public final class SortedNodeMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Shared raw-typed empty instance. Every mutator copies before changing anything, so one
     * caller's insert never shows up in another caller's view of it.
     */
    public static final SortedNodeMap EMPTY = new SortedNodeMap(new TreeMap());

    private final TreeMap<K, V> map;

    private SortedNodeMap(TreeMap<K, V> map) {
        this.map = map;
    }

    /**
     * The same entries ordered by the given comparator.
     */
    public SortedNodeMap<K, V> withComparator(Comparator<? super K> comparator) {
        TreeMap<K, V> sorted = new TreeMap<>(comparator);
        sorted.putAll(map);
        return new SortedNodeMap<>(sorted);
    }

    public V get(K key) {
        return map.get(key);
    }

    public SortedNodeMap<K, V> insert(K key, V value) {
        // Costs O(n) per insert. The TreeMap(SortedMap) constructor keeps this map's comparator,
        // so the copy stays in the same order.
        TreeMap<K, V> copy = new TreeMap<>(map);
        copy.put(key, value);
        return new SortedNodeMap<>(copy);
    }

    public SortedNodeMap<K, V> remove(K key) {
        // An absent key gives back this very instance, so a no-op removal can be detected with ==.
        if (!map.containsKey(key)) {
            return this;
        }
        TreeMap<K, V> copy = new TreeMap<>(map);
        copy.remove(key);
        return new SortedNodeMap<>(copy);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return Collections.unmodifiableMap(map).entrySet().iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SortedNodeMap && map.equals(((SortedNodeMap) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
