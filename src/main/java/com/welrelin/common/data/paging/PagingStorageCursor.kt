package com.welrelin.common.data.paging

import com.welrelin.common.data.util.combineCollections
import com.welrelin.common.data.util.runIgnoreException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

/**
 * Хранилище-кеш с поддержкой методов для загрузки страниц по курсору и добавления/удаления элементов.
 *
 * @param cacheStorage кеш данных [CacheDataSource]
 * @param networkStorage источник данных
 * @param cacheParams параметры кеширования
 * */
class PagingStorageCursor<K, V : PagingItem>(
    private val cacheStorage: CacheDataSource<K, StorageDataCursor<V>>,
    private val networkStorage: NetworkDataSourceCursor<K, V>,
    private val cacheParams: CacheParams = DEFAULT_CACHE_PARAMS,
) {

    /**
     * Источник для отслеживания обновлений.
     * */
    private val changes = MutableSharedFlow<K>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Список ключей в кеше. */
    val keys get() = cacheStorage.keys

    /**
     * Загружает страницу с сервера и сохраняет ее в кеш с указанным ключом.
     *
     * @throws Throwable
     * */
    suspend fun loadPage(key: K) {
        val result = networkStorage.getPage(key, "")
        cacheStorage.put(key, result.toStorageDataCursor())
        notifyChanged(key)
    }

    /**
     * Добавляет элемент в кеш.
     * */
    fun add(key: K, item: V) {
        cacheStorage.get(key)?.let {
            val newItems = it.value.data.toMutableList()
            // The item is appended at the end. A key without a cache entry is ignored.
            if (newItems.add(item)) {
                cacheStorage.put(key, it.value.copy(data = newItems))
            }
            notifyChanged(key)
        }
    }

    /**
     * Проверяет, истёк ли срок жизни данных в кеше.
     * */
    private fun <T> CachedValue<T>.isExpired() = cacheParams.isCachedExpired(createdAt)

    /**
     * Уведомляет изменение данных в кеше.
     * */
    private fun notifyChanged(key: K) {
        changes.tryEmit(key)
    }

    /** Очищает кеш. */
    fun clear() {
        cacheStorage.clear()
    }

    /**
     * Преобразует объект [CachedValue] в [PagedCollection].
     * */
    private fun <T> CachedValue<StorageDataCursor<T>>.toPagedCollection() = PagedCollection(
        data = value.data,
        hasNext = value.hasNext
    )

    /**
     * Удаляет элемент из кеша.
     * */
    fun delete(item: V) {
        keys.forEach {
            delete(it, item)
            notifyChanged(it)
        }
    }

    /**
     * Удаляет элемент по ключу из кеша.
     * */
    fun delete(key: K, item: V) {
        cacheStorage.get(key)?.let {
            val newItems = it.value.data.toMutableList()
            if (newItems.remove(item)) {
                cacheStorage.put(key, it.value.copy(data = newItems))
            }
            notifyChanged(key)
        }
    }

    fun delete(key: K, comparator: (V) -> Boolean) {
        cacheStorage.get(key)?.let {
            val newItems = it.value.data.toMutableList()
            // Only the first matching item is removed.
            newItems.firstOrNull(comparator)?.let { item ->
                if (newItems.remove(item)) {
                    cacheStorage.put(key, it.value.copy(data = newItems))
                }
                notifyChanged(key)
            }
        }
    }

    fun delete(comparator: (V) -> Boolean) {
        keys.forEach {
            delete(it, comparator)
            notifyChanged(it)
        }
    }

    /**
     * Преобразует [NetworkResultCursor] в [StorageDataCursor].
     * */
    private fun <T> NetworkResultCursor<T>.toStorageDataCursor(
        data: Collection<T> = this.data
    ) = StorageDataCursor(
        data = data,
        nextCursor = nextPageCursor,
        hasNext = hasNext
    )

    /**
     * Загружает следующую страницу с сервера и добавляет к уже загруженным данным.
     *
     * @throws Throwable
     * */
    suspend fun fetchNext(key: K) {
        // No cached first page or no further pages means no request; the next page continues from
        // the stored cursor.
        val existing = cacheStorage.get(key) ?: return
        if (!existing.value.hasNext) return
        val nextCursor = existing.value.nextCursor

        val result = networkStorage.getPage(key, nextCursor)
        val combinedData = combineCollections(
            existing.value.data,
            result.data
        )
        cacheStorage.put(key, result.toStorageDataCursor(combinedData))
        notifyChanged(key)
    }

    /**
     * Позволяет наблюдать обновление данных для заданного ключа.
     * */
    fun observe(key: K, refresh: Boolean = false): Flow<PagedCollection<V>> {
        var forceRefresh = refresh

        val pages = flow {
            val cached = cacheStorage.get(key)
            if (cached != null && !cached.isExpired() && !forceRefresh) {
                emit(cached.toPagedCollection())
            } else {
                // Only the first run may bypass a fresh cache. A successful loadPage calls
                // notifyChanged, which reruns pages, and that run emits from the cache.
                forceRefresh = false
                // A failed load emits nothing here, and no change is sent.
                runIgnoreException { loadPage(key) }
            }
        }

        // The initial key makes each new collector load at once; later only changes for this key
        // pass, and transformLatest cancels an unfinished load or emit when a newer change
        // arrives.
        return merge(flowOf(key), changes)
            .filter { it == key }
            .transformLatest { emitAll(pages) }
    }

    /**
     * Удаляет данные из кеша для заданного ключа и загружает новые по этому ключу.
     * */
    suspend fun reload(key: K) {
        // Cleared first, so if loadPage throws, no cache is left for the key.
        cacheStorage.clean(key)
        loadPage(key)
    }

    fun test() = 0

    fun update(key: K, newItem: V) {
        cacheStorage.get(key)?.let {
            val newItems = it.value.data.toMutableList()
            // Items are matched by id, and only the first match is replaced. The key is notified
            // even without a match.
            val index = newItems.indexOfFirst { item -> item.id == newItem.id }
            if (index != -1) {
                newItems[index] = newItem
                cacheStorage.put(key, it.value.copy(data = newItems))
            }
            notifyChanged(key)
        }
    }
}
