/*
 * Generic storage contract whose four operations each report success as a boolean.
 */
package com.branotra.buyyer.data.storage;

/**
 * 存储接口定义
 */
public interface StorageInterface<T> {
    boolean insert(T object);

    boolean delete(T object);

    boolean update(T object);

    boolean query();
}
