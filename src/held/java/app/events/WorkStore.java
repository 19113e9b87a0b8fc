/*
 * Keeps a map from id keys to created objects, guarded by a per-instance lock so that every read
 * and write runs under the same monitor. Callers can get or create the entry for an id, test for
 * one, remove one, or remove every entry whose key field a equals a given string.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o1.j_2;

/** Work store */
public final class WorkStore {
  public final Object lock;
  public final LinkedHashMap map;

  public WorkStore(int kind) {
    switch(kind) {
      case 1:
        lock = new Object();
        map = new LinkedHashMap<>();
        break;
      default:
        lock = new Object();
        map = new LinkedHashMap<>();
        break;
    }
  }

  /**
   * Matches are first copied into a separate map and removed afterwards, because removing from map
   * while iterating its entry set would throw ConcurrentModificationException. A null workSpecId
   * is rejected before the lock is taken.
   */
  public final List removeByWorkSpecId(String workSpecId) {
    Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
    List list;
    synchronized (lock) {
      LinkedHashMap<j_2, Object> linkedHashMap = map;
      LinkedHashMap<j_2, Object> result = new LinkedHashMap();
      for (Map.Entry entry : linkedHashMap.entrySet()) {
        if (Intrinsics.areEqual(((j_2) entry.getKey()).a, workSpecId)) {
          result.put((j_2) entry.getKey(), entry.getValue());
        }
      }
      for (j_2 next : result.keySet()) {
        map.remove(next);
      }
      list = M9.j_2.q0(result.values());
    }
    return list;
  }

  public final g1.j_2 remove(j_2 id) {
    g1.j_2 workSpec;
    synchronized (lock) {
      workSpec = (g1.j_2) map.remove(id);
    }
    return workSpec;
  }

  /**
   * Lookup and insert happen in one hold of the lock, so concurrent callers with the same id all
   * receive the one object created first.
   */
  public final g1.j_2 getOrCreate(j_2 id) {
    g1.j_2 workSpec;
    synchronized (lock) {
      LinkedHashMap<j_2, Object> linkedHashMap = map;
      Object obj = linkedHashMap.get(id);
      if (obj == null) {
        g1.j_2 createdWorkSpec = new g1.j_2(id);
        linkedHashMap.put(id, createdWorkSpec);
        obj = createdWorkSpec;
      }
      workSpec = (g1.j_2) obj;
    }
    return workSpec;
  }

  public final boolean contains(j_2 id) {
    synchronized (lock) {
      LinkedHashMap<j_2, Object> linkedHashMap = map;
      return linkedHashMap.containsKey(id);
    }
  }
}
