package com.veltaren.android.dao;

import com.veltaren.android.dao.model.SupportsUpdate;
import com.veltaren.android.helper.Perf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.AbstractDao;

/**
 * Shared write path for greenDAO models: writes merge into the stored row rather than overwrite
 * it.
 */
public abstract class BaseModel<Value extends SupportsUpdate<Value>, Key> {
    /**
     * Static and fair, so every model subclass shares one lock and writers run in arrival order.
     */
    private static ReentrantLock writeLock = new ReentrantLock(true);

    private final AbstractDao<Value, Key> _dao;

    protected BaseModel(AbstractDao<Value, Key> dao) {
        _dao = dao;
    }

    /*******************************************
     *******  Overridables ****************
     ********************************************/

    /**
     * Resolves the primary key field from the object
     */
    abstract protected Key resolveKey(Value value);


    /**********************************************
     ********* Write STUFF *****
     **********************************************/

    /**
     * Saves a value to the store using <u>updateNotNull</u>.
     * this will pull the current record from the database and update it with 'value'
     * and then save that updated instance.
     *
     * @return The saved entity instance that was actually persisted.
     */
    protected Value _save(Value value) {
        if (value == null)
            return null;

        try {
            // lock is inside try, so an exception from lock itself would reach unlock in finally
            // without holding the lock.
            writeLock.lock();
            final Key key = resolveKey(value);
            // A null key means a new entity, so there is nothing to merge and the value is
            // inserted as is.
            final Value currentValue = key != null ? _dao.load(key) : null;

            if (currentValue != null) {
                // Only non-null fields of value overwrite the stored row; the returned object is
                // the stored instance, not the argument.
                currentValue.updateNotNull(value);
                _dao.insertOrReplace(currentValue);
                return currentValue;

            } else {
                _dao.insertOrReplace(value);
                return value;
            }

        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Saves all values to database by first loading all instances from the database,
     * then updating each with updateNotNull() then saving all back to database.
     *
     * @return The set of saved entity instances that were actually persisted.
     */
    protected Collection<Value> _saveAll(Collection<Value> values) {
        // Null or empty input is returned unchanged with no database access.
        if (values == null || values.size() == 0)
            return values;

        try {
            Perf p = new Perf("_saveAll " + getClass().getSimpleName() + ", #:" + values.size());
            writeLock.lock();

            p.logStep("acquire lock");
            // One load per distinct key, then a single transactional write for the batch.
            final Map<Key, Value> existingValuesMap = loadMap(resolveKeys(values));
            p.logStep("load all");
            final List<Value> newValues = new ArrayList<Value>();

            for (Value value : values) {
                final Key key = resolveKey(value);
                Value old = key == null ? null : existingValuesMap.get(key);

                // Values with a null key are new and each one is kept. Later duplicates of a key
                // merge into the first.
                if (key == null)
                    newValues.add(value);

                else if (old == null)
                    existingValuesMap.put(key, value);

                else
                    old.updateNotNull(value);
            }

            newValues.addAll(existingValuesMap.values());
            _dao.insertOrReplaceInTx(newValues);
            p.logStep("done");

            // The returned collection may be in a different order than the input.
            return newValues;

        } finally {
            writeLock.unlock();
        }

    }

    /**
     * Helper to call runInTx on the dao with locking
     */
    protected void runInTx(Runnable runnable) {
        try {
            writeLock.lock();
            // Holds the write lock for the whole transaction so it cannot interleave with _save or
            // _saveAll.
            _dao.getSession().runInTx(runnable);

        } finally {
            writeLock.unlock();
        }
    }



    /**********************************************
     ********* Generic GETS *****
     **********************************************/

    /**
     * Loads a single instance by key
     */
    public Value load(Key key) {
        return _dao.load(key);
    }

    /**
     * Load instances from keys returning those that exist in the database
     */
    public Collection<Value> loadAll(Collection<Key> keys) {
        // loads the keys one by one so the result keeps the order of the given keys
        final List<Value> matches = new ArrayList<Value>();
        // One query per key; missing keys are dropped, so the result may be shorter than keys.
        for (Key key : keys) {
            Value v = _dao.load(key);
            if (v != null)
                matches.add(v);
        }
        return matches;
    }

    public Collection<Value> loadAll() {
        return _dao.loadAll();
    }

    public void deleteAll() {
        _dao.deleteAll();
    }

    /**
     * Load instances from keys returning those that exist in the database
     */
    public Map<Key, Value> loadMap(Collection<Key> keys) {
        final Collection<Value> loaded = loadAll(keys);
        // Keys come from the loaded rows, so absent keys have no entry.
        final Map<Key, Value> map = new HashMap<Key, Value>(loaded.size());

        for(Value val: loaded) {
            map.put(resolveKey(val), val);
        }
        return map;
    }

    /**
     * Deletes instances from the database
     */
    public void delete(Value value) {
        _dao.delete(value);
    }

    public long countAll() {
        return _dao.queryBuilder().count();
    }

    /*************************************************
     ************ Utilities ************
     *************************************************/

    /**
     * Creates a set of the non-null keys of the given collection
     */
    protected Collection<Key> resolveKeys(Collection<Value> values) {
        final Set<Key> keys = new HashSet<Key>(values.size());
        for (Value value : values) {
            final Key key = resolveKey(value);
            if (key != null)
                keys.add(key);
        }
        return keys;
    }
}
